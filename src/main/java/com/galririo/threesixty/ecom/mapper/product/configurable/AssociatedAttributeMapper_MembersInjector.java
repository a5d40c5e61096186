/*
 * Sets the two injected fields of an AssociatedAttributeMapper from providers supplied at
 * construction; the factory calls injectMembers right after building each mapper. Each injection
 * asks every provider once, so whether mappers share collaborator instances depends on the
 * providers passed in.
 */
package com.galririo.threesixty.ecom.mapper.product.configurable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssociatedAttributeMapper_MembersInjector
    implements MembersInjector<AssociatedAttributeMapper> {
  private final Provider<AttributeValueMapper> mAttributeValueMapperProvider;
  private final Provider<AssociatedProductMapper> mAssociatedProductMapperProvider;

  public AssociatedAttributeMapper_MembersInjector(
      Provider<AttributeValueMapper> mAttributeValueMapperProvider,
      Provider<AssociatedProductMapper> mAssociatedProductMapperProvider) {
    // These asserts check the providers only when assertions are enabled at runtime.
    assert mAttributeValueMapperProvider != null;
    this.mAttributeValueMapperProvider = mAttributeValueMapperProvider;
    assert mAssociatedProductMapperProvider != null;
    this.mAssociatedProductMapperProvider = mAssociatedProductMapperProvider;
  }

  @Override
  public void injectMembers(AssociatedAttributeMapper instance) {
    // A null target is rejected before any provider is asked, so no provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAttributeValueMapper = mAttributeValueMapperProvider.get();
    instance.mAssociatedProductMapper = mAssociatedProductMapperProvider.get();
  }

  public static MembersInjector<AssociatedAttributeMapper> create(
      Provider<AttributeValueMapper> mAttributeValueMapperProvider,
      Provider<AssociatedProductMapper> mAssociatedProductMapperProvider) {
    return new AssociatedAttributeMapper_MembersInjector(
        mAttributeValueMapperProvider, mAssociatedProductMapperProvider);
  }
}
