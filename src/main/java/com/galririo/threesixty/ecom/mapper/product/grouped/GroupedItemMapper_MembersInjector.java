/*
 * Sets the package-private mPriceMapper field of a GroupedItemMapper from a Provider of
 * PriceMapper. GroupedItemMapper_Factory.get calls injectMembers right after construction, so the
 * mapper's transform methods can reach the price mapper.
 */
package com.galririo.threesixty.ecom.mapper.product.grouped;

import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupedItemMapper_MembersInjector implements MembersInjector<GroupedItemMapper> {
  private final Provider<PriceMapper> mPriceMapperProvider;

  public GroupedItemMapper_MembersInjector(Provider<PriceMapper> mPriceMapperProvider) {  
    assert mPriceMapperProvider != null;
    this.mPriceMapperProvider = mPriceMapperProvider;
  }

  @Override
  public void injectMembers(GroupedItemMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether mappers share one PriceMapper depends
    // on that provider.
    instance.mPriceMapper = mPriceMapperProvider.get();
  }

  public static MembersInjector<GroupedItemMapper> create(Provider<PriceMapper> mPriceMapperProvider) {  
    return new GroupedItemMapper_MembersInjector(mPriceMapperProvider);
  }
}
