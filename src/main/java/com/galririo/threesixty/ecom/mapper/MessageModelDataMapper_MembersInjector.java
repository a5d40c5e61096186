/*
 * Dagger members injector that sets MessageModelDataMapper's mProductModelDataMapper from a
 * provider on an existing instance. MessageModelDataMapper_Factory calls it right after
 * construction.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageModelDataMapper_MembersInjector implements MembersInjector<MessageModelDataMapper> {
  private final Provider<ProductModelDataMapper> mProductModelDataMapperProvider;

  public MessageModelDataMapper_MembersInjector(Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {  
    assert mProductModelDataMapperProvider != null;
    this.mProductModelDataMapperProvider = mProductModelDataMapperProvider;
  }

  @Override
  public void injectMembers(MessageModelDataMapper instance) {  
    // A null instance raises a NullPointerException with an explicit message before the provider
    // is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so whether instances share one product mapper
    // depends on how that provider is scoped.
    instance.mProductModelDataMapper = mProductModelDataMapperProvider.get();
  }

  public static MembersInjector<MessageModelDataMapper> create(Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {  
    return new MessageModelDataMapper_MembersInjector(mProductModelDataMapperProvider);
  }
}
