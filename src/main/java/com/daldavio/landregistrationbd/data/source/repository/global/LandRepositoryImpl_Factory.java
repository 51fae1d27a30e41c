/*
 * Supplies LandRepositoryImpl objects to Dagger, wiring a GlobalApiService and a
 * DataStoreRepository into each. Providers are stored at construction and read only in get(),
 * which routes their values through newInstance. Callers can also use that static method to build
 * the repository directly from values they already hold.
 */
package com.daldavio.landregistrationbd.data.source.repository.global;

import com.daldavio.landregistrationbd.data.preference.DataStoreRepository;
import com.daldavio.landregistrationbd.data.source.global.GlobalApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandRepositoryImpl_Factory implements Factory<LandRepositoryImpl> {
  private final Provider<GlobalApiService> globalApiServiceProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public LandRepositoryImpl_Factory(Provider<GlobalApiService> globalApiServiceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.globalApiServiceProvider = globalApiServiceProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public LandRepositoryImpl get() {
    // Each call builds a fresh LandRepositoryImpl; whether two of them share the API service or
    // the preference store is up to the providers, not this factory.
    return newInstance(globalApiServiceProvider.get(), dataStoreRepositoryProvider.get());
  }

  public static LandRepositoryImpl_Factory create(
      Provider<GlobalApiService> globalApiServiceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new LandRepositoryImpl_Factory(globalApiServiceProvider, dataStoreRepositoryProvider);
  }

  public static LandRepositoryImpl newInstance(GlobalApiService globalApiService,
      DataStoreRepository dataStoreRepository) {
    return new LandRepositoryImpl(globalApiService, dataStoreRepository);
  }
}
