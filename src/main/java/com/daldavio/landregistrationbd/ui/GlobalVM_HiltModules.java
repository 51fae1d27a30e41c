/*
 * Registers GlobalVM with Hilt's ViewModel lookup through two modules: one binds the class into a
 * ViewModel map, and the other adds the same string key to the set of known keys.
 */
package com.daldavio.landregistrationbd.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GlobalVM_HiltModules {
  private GlobalVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.daldavio.landregistrationbd.ui.GlobalVM")
    public abstract ViewModel binds(GlobalVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule character for character; moving or renaming
      // GlobalVM means changing both strings together.
      return "com.daldavio.landregistrationbd.ui.GlobalVM";
    }
  }
}
