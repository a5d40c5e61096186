/*
 * Fills the mapper fields of a product mapper after it has been constructed. Each of the eight
 * providers is held from construction and asked for a value during every injectMembers call, in
 * the same order as the constructor lists them. The result is written straight into the matching
 * field of the target. Whether the target receives shared or new mapper instances depends on how
 * each provider is scoped, not on this class.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.mapper.product.LayerNavigationEntityMapper;
import com.galririo.threesixty.data.entity.mapper.product.bundle.BundleOptionMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedAttributeMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedProductMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableAttributeMapper;
import com.galririo.threesixty.data.entity.mapper.product.grouped.GroupedItemMapper;
import com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper;
import com.galririo.threesixty.data.entity.mapper.product.simple.SimpleOptionMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductEntityDataMapper_MembersInjector
    implements MembersInjector<ProductEntityDataMapper> {
  /**
   * One provider per mapper field of the target; each is only read, never replaced, after
   * construction.
   */
  private final Provider<PriceMapper> mPriceMapperProvider;
  private final Provider<SimpleOptionMapper> mSimpleOptionMapperProvider;
  private final Provider<GroupedItemMapper> mGroupedItemMapperProvider;
  private final Provider<BundleOptionMapper> mBundleOptionMapperProvider;
  private final Provider<AssociatedProductMapper> mAssociatedProductMapperProvider;
  private final Provider<AssociatedAttributeMapper> mAssociatedAttributeMapperProvider;
  private final Provider<LayerNavigationEntityMapper> mLayerNavigationEntityMapperProvider;
  private final Provider<ConfigurableAttributeMapper> mConfigurableAttributeMapperProvider;

  public ProductEntityDataMapper_MembersInjector(
      Provider<PriceMapper> mPriceMapperProvider,
      Provider<SimpleOptionMapper> mSimpleOptionMapperProvider,
      Provider<GroupedItemMapper> mGroupedItemMapperProvider,
      Provider<BundleOptionMapper> mBundleOptionMapperProvider,
      Provider<AssociatedProductMapper> mAssociatedProductMapperProvider,
      Provider<AssociatedAttributeMapper> mAssociatedAttributeMapperProvider,
      Provider<LayerNavigationEntityMapper> mLayerNavigationEntityMapperProvider,
      Provider<ConfigurableAttributeMapper> mConfigurableAttributeMapperProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is
    // accepted here and fails later, at injection time, with a NullPointerException.
    assert mPriceMapperProvider != null;
    this.mPriceMapperProvider = mPriceMapperProvider;
    assert mSimpleOptionMapperProvider != null;
    this.mSimpleOptionMapperProvider = mSimpleOptionMapperProvider;
    assert mGroupedItemMapperProvider != null;
    this.mGroupedItemMapperProvider = mGroupedItemMapperProvider;
    assert mBundleOptionMapperProvider != null;
    this.mBundleOptionMapperProvider = mBundleOptionMapperProvider;
    assert mAssociatedProductMapperProvider != null;
    this.mAssociatedProductMapperProvider = mAssociatedProductMapperProvider;
    assert mAssociatedAttributeMapperProvider != null;
    this.mAssociatedAttributeMapperProvider = mAssociatedAttributeMapperProvider;
    assert mLayerNavigationEntityMapperProvider != null;
    this.mLayerNavigationEntityMapperProvider = mLayerNavigationEntityMapperProvider;
    assert mConfigurableAttributeMapperProvider != null;
    this.mConfigurableAttributeMapperProvider = mConfigurableAttributeMapperProvider;
  }

  @Override
  public void injectMembers(ProductEntityDataMapper instance) {
    // Rejects a null target up front with a clear message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must be visible from this package. Each get() call
    // happens once per injection, and a provider that throws leaves the earlier fields set and the
    // later ones unset.
    instance.mPriceMapper = mPriceMapperProvider.get();
    instance.mSimpleOptionMapper = mSimpleOptionMapperProvider.get();
    instance.mGroupedItemMapper = mGroupedItemMapperProvider.get();
    instance.mBundleOptionMapper = mBundleOptionMapperProvider.get();
    instance.mAssociatedProductMapper = mAssociatedProductMapperProvider.get();
    instance.mAssociatedAttributeMapper = mAssociatedAttributeMapperProvider.get();
    instance.mLayerNavigationEntityMapper = mLayerNavigationEntityMapperProvider.get();
    instance.mConfigurableAttributeMapper = mConfigurableAttributeMapperProvider.get();
  }

  /**
   * Static entry point that simply forwards all eight providers to the constructor, in the same
   * order.
   */
  public static MembersInjector<ProductEntityDataMapper> create(
      Provider<PriceMapper> mPriceMapperProvider,
      Provider<SimpleOptionMapper> mSimpleOptionMapperProvider,
      Provider<GroupedItemMapper> mGroupedItemMapperProvider,
      Provider<BundleOptionMapper> mBundleOptionMapperProvider,
      Provider<AssociatedProductMapper> mAssociatedProductMapperProvider,
      Provider<AssociatedAttributeMapper> mAssociatedAttributeMapperProvider,
      Provider<LayerNavigationEntityMapper> mLayerNavigationEntityMapperProvider,
      Provider<ConfigurableAttributeMapper> mConfigurableAttributeMapperProvider) {
    return new ProductEntityDataMapper_MembersInjector(
        mPriceMapperProvider,
        mSimpleOptionMapperProvider,
        mGroupedItemMapperProvider,
        mBundleOptionMapperProvider,
        mAssociatedProductMapperProvider,
        mAssociatedAttributeMapperProvider,
        mLayerNavigationEntityMapperProvider,
        mConfigurableAttributeMapperProvider);
  }
}
