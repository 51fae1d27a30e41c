/*
 * Constructs AuthVM from an AuthRepository and a DataStoreRepository. create() keeps both
 * Providers unresolved, get() resolves them on each call, and newInstance() invokes the
 * constructor directly.
 */
package com.daldavio.landregistrationbd.ui.auth;

import com.daldavio.landregistrationbd.data.preference.DataStoreRepository;
import com.daldavio.landregistrationbd.data.source.repository.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthVM_Factory implements Factory<AuthVM> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public AuthVM_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public AuthVM get() {
    // The order must match AuthVM's constructor: the auth repository, then the data-store
    // repository.
    return newInstance(authRepositoryProvider.get(), dataStoreRepositoryProvider.get());
  }

  public static AuthVM_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new AuthVM_Factory(authRepositoryProvider, dataStoreRepositoryProvider);
  }

  public static AuthVM newInstance(AuthRepository authRepository,
      DataStoreRepository dataStoreRepository) {
    // Builds a new AuthVM each time; this factory does no caching.
    return new AuthVM(authRepository, dataStoreRepository);
  }
}
