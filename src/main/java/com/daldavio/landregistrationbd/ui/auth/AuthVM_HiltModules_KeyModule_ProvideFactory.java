/*
 * Serves AuthVM's key string from KeyModule.provide() through one shared factory instance that
 * holds no state.
 */
package com.daldavio.landregistrationbd.ui.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthVM_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance, which is fine to reuse because the factory has no
    // fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AuthVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom builds INSTANCE on the first create() call, and JVM class initialisation
   * keeps that thread-safe.
   */
  private static final class InstanceHolder {
    private static final AuthVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthVM_HiltModules_KeyModule_ProvideFactory();
  }
}
