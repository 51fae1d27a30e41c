/*
 * Dagger factory that creates a new DataStoreRepositoryImpl from a Context and a kotlinx Json
 * instance on every get call.
 */
package com.daldavio.landregistrationbd.data.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class DataStoreRepositoryImpl_Factory implements Factory<DataStoreRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Json> jsonProvider;

  public DataStoreRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<Json> jsonProvider) {
    this.contextProvider = contextProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public DataStoreRepositoryImpl get() {
    // Both providers are queried on each call, Context first and then Json, and their results are
    // passed in constructor order.
    return newInstance(contextProvider.get(), jsonProvider.get());
  }

  /**
   * Only stores the providers without calling them, so nothing is resolved until get runs.
   */
  public static DataStoreRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<Json> jsonProvider) {
    return new DataStoreRepositoryImpl_Factory(contextProvider, jsonProvider);
  }

  /**
   * Constructs directly from values that are already resolved.
   */
  public static DataStoreRepositoryImpl newInstance(Context context, Json json) {
    return new DataStoreRepositoryImpl(context, json);
  }
}
