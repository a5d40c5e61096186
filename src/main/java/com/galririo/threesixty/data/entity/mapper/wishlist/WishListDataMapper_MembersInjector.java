/*
 * Performs the field injection for WishListDataMapper: it holds a provider of
 * ProductEntityDataMapper and, on each injectMembers call, asks that provider for an instance and
 * assigns it directly to the mapper's field, which therefore cannot be private.
 */
package com.galririo.threesixty.data.entity.mapper.wishlist;

import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishListDataMapper_MembersInjector implements MembersInjector<WishListDataMapper> {
  private final Provider<ProductEntityDataMapper> mProductEntityDataMapperProvider;

  public WishListDataMapper_MembersInjector(Provider<ProductEntityDataMapper> mProductEntityDataMapperProvider) {
    assert mProductEntityDataMapperProvider != null;
    this.mProductEntityDataMapperProvider = mProductEntityDataMapperProvider;
  }

  @Override
  public void injectMembers(WishListDataMapper instance) {
    // A null target fails fast with an explicit message rather than a later failure on field
    // access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProductEntityDataMapper = mProductEntityDataMapperProvider.get();
  }

  public static MembersInjector<WishListDataMapper> create(Provider<ProductEntityDataMapper> mProductEntityDataMapperProvider) {
    return new WishListDataMapper_MembersInjector(mProductEntityDataMapperProvider);
  }
}
