/*
 * Builds a TokenAuthenticator from a DataStoreRepository through the Kotlin object
 * NetworkModule.INSTANCE, so unlike the AppModule factories no module instance is stored. create()
 * only wraps the Provider, and get() resolves the repository and then delegates to the static
 * method.
 */
package com.daldavio.landregistrationbd.di;

import com.daldavio.landregistrationbd.data.preference.DataStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAuthInterceptorFactory implements Factory<TokenAuthenticator> {
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public NetworkModule_ProvideAuthInterceptorFactory(
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // The repository is pulled from its Provider on each get(), not at construction, so it is
    // resolved only when an authenticator is actually requested.
    return provideAuthInterceptor(dataStoreRepositoryProvider.get());
  }

  public static NetworkModule_ProvideAuthInterceptorFactory create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new NetworkModule_ProvideAuthInterceptorFactory(dataStoreRepositoryProvider);
  }

  public static TokenAuthenticator provideAuthInterceptor(DataStoreRepository dataStoreRepository) {
    // The module method returns the authenticator type despite its name; a null return makes
    // checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthInterceptor(dataStoreRepository));
  }
}
