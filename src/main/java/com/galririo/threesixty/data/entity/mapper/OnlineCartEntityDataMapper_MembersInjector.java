/*
 * Assigns the mapper's two package-private dependency fields from Dagger providers. injectMembers
 * rejects a null instance and then asks each provider for a value on every call, so whether
 * mappers share dependencies depends on how the providers are scoped. The static create method
 * builds the injector from the two providers.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineCartEntityDataMapper_MembersInjector
    implements MembersInjector<OnlineCartEntityDataMapper> {
  private final Provider<ProductEntityDataMapper> mProductEntityDataMapperProvider;

  private final Provider<CommonEntityMapper> mCommonEntityMapperProvider;

  public OnlineCartEntityDataMapper_MembersInjector(
  	  Provider<ProductEntityDataMapper> mProductEntityDataMapperProvider, 
  	  Provider<CommonEntityMapper> mCommonEntityMapperProvider) {  
    // Like any assert, these checks run only with assertions enabled; otherwise a null provider
    // shows up as NullPointerException inside injectMembers.
    assert mProductEntityDataMapperProvider != null;
  	this.mProductEntityDataMapperProvider = 
  	  mProductEntityDataMapperProvider;
    assert mCommonEntityMapperProvider != null;
  	this.mCommonEntityMapperProvider = 
  	  mCommonEntityMapperProvider;
  }

  @Override
  public void injectMembers(OnlineCartEntityDataMapper instance) {
    // A null instance fails here with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProductEntityDataMapper = mProductEntityDataMapperProvider.get();
    instance.mCommonEntityMapper = mCommonEntityMapperProvider.get();
  }

  public static MembersInjector<OnlineCartEntityDataMapper> create(
      Provider<ProductEntityDataMapper> mProductEntityDataMapperProvider, 
      Provider<CommonEntityMapper> mCommonEntityMapperProvider) {
    return new OnlineCartEntityDataMapper_MembersInjector(
        mProductEntityDataMapperProvider, mCommonEntityMapperProvider);
  }
}
