/*
 * Creates AuthRepositoryImpl instances for Dagger's object graph. The factory holds one Provider
 * per constructor argument. Each get() reads a current value from both and passes them to
 * newInstance. The static create builds the factory, and newInstance builds a repository from
 * ready values without any providers.
 */
package com.daldavio.landregistrationbd.data.source.repository.auth;

import com.daldavio.landregistrationbd.data.preference.DataStoreRepository;
import com.daldavio.landregistrationbd.data.source.auth.AuthApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<AuthApiService> authApiServiceProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public AuthRepositoryImpl_Factory(Provider<AuthApiService> authApiServiceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.authApiServiceProvider = authApiServiceProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Nothing is cached here, so every call asks both providers again and returns a new
    // repository; whether repositories share the API service or the preference store depends on
    // those providers.
    return newInstance(authApiServiceProvider.get(), dataStoreRepositoryProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(
      Provider<AuthApiService> authApiServiceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new AuthRepositoryImpl_Factory(authApiServiceProvider, dataStoreRepositoryProvider);
  }

  public static AuthRepositoryImpl newInstance(AuthApiService authApiService,
      DataStoreRepository dataStoreRepository) {
    return new AuthRepositoryImpl(authApiService, dataStoreRepository);
  }
}
