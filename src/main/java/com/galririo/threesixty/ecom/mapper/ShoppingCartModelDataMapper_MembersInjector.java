/*
 * Fills ShoppingCartModelDataMapper's product-mapper field from a Provider. Each injectMembers
 * call asks the provider again, so whether mappers share one ProductModelDataMapper depends on how
 * the provider is scoped.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartModelDataMapper_MembersInjector implements
    MembersInjector<ShoppingCartModelDataMapper> {
  private final Provider<ProductModelDataMapper> mProductModelDataMapperProvider;

  public ShoppingCartModelDataMapper_MembersInjector(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {  
    assert mProductModelDataMapperProvider != null;
    this.mProductModelDataMapperProvider = mProductModelDataMapperProvider;
  }

  @Override 
  public void injectMembers(ShoppingCartModelDataMapper instance) {
    // A null target is rejected before the provider is consulted, so no product mapper is obtained
    // for it.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProductModelDataMapper = mProductModelDataMapperProvider.get();
  }

  public static MembersInjector<ShoppingCartModelDataMapper> create(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {  
    return new ShoppingCartModelDataMapper_MembersInjector(mProductModelDataMapperProvider);
  }
}
