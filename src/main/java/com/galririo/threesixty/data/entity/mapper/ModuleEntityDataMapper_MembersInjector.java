/*
 * Fills the two injectable fields of an existing ModuleEntityDataMapper, the product mapper and
 * the layer navigation mapper, each from its own provider. ModuleEntityDataMapper_Factory runs
 * injectMembers right after constructing the mapper, so both fields are set before it is handed
 * out, and create wires the two providers in.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.mapper.product.LayerNavigationEntityMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModuleEntityDataMapper_MembersInjector
    implements MembersInjector<ModuleEntityDataMapper> {
  private final Provider<ProductEntityDataMapper> mProductEntityDataMapperProvider;

  private final Provider<LayerNavigationEntityMapper> mLayerNavigationEntityMapperProvider;

  public ModuleEntityDataMapper_MembersInjector(
      Provider<ProductEntityDataMapper> mProductEntityDataMapperProvider,
      Provider<LayerNavigationEntityMapper> mLayerNavigationEntityMapperProvider) {
    // Each provider is checked only when assertions are enabled; otherwise a null provider
    // surfaces as a NullPointerException on the first injection.
    assert mProductEntityDataMapperProvider != null;
    this.mProductEntityDataMapperProvider = mProductEntityDataMapperProvider;
    assert mLayerNavigationEntityMapperProvider != null;
    this.mLayerNavigationEntityMapperProvider = mLayerNavigationEntityMapperProvider;
  }

  @Override
  public void injectMembers(ModuleEntityDataMapper instance) {
    // A null target is rejected before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked in this order on every call, and the instances they return depend on
    // their scoping.
    instance.mProductEntityDataMapper = mProductEntityDataMapperProvider.get();
    instance.mLayerNavigationEntityMapper = mLayerNavigationEntityMapperProvider.get();
  }

  public static MembersInjector<ModuleEntityDataMapper> create(
      Provider<ProductEntityDataMapper> mProductEntityDataMapperProvider,
      Provider<LayerNavigationEntityMapper> mLayerNavigationEntityMapperProvider) {
    // The argument order must match the constructor: the product provider first, then the layer
    // navigation provider.
    return new ModuleEntityDataMapper_MembersInjector(mProductEntityDataMapperProvider,
        mLayerNavigationEntityMapperProvider);
  }
}
