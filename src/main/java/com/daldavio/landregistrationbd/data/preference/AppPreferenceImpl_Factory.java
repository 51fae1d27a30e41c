/*
 * Dagger factory that builds a new AppPreferenceImpl from an injected Context each time get is
 * called.
 */
package com.daldavio.landregistrationbd.data.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferenceImpl_Factory implements Factory<AppPreferenceImpl> {
  private final Provider<Context> contextProvider;

  public AppPreferenceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferenceImpl get() {
    // Each call reads the provider and constructs a fresh object, with no caching here.
    return newInstance(contextProvider.get());
  }

  public static AppPreferenceImpl_Factory create(Provider<Context> contextProvider) {
    return new AppPreferenceImpl_Factory(contextProvider);
  }

  /**
   * Builds directly from a Context, without a provider.
   */
  public static AppPreferenceImpl newInstance(Context context) {
    return new AppPreferenceImpl(context);
  }
}
