/*
 * Dagger members injector for ModuleModelDataMapper that holds three providers, for the product,
 * layer navigation and photo mappers. It assigns one mapper from each provider to the matching
 * field of an existing instance. ModuleModelDataMapper_Factory runs it right after construction.
 * The resulting ModuleModelDataMapper is what GeneralSettingModelDataMapper injects for converting
 * auth modules.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModuleModelDataMapper_MembersInjector implements MembersInjector<ModuleModelDataMapper> {
  private final Provider<ProductModelDataMapper> mProductModelDataMapperProvider;

  private final Provider<LayerNavigationDataMapper> mLayerNavigationDataMapperProvider;

  private final Provider<PhotoModelDataMapper> mPhotoModelDataMapperProvider;

  /**
   * Each provider is checked by assert before it is stored. With assertions disabled, a null
   * provider only fails later, when injectMembers calls it.
   */
  public ModuleModelDataMapper_MembersInjector(Provider<ProductModelDataMapper> mProductModelDataMapperProvider, Provider<LayerNavigationDataMapper> mLayerNavigationDataMapperProvider, Provider<PhotoModelDataMapper> mPhotoModelDataMapperProvider) {  
    assert mProductModelDataMapperProvider != null;
    this.mProductModelDataMapperProvider = mProductModelDataMapperProvider;
    assert mLayerNavigationDataMapperProvider != null;
    this.mLayerNavigationDataMapperProvider = mLayerNavigationDataMapperProvider;
    assert mPhotoModelDataMapperProvider != null;
    this.mPhotoModelDataMapperProvider = mPhotoModelDataMapperProvider;
  }

  @Override
  public void injectMembers(ModuleModelDataMapper instance) {  
    // A null instance is rejected before any provider is called, so no mapper is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three fields are assigned in this order. If a provider throws, injection stops partway
    // and any fields after it stay null.
    instance.mProductModelDataMapper = mProductModelDataMapperProvider.get();
    instance.mLayerNavigationDataMapper = mLayerNavigationDataMapperProvider.get();
    instance.mPhotoModelDataMapper = mPhotoModelDataMapperProvider.get();
  }

  public static MembersInjector<ModuleModelDataMapper> create(Provider<ProductModelDataMapper> mProductModelDataMapperProvider, Provider<LayerNavigationDataMapper> mLayerNavigationDataMapperProvider, Provider<PhotoModelDataMapper> mPhotoModelDataMapperProvider) {  
    return new ModuleModelDataMapper_MembersInjector(mProductModelDataMapperProvider, mLayerNavigationDataMapperProvider, mPhotoModelDataMapperProvider);
  }
}
