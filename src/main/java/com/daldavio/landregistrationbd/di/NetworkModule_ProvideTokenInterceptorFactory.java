/*
 * Produces a TokenInterceptor from a DataStoreRepository through NetworkModule.INSTANCE. The
 * repository Provider is kept from create() or the constructor and resolved only in get(), which
 * then runs the null-checked static path.
 */
package com.daldavio.landregistrationbd.di;

import com.daldavio.landregistrationbd.data.preference.DataStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideTokenInterceptorFactory implements Factory<TokenInterceptor> {
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public NetworkModule_ProvideTokenInterceptorFactory(
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public TokenInterceptor get() {
    // Each get() resolves the repository again and asks the module for an interceptor, so this
    // factory itself caches nothing.
    return provideTokenInterceptor(dataStoreRepositoryProvider.get());
  }

  public static NetworkModule_ProvideTokenInterceptorFactory create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new NetworkModule_ProvideTokenInterceptorFactory(dataStoreRepositoryProvider);
  }

  public static TokenInterceptor provideTokenInterceptor(DataStoreRepository dataStoreRepository) {
    // A null from the module becomes an exception here instead of reaching the OkHttpClient
    // builder.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTokenInterceptor(dataStoreRepository));
  }
}
