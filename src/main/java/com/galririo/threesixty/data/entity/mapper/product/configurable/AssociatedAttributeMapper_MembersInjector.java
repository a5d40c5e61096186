/*
 * Fills the package-private mAttributeValueMapper field of an already built
 * AssociatedAttributeMapper from a Provider. AssociatedAttributeMapper_Factory runs it straight
 * after construction.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssociatedAttributeMapper_MembersInjector
    implements MembersInjector<AssociatedAttributeMapper> {
  private final Provider<AttributeValueMapper> mAttributeValueMapperProvider;

  public AssociatedAttributeMapper_MembersInjector(
      Provider<AttributeValueMapper> mAttributeValueMapperProvider) {
    assert mAttributeValueMapperProvider != null;
    this.mAttributeValueMapperProvider = mAttributeValueMapperProvider;
  }

  @Override
  public void injectMembers(AssociatedAttributeMapper instance) {
    // Rejects a null target with an explicit message before the field write, which would otherwise
    // fail with a bare NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on every injection. Whether mappers end up sharing one
    // AttributeValueMapper depends on that provider.
    instance.mAttributeValueMapper = mAttributeValueMapperProvider.get();
  }

  public static MembersInjector<AssociatedAttributeMapper> create(
      Provider<AttributeValueMapper> mAttributeValueMapperProvider) {
    return new AssociatedAttributeMapper_MembersInjector(mAttributeValueMapperProvider);
  }
}
