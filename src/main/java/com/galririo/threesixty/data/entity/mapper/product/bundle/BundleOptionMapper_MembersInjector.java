/*
 * Sets BundleOptionMapper's package-visible selection-mapper field from a Provider, so the field
 * is filled after the mapper is built. Each injectMembers call asks the provider again, so whether
 * mappers share one BundleSelectionMapper depends on that provider.
 */
package com.galririo.threesixty.data.entity.mapper.product.bundle;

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
    // A null target is rejected with an explicit exception before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBundleSelectionMapper = mBundleSelectionMapperProvider.get();
  }

  public static MembersInjector<BundleOptionMapper> create(
      Provider<BundleSelectionMapper> mBundleSelectionMapperProvider) {
    return new BundleOptionMapper_MembersInjector(mBundleSelectionMapperProvider);
  }
}
