/*
 * Builds AppEntityDataMapper instances for Dagger, giving each new mapper a CartEntityDataMapper
 * taken from the stored provider.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppEntityDataMapper_Factory implements Factory<AppEntityDataMapper> {
  private final Provider<CartEntityDataMapper> checkoutEntityDataMapperProvider;

  public AppEntityDataMapper_Factory(Provider<CartEntityDataMapper> checkoutEntityDataMapperProvider) {  
    assert checkoutEntityDataMapperProvider != null;
    this.checkoutEntityDataMapperProvider = checkoutEntityDataMapperProvider;
  }

  @Override
  public AppEntityDataMapper get() {  
    // Each call asks the provider again, so whether mappers share one CartEntityDataMapper depends
    // on how that provider is scoped.
    return new AppEntityDataMapper(checkoutEntityDataMapperProvider.get());
  }

  public static Factory<AppEntityDataMapper> create(Provider<CartEntityDataMapper> checkoutEntityDataMapperProvider) {  
    return new AppEntityDataMapper_Factory(checkoutEntityDataMapperProvider);
  }
}
