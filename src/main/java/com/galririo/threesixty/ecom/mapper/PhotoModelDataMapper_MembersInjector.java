/*
 * Sets the product mapper field of a given PhotoModelDataMapper from a provider it has held since
 * construction.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoModelDataMapper_MembersInjector
    implements MembersInjector<PhotoModelDataMapper> {
  private final Provider<ProductModelDataMapper> mProductModelDataMapperProvider;

  public PhotoModelDataMapper_MembersInjector(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {
    assert mProductModelDataMapperProvider != null;
    this.mProductModelDataMapperProvider = mProductModelDataMapperProvider;
  }

  @Override
  public void injectMembers(PhotoModelDataMapper instance) {
    // A null target throws NullPointerException with a message before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so each injected mapper gets whatever the provider
    // returns at that moment.
    instance.mProductModelDataMapper = mProductModelDataMapperProvider.get();
  }

  public static MembersInjector<PhotoModelDataMapper> create(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {
    return new PhotoModelDataMapper_MembersInjector(mProductModelDataMapperProvider);
  }
}
