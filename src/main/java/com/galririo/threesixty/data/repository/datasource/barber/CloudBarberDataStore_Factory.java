/*
 * Dagger Factory that creates a CloudBarberDataStore from providers of its three constructor
 * arguments. Each get() call pulls fresh values and builds a new instance, separate from the
 * instances BarberDataSourceFactory creates with new.
 */
package com.galririo.threesixty.data.repository.datasource.barber;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.mapper.BarberEntityDataMapper;
import com.galririo.threesixty.data.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudBarberDataStore_Factory implements Factory<CloudBarberDataStore> {
  private final Provider<RestApi> mRestApiProvider;

  private final Provider<BarberEntityDataMapper> mBarberEntityDataMapperProvider;

  private final Provider<Gson> mGsonProvider;

  public CloudBarberDataStore_Factory(
      Provider<RestApi> mRestApiProvider,
      Provider<BarberEntityDataMapper> mBarberEntityDataMapperProvider,
      Provider<Gson> mGsonProvider) {
    // The null checks through assert take effect only when assertions are enabled; otherwise a
    // null provider fails at the first get().
    assert mRestApiProvider != null;
    this.mRestApiProvider = mRestApiProvider;
    assert mBarberEntityDataMapperProvider != null;
    this.mBarberEntityDataMapperProvider = mBarberEntityDataMapperProvider;
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public CloudBarberDataStore get() {
    // Arguments go in constructor order: RestApi, mapper, Gson.
    return new CloudBarberDataStore(
        mRestApiProvider.get(), mBarberEntityDataMapperProvider.get(), mGsonProvider.get());
  }

  public static Factory<CloudBarberDataStore> create(
      Provider<RestApi> mRestApiProvider,
      Provider<BarberEntityDataMapper> mBarberEntityDataMapperProvider,
      Provider<Gson> mGsonProvider) {
    return new CloudBarberDataStore_Factory(
        mRestApiProvider, mBarberEntityDataMapperProvider, mGsonProvider);
  }
}
