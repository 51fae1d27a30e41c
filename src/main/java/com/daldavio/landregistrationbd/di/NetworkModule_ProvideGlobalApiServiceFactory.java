/*
 * Turns a Retrofit instance into a GlobalApiService through NetworkModule.INSTANCE. The Retrofit
 * dependency is resolved lazily in get(), and the static method lets a caller that already has a
 * Retrofit skip the Provider.
 */
package com.daldavio.landregistrationbd.di;

import com.daldavio.landregistrationbd.data.source.global.GlobalApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideGlobalApiServiceFactory implements Factory<GlobalApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGlobalApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GlobalApiService get() {
    return provideGlobalApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideGlobalApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGlobalApiServiceFactory(retrofitProvider);
  }

  public static GlobalApiService provideGlobalApiService(Retrofit retrofit) {
    // Fails immediately with an exception if the module hands back null, so nothing that uses the
    // API service has to check for null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGlobalApiService(retrofit));
  }
}
