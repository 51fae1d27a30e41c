/*
 * Serves GlobalVM's key string from KeyModule.provide() through one shared, stateless factory
 * instance.
 */
package com.daldavio.landregistrationbd.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GlobalVM_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same instance, which is safe to share because the factory holds no
    // fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GlobalVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create() call, so the single instance is built
   * lazily with thread-safe class initialisation.
   */
  private static final class InstanceHolder {
    private static final GlobalVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlobalVM_HiltModules_KeyModule_ProvideFactory();
  }
}
