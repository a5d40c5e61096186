/*
 * Creates AppDataRepository instances for dependency injection by holding one Provider per
 * constructor dependency and asking each for a value whenever get() runs. Whether those values are
 * shared or fresh is decided by the providers, not by this class. The static create method builds
 * the factory and returns it behind the Factory interface.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.PaymentEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ShakeGuideMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.gcm.GCMEntityMapper;
import com.galririo.threesixty.data.repository.datasource.app.AppDataStoreFactory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that makes a new AppDataRepository on each get().
 */
public final class AppDataRepository_Factory implements Factory<AppDataRepository> {
  /**
   * One Provider per AppDataRepository constructor parameter, kept for the factory's lifetime and
   * read only inside get().
   */
  private final Provider<AppDataStoreFactory> appDataStoreFactoryProvider;
  private final Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider;
  private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;
  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;
  private final Provider<PaymentEntityDataMapper> paymentEntityDataMapperProvider;
  private final Provider<ShakeGuideMapper> shakeGuideMapperProvider;
  private final Provider<GCMEntityMapper> gcmEntityMapperProvider;

  public AppDataRepository_Factory(Provider<AppDataStoreFactory> appDataStoreFactoryProvider,
      Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<PaymentEntityDataMapper> paymentEntityDataMapperProvider,
      Provider<ShakeGuideMapper> shakeGuideMapperProvider,
      Provider<GCMEntityMapper> gcmEntityMapperProvider) {
    // These null checks run only when Java assertions are enabled; with them off, a null provider
    // is stored and the NullPointerException appears later, in get().
    assert appDataStoreFactoryProvider != null;
    this.appDataStoreFactoryProvider = appDataStoreFactoryProvider;
    assert moduleDataSourceFactoryProvider != null;
    this.moduleDataSourceFactoryProvider = moduleDataSourceFactoryProvider;
    assert appEntityDataMapperProvider != null;
    this.appEntityDataMapperProvider = appEntityDataMapperProvider;
    assert userEntityDataMapperProvider != null;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    assert paymentEntityDataMapperProvider != null;
    this.paymentEntityDataMapperProvider = paymentEntityDataMapperProvider;
    assert shakeGuideMapperProvider != null;
    this.shakeGuideMapperProvider = shakeGuideMapperProvider;
    assert gcmEntityMapperProvider != null;
    this.gcmEntityMapperProvider = gcmEntityMapperProvider;
  }

  /**
   * Every provider is asked again on each call, so the repository receives whatever each provider
   * hands out at that moment.
   */
  @Override
  public AppDataRepository get() {
    // Arguments follow the constructor's parameter order one for one; reordering the constructor
    // means reordering this call too.
    return new AppDataRepository(appDataStoreFactoryProvider.get(),
        moduleDataSourceFactoryProvider.get(), appEntityDataMapperProvider.get(),
        userEntityDataMapperProvider.get(), paymentEntityDataMapperProvider.get(),
        shakeGuideMapperProvider.get(), gcmEntityMapperProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor, and each call builds a
   * separate factory.
   */
  public static Factory<AppDataRepository> create(
      Provider<AppDataStoreFactory> appDataStoreFactoryProvider,
      Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<PaymentEntityDataMapper> paymentEntityDataMapperProvider,
      Provider<ShakeGuideMapper> shakeGuideMapperProvider,
      Provider<GCMEntityMapper> gcmEntityMapperProvider) {
    return new AppDataRepository_Factory(appDataStoreFactoryProvider,
        moduleDataSourceFactoryProvider, appEntityDataMapperProvider, userEntityDataMapperProvider,
        paymentEntityDataMapperProvider, shakeGuideMapperProvider, gcmEntityMapperProvider);
  }
}
