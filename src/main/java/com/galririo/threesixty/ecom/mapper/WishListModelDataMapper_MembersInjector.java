/*
 * Fills the injected mProductModelDataMapper field of a WishListModelDataMapper from a provider;
 * the factory calls it right after constructing each instance.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishListModelDataMapper_MembersInjector
    implements MembersInjector<WishListModelDataMapper> {
  private final Provider<ProductModelDataMapper> mProductModelDataMapperProvider;

  public WishListModelDataMapper_MembersInjector(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {  
    // The assert checks only when assertions are enabled; otherwise a null provider surfaces later
    // in injectMembers.
    assert mProductModelDataMapperProvider != null;
    this.mProductModelDataMapperProvider = mProductModelDataMapperProvider;
  }

  @Override
  public void injectMembers(WishListModelDataMapper instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly, so this class must stay in the mapper's package.
    instance.mProductModelDataMapper = mProductModelDataMapperProvider.get();
  }

  public static MembersInjector<WishListModelDataMapper> create(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {  
    return new WishListModelDataMapper_MembersInjector(mProductModelDataMapperProvider);
  }
}
