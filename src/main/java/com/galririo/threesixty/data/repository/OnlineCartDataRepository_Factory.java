/*
 * Supplies OnlineCartDataRepository objects to the injector. It stores six providers, one per
 * constructor parameter, and on get() asks each for a value and passes the values straight to the
 * repository constructor. The create method is the public way to build the factory from those
 * providers.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CommonEntityMapper;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.onlinecart.OnlineCartDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that makes a new OnlineCartDataRepository on each get().
 */
public final class OnlineCartDataRepository_Factory implements Factory<OnlineCartDataRepository> {
  /**
   * Held unchanged for the factory's lifetime and read only in get().
   */
  private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;
  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;
  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;
  private final Provider<OnlineCartDataSourceFactory> onlineCartDataSourceFactoryProvider;
  private final Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider;
  private final Provider<CommonEntityMapper> commonEntityMapperProvider;

  public OnlineCartDataRepository_Factory(Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider,
      Provider<OnlineCartDataSourceFactory> onlineCartDataSourceFactoryProvider,
      Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider,
      Provider<CommonEntityMapper> commonEntityMapperProvider) {
    // Checked only when assertions are on; with them off, a null provider is kept and the failure
    // moves to the first get().
    assert appEntityDataMapperProvider != null;
    this.appEntityDataMapperProvider = appEntityDataMapperProvider;
    assert userEntityDataMapperProvider != null;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    assert productEntityDataMapperProvider != null;
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
    assert onlineCartDataSourceFactoryProvider != null;
    this.onlineCartDataSourceFactoryProvider = onlineCartDataSourceFactoryProvider;
    assert onlineCartEntityDataMapperProvider != null;
    this.onlineCartEntityDataMapperProvider = onlineCartEntityDataMapperProvider;
    assert commonEntityMapperProvider != null;
    this.commonEntityMapperProvider = commonEntityMapperProvider;
  }

  /**
   * Each provider is asked again on every call, so dependencies are shared between repositories
   * only if a provider returns the same object.
   */
  @Override
  public OnlineCartDataRepository get() {
    // The order follows the constructor: the app, user and product mappers, then the cart store
    // factory, the cart mapper and the common mapper.
    return new OnlineCartDataRepository(appEntityDataMapperProvider.get(),
        userEntityDataMapperProvider.get(), productEntityDataMapperProvider.get(),
        onlineCartDataSourceFactoryProvider.get(), onlineCartEntityDataMapperProvider.get(),
        commonEntityMapperProvider.get());
  }

  /**
   * Builds a fresh factory per call from the same six providers, in constructor order.
   */
  public static Factory<OnlineCartDataRepository> create(
      Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider,
      Provider<OnlineCartDataSourceFactory> onlineCartDataSourceFactoryProvider,
      Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider,
      Provider<CommonEntityMapper> commonEntityMapperProvider) {
    return new OnlineCartDataRepository_Factory(appEntityDataMapperProvider,
        userEntityDataMapperProvider, productEntityDataMapperProvider,
        onlineCartDataSourceFactoryProvider, onlineCartEntityDataMapperProvider,
        commonEntityMapperProvider);
  }
}
