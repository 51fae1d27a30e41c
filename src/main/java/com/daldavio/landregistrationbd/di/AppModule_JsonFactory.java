/*
 * Supplies the kotlinx Json instance by delegating to json() on the AppModule held since
 * construction, and rejects a null result.
 */
package com.daldavio.landregistrationbd.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class AppModule_JsonFactory implements Factory<Json> {
  private final AppModule module;

  public AppModule_JsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Json get() {
    return json(module);
  }

  public static AppModule_JsonFactory create(AppModule module) {
    return new AppModule_JsonFactory(module);
  }

  public static Json json(AppModule instance) {
    // Throws if the module method returns null, so nothing that depends on Json ever receives
    // null.
    return Preconditions.checkNotNullFromProvides(instance.json());
  }
}
