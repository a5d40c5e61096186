/*
 * Fills the injected field of SimpleOptionMapper from a Provider of SimpleSelectionMapper.
 * SimpleOptionMapper_Factory calls injectMembers right after it constructs each mapper.
 */
package com.galririo.threesixty.ecom.mapper.product.simple;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleOptionMapper_MembersInjector
    implements MembersInjector<SimpleOptionMapper> {
  private final Provider<SimpleSelectionMapper> mSimpleSelectionMapperProvider;

  public SimpleOptionMapper_MembersInjector(
      Provider<SimpleSelectionMapper> mSimpleSelectionMapperProvider) {
    // This is checked only when the JVM runs with assertions enabled. Otherwise a null provider is
    // stored and fails later, inside injectMembers.
    assert mSimpleSelectionMapperProvider != null;
    this.mSimpleSelectionMapperProvider = mSimpleSelectionMapperProvider;
  }

  @Override
  public void injectMembers(SimpleOptionMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether option mappers share one selection
    // mapper depends on that provider.
    instance.mSimpleSelectionMapper = mSimpleSelectionMapperProvider.get();
  }

  public static MembersInjector<SimpleOptionMapper> create(
      Provider<SimpleSelectionMapper> mSimpleSelectionMapperProvider) {
    return new SimpleOptionMapper_MembersInjector(mSimpleSelectionMapperProvider);
  }
}
