/*
 * Writes a ConfigurableProductMapper from its Provider into the package-private field of an
 * already built ConfigurableOptionMapper. ConfigurableOptionMapper_Factory calls it right after
 * construction.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurableOptionMapper_MembersInjector
    implements MembersInjector<ConfigurableOptionMapper> {
  private final Provider<ConfigurableProductMapper> mConfigurableProductMapperProvider;

  public ConfigurableOptionMapper_MembersInjector(
      Provider<ConfigurableProductMapper> mConfigurableProductMapperProvider) {
    assert mConfigurableProductMapperProvider != null;
    this.mConfigurableProductMapperProvider = mConfigurableProductMapperProvider;
  }

  @Override
  public void injectMembers(ConfigurableOptionMapper instance) {
    // Throws a NullPointerException with an explicit message for a null target, before the field
    // write could fail without one.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on every injection. Whether option mappers share one product mapper
    // depends on how that provider is bound.
    instance.mConfigurableProductMapper = mConfigurableProductMapperProvider.get();
  }

  public static MembersInjector<ConfigurableOptionMapper> create(
      Provider<ConfigurableProductMapper> mConfigurableProductMapperProvider) {
    return new ConfigurableOptionMapper_MembersInjector(
        mConfigurableProductMapperProvider);
  }
}
