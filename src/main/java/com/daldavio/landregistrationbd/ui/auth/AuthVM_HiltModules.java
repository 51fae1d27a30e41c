/*
 * Registers AuthVM with Hilt's ViewModel lookup: one module binds it into the ViewModel map, and
 * the other contributes the matching key to the key set.
 */
package com.daldavio.landregistrationbd.ui.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthVM_HiltModules {
  private AuthVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps AuthVM under its fully qualified class name; this key has to match the string returned
     * by KeyModule.provide().
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.daldavio.landregistrationbd.ui.auth.AuthVM")
    public abstract ViewModel binds(AuthVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey above, or the ViewModel map and the key set fall out
      // of step.
      return "com.daldavio.landregistrationbd.ui.auth.AuthVM";
    }
  }
}
