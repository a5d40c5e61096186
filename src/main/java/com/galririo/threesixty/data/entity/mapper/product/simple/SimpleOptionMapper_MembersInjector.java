/*
 * Sets the injected selection mapper field on a SimpleOptionMapper from a provider and rejects a
 * null target.
 */
package com.galririo.threesixty.data.entity.mapper.product.simple;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleOptionMapper_MembersInjector implements MembersInjector<SimpleOptionMapper> {
  private final Provider<SimpleSelectionMapper> mSimpleSelectionMapperProvider;

  public SimpleOptionMapper_MembersInjector(Provider<SimpleSelectionMapper> mSimpleSelectionMapperProvider) {
    assert mSimpleSelectionMapperProvider != null;
    this.mSimpleSelectionMapperProvider = mSimpleSelectionMapperProvider;
  }

  @Override
  public void injectMembers(SimpleOptionMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field can be assigned directly because it is package-private and this class is in the
    // same package. The provider is asked on every injection, so whether mappers share one
    // SimpleSelectionMapper depends on the provider passed to create.
    instance.mSimpleSelectionMapper = mSimpleSelectionMapperProvider.get();
  }

  public static MembersInjector<SimpleOptionMapper> create(Provider<SimpleSelectionMapper> mSimpleSelectionMapperProvider) {
    return new SimpleOptionMapper_MembersInjector(mSimpleSelectionMapperProvider);
  }
}
