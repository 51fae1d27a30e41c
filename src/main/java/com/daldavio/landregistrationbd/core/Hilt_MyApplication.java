/*
 * Holds the application's Hilt root component behind componentManager, which builds
 * DaggerMyApplication_HiltComponents_SingletonC with an application context module. onCreate casts
 * that component to the injector for MyApplication and fills its fields, then calls super. Fields
 * are therefore set before any subclass code that runs after super.onCreate.
 */
package com.daldavio.landregistrationbd.core;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of MyApplication: builds the root component, SingletonC, on first use and injects the
 * application from it before its own onCreate runs.
 */
public abstract class Hilt_MyApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Passes the build step to the manager as a supplier, so the component is built when first
   * requested rather than while this field is initialised.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerMyApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MyApplication.this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    ((MyApplication_GeneratedInjector) generatedComponent()).injectMyApplication((MyApplication) this);
    super.onCreate();
  }
}
