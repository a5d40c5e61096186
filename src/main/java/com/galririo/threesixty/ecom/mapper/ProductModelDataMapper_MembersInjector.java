/*
 * Fills the eight sub-mapper fields of an existing ProductModelDataMapper: price, simple option,
 * simple selection, grouped item, bundle option, associated product, associated attribute and
 * SCAttributeMapper. It keeps one provider per field, all passed at construction through the
 * constructor or create, in one fixed order that both signatures share. injectMembers then asks
 * each provider once and assigns the result, in the order the fields are declared.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductModelDataMapper_MembersInjector
    implements MembersInjector<ProductModelDataMapper> {
  /**
   * Each provider field is final and set once in the constructor. The target fields it feeds must
   * be visible from this package, because they are assigned directly.
   */
  private final Provider<PriceMapper> mPriceMapperProvider;

  private final Provider<SimpleOptionMapper> mSimpleOptionMapperProvider;

  private final Provider<SimpleSelectionMapper> mSimpleSelectionMapperProvider;

  private final Provider<GroupedItemMapper> mGroupedItemMapperProvider;

  private final Provider<BundleOptionMapper> mBundleOptionMapperProvider;

  private final Provider<AssociatedProductMapper> mAssociatedProductMapperProvider;

  private final Provider<AssociatedAttributeMapper> mAssociatedAttributeMapperProvider;

  private final Provider<SCAttributeMapper> mSCAttributeMapperProvider;

  /**
   * No two of the eight parameters share a type, so swapping two arguments fails to compile
   * instead of wiring the wrong mapper.
   */
  public ProductModelDataMapper_MembersInjector(
      Provider<PriceMapper> mPriceMapperProvider,
      Provider<SimpleOptionMapper> mSimpleOptionMapperProvider,
      Provider<SimpleSelectionMapper> mSimpleSelectionMapperProvider,
      Provider<GroupedItemMapper> mGroupedItemMapperProvider,
      Provider<BundleOptionMapper> mBundleOptionMapperProvider,
      Provider<AssociatedProductMapper> mAssociatedProductMapperProvider,
      Provider<AssociatedAttributeMapper> mAssociatedAttributeMapperProvider,
      Provider<SCAttributeMapper> mSCAttributeMapperProvider) {
    // Each assert rejects a null provider only when assertions are enabled; otherwise the null is
    // stored and shows up as a NullPointerException on the first injectMembers call.
    assert mPriceMapperProvider != null;
    this.mPriceMapperProvider = mPriceMapperProvider;
    assert mSimpleOptionMapperProvider != null;
    this.mSimpleOptionMapperProvider = mSimpleOptionMapperProvider;
    assert mSimpleSelectionMapperProvider != null;
    this.mSimpleSelectionMapperProvider = mSimpleSelectionMapperProvider;
    assert mGroupedItemMapperProvider != null;
    this.mGroupedItemMapperProvider = mGroupedItemMapperProvider;
    assert mBundleOptionMapperProvider != null;
    this.mBundleOptionMapperProvider = mBundleOptionMapperProvider;
    assert mAssociatedProductMapperProvider != null;
    this.mAssociatedProductMapperProvider = mAssociatedProductMapperProvider;
    assert mAssociatedAttributeMapperProvider != null;
    this.mAssociatedAttributeMapperProvider = mAssociatedAttributeMapperProvider;
    assert mSCAttributeMapperProvider != null;
    this.mSCAttributeMapperProvider = mSCAttributeMapperProvider;
  }

  @Override
  public void injectMembers(ProductModelDataMapper instance) {
    // The null check comes first, so a null target throws before any provider is asked and no
    // provider side effects occur.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in declaration order; if one provider throws, the fields before it stay
    // assigned and the rest keep their earlier values.
    instance.mPriceMapper = mPriceMapperProvider.get();
    instance.mSimpleOptionMapper = mSimpleOptionMapperProvider.get();
    instance.mSimpleSelectionMapper = mSimpleSelectionMapperProvider.get();
    instance.mGroupedItemMapper = mGroupedItemMapperProvider.get();
    instance.mBundleOptionMapper = mBundleOptionMapperProvider.get();
    instance.mAssociatedProductMapper = mAssociatedProductMapperProvider.get();
    instance.mAssociatedAttributeMapper = mAssociatedAttributeMapperProvider.get();
    instance.mSCAttributeMapper = mSCAttributeMapperProvider.get();
  }

  /**
   * Forwards to the constructor with the same argument order and returns the result typed as a
   * MembersInjector.
   */
  public static MembersInjector<ProductModelDataMapper> create(
      Provider<PriceMapper> mPriceMapperProvider,
      Provider<SimpleOptionMapper> mSimpleOptionMapperProvider,
      Provider<SimpleSelectionMapper> mSimpleSelectionMapperProvider,
      Provider<GroupedItemMapper> mGroupedItemMapperProvider,
      Provider<BundleOptionMapper> mBundleOptionMapperProvider,
      Provider<AssociatedProductMapper> mAssociatedProductMapperProvider,
      Provider<AssociatedAttributeMapper> mAssociatedAttributeMapperProvider,
      Provider<SCAttributeMapper> mSCAttributeMapperProvider) {
    return new ProductModelDataMapper_MembersInjector(
        mPriceMapperProvider,
        mSimpleOptionMapperProvider,
        mSimpleSelectionMapperProvider,
        mGroupedItemMapperProvider,
        mBundleOptionMapperProvider,
        mAssociatedProductMapperProvider,
        mAssociatedAttributeMapperProvider,
        mSCAttributeMapperProvider);
  }
}
