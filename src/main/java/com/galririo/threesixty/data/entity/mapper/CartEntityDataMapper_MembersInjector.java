/*
 * Fills the mProductEntityDataMapper field of an already constructed CartEntityDataMapper with a
 * value from the stored provider, the step CartEntityDataMapper_Factory runs through its
 * MembersInjector after construction.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartEntityDataMapper_MembersInjector implements MembersInjector<CartEntityDataMapper> {
  private final Provider<ProductEntityDataMapper> mProductEntityDataMapperProvider;

  public CartEntityDataMapper_MembersInjector(Provider<ProductEntityDataMapper> mProductEntityDataMapperProvider) {  
    assert mProductEntityDataMapperProvider != null;
    this.mProductEntityDataMapperProvider = mProductEntityDataMapperProvider;
  }

  @Override
  public void injectMembers(CartEntityDataMapper instance) {  
    // A null target is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection.
    instance.mProductEntityDataMapper = mProductEntityDataMapperProvider.get();
  }

  public static MembersInjector<CartEntityDataMapper> create(Provider<ProductEntityDataMapper> mProductEntityDataMapperProvider) {  
    return new CartEntityDataMapper_MembersInjector(mProductEntityDataMapperProvider);
  }
}
