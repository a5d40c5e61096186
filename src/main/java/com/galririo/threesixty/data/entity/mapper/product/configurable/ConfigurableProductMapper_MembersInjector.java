/*
 * Fills the injected field of an existing ConfigurableProductMapper. injectMembers takes a
 * PriceMapper from the stored Provider and assigns it to mPriceMapper directly, which works
 * because the field is package-private and this class shares its package. The factory calls it
 * right after construction, and create wraps the constructor.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurableProductMapper_MembersInjector
    implements MembersInjector<ConfigurableProductMapper> {
  private final Provider<PriceMapper> mPriceMapperProvider;

  public ConfigurableProductMapper_MembersInjector(Provider<PriceMapper> mPriceMapperProvider) {
    assert mPriceMapperProvider != null;
    this.mPriceMapperProvider = mPriceMapperProvider;
  }

  @Override
  public void injectMembers(ConfigurableProductMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Makes a fresh Provider lookup on each call, so whether mappers share one PriceMapper depends
    // on how the provider is scoped.
    instance.mPriceMapper = mPriceMapperProvider.get();
  }

  public static MembersInjector<ConfigurableProductMapper> create(
      Provider<PriceMapper> mPriceMapperProvider) {
    return new ConfigurableProductMapper_MembersInjector(mPriceMapperProvider);
  }
}
