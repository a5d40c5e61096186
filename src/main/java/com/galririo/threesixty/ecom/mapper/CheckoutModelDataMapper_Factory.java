/*
 * Dagger factory that builds a CheckoutModelDataMapper. On each get call it takes one
 * ProductModelDataMapper from the stored provider, so every call yields a new mapper.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutModelDataMapper_Factory implements Factory<CheckoutModelDataMapper> {
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  public CheckoutModelDataMapper_Factory(Provider<ProductModelDataMapper> productModelDataMapperProvider) {  
    // The assert only fires when the JVM runs with assertions enabled. Otherwise a null provider
    // is stored, and the failure shows up later in get.
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
  }

  @Override
  public CheckoutModelDataMapper get() {  
    return new CheckoutModelDataMapper(productModelDataMapperProvider.get());
  }

  public static Factory<CheckoutModelDataMapper> create(Provider<ProductModelDataMapper> productModelDataMapperProvider) {  
    return new CheckoutModelDataMapper_Factory(productModelDataMapperProvider);
  }
}
