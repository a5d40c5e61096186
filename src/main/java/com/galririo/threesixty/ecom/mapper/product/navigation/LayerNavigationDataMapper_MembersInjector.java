/*
 * Fills the mLayerNavigationItemDataMapper field of a LayerNavigationDataMapper from a Provider;
 * LayerNavigationDataMapper_Factory.get runs this step after the constructor. A null target is
 * rejected with a NullPointerException before the provider is touched.
 */
package com.galririo.threesixty.ecom.mapper.product.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LayerNavigationDataMapper_MembersInjector implements MembersInjector<LayerNavigationDataMapper> {
  private final Provider<LayerNavigationItemDataMapper> mLayerNavigationItemDataMapperProvider;

  public LayerNavigationDataMapper_MembersInjector(Provider<LayerNavigationItemDataMapper> mLayerNavigationItemDataMapperProvider) {  
    assert mLayerNavigationItemDataMapperProvider != null;
    this.mLayerNavigationItemDataMapperProvider = mLayerNavigationItemDataMapperProvider;
  }

  @Override
  public void injectMembers(LayerNavigationDataMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection. LayerNavigationItemDataMapper has no fields, so
    // whether an instance is shared makes no difference to the mapping results.
    instance.mLayerNavigationItemDataMapper = mLayerNavigationItemDataMapperProvider.get();
  }

  public static MembersInjector<LayerNavigationDataMapper> create(Provider<LayerNavigationItemDataMapper> mLayerNavigationItemDataMapperProvider) {  
    return new LayerNavigationDataMapper_MembersInjector(mLayerNavigationItemDataMapperProvider);
  }
}
