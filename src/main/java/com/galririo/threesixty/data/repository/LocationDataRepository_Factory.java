/*
 * Creates LocationDataRepository objects from three providers: context, location data source
 * factory and location entity mapper. Every get call pulls one value from each provider and passes
 * them to the constructor in that order. The static create method builds the factory from the same
 * three providers.
 */
package com.galririo.threesixty.data.repository;

import android.content.Context;

import com.galririo.threesixty.data.entity.mapper.LocationEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.location.LocationDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDataRepository_Factory implements Factory<LocationDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationDataSourceFactory> dataStoreFactoryProvider;

  private final Provider<LocationEntityDataMapper> locationEntityDataMapperProvider;

  public LocationDataRepository_Factory(
      Provider<Context> contextProvider,
      Provider<LocationDataSourceFactory> dataStoreFactoryProvider,
      Provider<LocationEntityDataMapper> locationEntityDataMapperProvider) {
    // These asserts run only when assertions are enabled. With them disabled, a null provider is
    // kept and fails on the first get call.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    assert locationEntityDataMapperProvider != null;
    this.locationEntityDataMapperProvider = locationEntityDataMapperProvider;
  }

  @Override
  public LocationDataRepository get() {
    // The argument order must match the repository constructor: context, then data source factory,
    // then mapper. Each call returns a new repository.
    return new LocationDataRepository(
        contextProvider.get(),
        dataStoreFactoryProvider.get(),
        locationEntityDataMapperProvider.get());
  }

  public static Factory<LocationDataRepository> create(
      Provider<Context> contextProvider,
      Provider<LocationDataSourceFactory> dataStoreFactoryProvider,
      Provider<LocationEntityDataMapper> locationEntityDataMapperProvider) {
    return new LocationDataRepository_Factory(
        contextProvider, dataStoreFactoryProvider, locationEntityDataMapperProvider);
  }
}
