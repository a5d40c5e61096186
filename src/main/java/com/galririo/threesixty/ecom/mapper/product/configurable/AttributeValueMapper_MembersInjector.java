/*
 * Fills the single injected field of an AttributeValueMapper from the provider given at
 * construction; the factory calls injectMembers on each new mapper it builds.
 */
package com.galririo.threesixty.ecom.mapper.product.configurable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttributeValueMapper_MembersInjector
    implements MembersInjector<AttributeValueMapper> {
  private final Provider<AssociatedProductMapper> mAssociatedProductMapperProvider;

  public AttributeValueMapper_MembersInjector(
      Provider<AssociatedProductMapper> mAssociatedProductMapperProvider) {
    assert mAssociatedProductMapperProvider != null;
    this.mAssociatedProductMapperProvider = mAssociatedProductMapperProvider;
  }

  @Override
  public void injectMembers(AttributeValueMapper instance) {
    // A null target throws before the provider is asked; otherwise the provider is asked once per
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAssociatedProductMapper = mAssociatedProductMapperProvider.get();
  }

  public static MembersInjector<AttributeValueMapper> create(
      Provider<AssociatedProductMapper> mAssociatedProductMapperProvider) {
    return new AttributeValueMapper_MembersInjector(mAssociatedProductMapperProvider);
  }
}
