/*
 * Fills the two mapper fields of an existing OnlineCartModelDataMapper, taking one object from
 * each of the two providers it received at construction. A caller builds it through create or the
 * constructor, then calls injectMembers once for each target instance.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineCartModelDataMapper_MembersInjector
    implements MembersInjector<OnlineCartModelDataMapper> {
  private final Provider<ProductModelDataMapper> mProductModelDataMapperProvider;

  private final Provider<CommonModelDataMapper> mCommonModelDataMapperProvider;

  public OnlineCartModelDataMapper_MembersInjector(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider,
      Provider<CommonModelDataMapper> mCommonModelDataMapperProvider) {
    // Each assert rejects a null provider only when assertions are enabled; otherwise the check is
    // skipped.
    assert mProductModelDataMapperProvider != null;
    this.mProductModelDataMapperProvider = mProductModelDataMapperProvider;
    assert mCommonModelDataMapperProvider != null;
    this.mCommonModelDataMapperProvider = mCommonModelDataMapperProvider;
  }

  @Override
  public void injectMembers(OnlineCartModelDataMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked afresh on every call, so whether two injected mappers share an
    // object depends on the providers.
    instance.mProductModelDataMapper = mProductModelDataMapperProvider.get();
    instance.mCommonModelDataMapper = mCommonModelDataMapperProvider.get();
  }

  public static MembersInjector<OnlineCartModelDataMapper> create(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider,
      Provider<CommonModelDataMapper> mCommonModelDataMapperProvider) {
    return new OnlineCartModelDataMapper_MembersInjector(
        mProductModelDataMapperProvider, mCommonModelDataMapperProvider);
  }
}
