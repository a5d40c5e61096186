/*
 * Sets the injected PriceMapper on an existing GroupedItemMapper. injectMembers takes one from the
 * stored Provider and writes it straight into the package-private mPriceMapper field, which it can
 * reach because both classes share a package. create wraps the constructor for callers building
 * the injection graph.
 */
package com.galririo.threesixty.data.entity.mapper.product.grouped;

import com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper;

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
    // A null target is rejected up front with a NullPointerException that carries a message,
    // rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether mappers share one PriceMapper depends on how
    // that provider is scoped.
    instance.mPriceMapper = mPriceMapperProvider.get();
  }

  public static MembersInjector<GroupedItemMapper> create(Provider<PriceMapper> mPriceMapperProvider) {
    return new GroupedItemMapper_MembersInjector(mPriceMapperProvider);
  }
}
