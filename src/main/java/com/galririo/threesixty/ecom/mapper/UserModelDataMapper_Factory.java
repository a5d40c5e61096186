/*
 * Builds UserModelDataMapper objects for the dependency graph by constructor injection, passing
 * each one a ProductModelDataMapper taken from the stored provider.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModelDataMapper_Factory implements Factory<UserModelDataMapper> {
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  public UserModelDataMapper_Factory(Provider<ProductModelDataMapper> productModelDataMapperProvider) {  
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
  }

  @Override
  public UserModelDataMapper get() {  
    // Each call makes a new mapper; whether the injected ProductModelDataMapper is shared depends
    // on the provider's scope.
    return new UserModelDataMapper(productModelDataMapperProvider.get());
  }

  public static Factory<UserModelDataMapper> create(Provider<ProductModelDataMapper> productModelDataMapperProvider) {  
    return new UserModelDataMapper_Factory(productModelDataMapperProvider);
  }
}
