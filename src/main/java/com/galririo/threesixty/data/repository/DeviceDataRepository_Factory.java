/*
 * Creates DeviceDataRepository objects from two providers, the device data store factory and the
 * app entity mapper. It pulls both on every get call and passes them to the constructor in that
 * order.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.device.DeviceDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDataRepository_Factory implements Factory<DeviceDataRepository> {
  private final Provider<DeviceDataStoreFactory> appDataStoreFactoryProvider;

  private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;

  public DeviceDataRepository_Factory(
      Provider<DeviceDataStoreFactory> appDataStoreFactoryProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider) {
    // These asserts run only when assertions are enabled. Without them, a null provider shows up
    // as a NullPointerException inside get.
    assert appDataStoreFactoryProvider != null;
    this.appDataStoreFactoryProvider = appDataStoreFactoryProvider;
    assert appEntityDataMapperProvider != null;
    this.appEntityDataMapperProvider = appEntityDataMapperProvider;
  }

  @Override
  public DeviceDataRepository get() {
    // A new repository is built on each call. The @Singleton annotation on DeviceDataRepository
    // has no effect on this method.
    return new DeviceDataRepository(appDataStoreFactoryProvider.get(),
        appEntityDataMapperProvider.get());
  }

  public static Factory<DeviceDataRepository> create(
      Provider<DeviceDataStoreFactory> appDataStoreFactoryProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider) {
    return new DeviceDataRepository_Factory(appDataStoreFactoryProvider,
        appEntityDataMapperProvider);
  }
}
