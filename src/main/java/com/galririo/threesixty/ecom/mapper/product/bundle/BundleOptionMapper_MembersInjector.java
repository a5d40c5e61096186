/*
 * Assigns a BundleSelectionMapper from the stored provider to the mBundleSelectionMapper field of
 * a BundleOptionMapper; the factory calls it after each construction.
 */
package com.galririo.threesixty.ecom.mapper.product.bundle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BundleOptionMapper_MembersInjector
    implements MembersInjector<BundleOptionMapper> {
  private final Provider<BundleSelectionMapper> mBundleSelectionMapperProvider;

  public BundleOptionMapper_MembersInjector(
      Provider<BundleSelectionMapper> mBundleSelectionMapperProvider) {  
    assert mBundleSelectionMapperProvider != null;
    this.mBundleSelectionMapperProvider = mBundleSelectionMapperProvider;
  }

  @Override
  public void injectMembers(BundleOptionMapper instance) {  
    // A null target is rejected with an explicit message before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct access to the package-private field ties this class to the mapper's package.
    instance.mBundleSelectionMapper = mBundleSelectionMapperProvider.get();
  }

  public static MembersInjector<BundleOptionMapper> create(
      Provider<BundleSelectionMapper> mBundleSelectionMapperProvider) {  
    return new BundleOptionMapper_MembersInjector(mBundleSelectionMapperProvider);
  }
}
