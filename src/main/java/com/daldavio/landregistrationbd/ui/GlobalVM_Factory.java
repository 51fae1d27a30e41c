/*
 * Constructs GlobalVM from a LandRepository and a DataStoreRepository. create() stores both
 * Providers without resolving them; get() resolves them and passes them to newInstance(), which
 * calls the constructor directly.
 */
package com.daldavio.landregistrationbd.ui;

import com.daldavio.landregistrationbd.data.preference.DataStoreRepository;
import com.daldavio.landregistrationbd.data.source.repository.global.LandRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalVM_Factory implements Factory<GlobalVM> {
  private final Provider<LandRepository> landRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public GlobalVM_Factory(Provider<LandRepository> landRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.landRepositoryProvider = landRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public GlobalVM get() {
    // The arguments must keep the constructor's order: land repository first, then the data-store
    // repository.
    return newInstance(landRepositoryProvider.get(), dataStoreRepositoryProvider.get());
  }

  public static GlobalVM_Factory create(Provider<LandRepository> landRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new GlobalVM_Factory(landRepositoryProvider, dataStoreRepositoryProvider);
  }

  public static GlobalVM newInstance(LandRepository landRepository,
      DataStoreRepository dataStoreRepository) {
    // A new GlobalVM comes back on every call; keeping one instance per screen is left to the
    // ViewModel machinery that calls this factory.
    return new GlobalVM(landRepository, dataStoreRepository);
  }
}
