/*
 * Writes a ConfigurableOptionMapper from its Provider into the package-private field of an already
 * built ConfigurableAttributeMapper. ConfigurableAttributeMapper_Factory runs it right after
 * construction, before the mapper is handed out.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurableAttributeMapper_MembersInjector
    implements MembersInjector<ConfigurableAttributeMapper> {
  private final Provider<ConfigurableOptionMapper> mConfigurableOptionMapperProvider;

  public ConfigurableAttributeMapper_MembersInjector(
      Provider<ConfigurableOptionMapper> mConfigurableOptionMapperProvider) {
    assert mConfigurableOptionMapperProvider != null;
    this.mConfigurableOptionMapperProvider = mConfigurableOptionMapperProvider;
  }

  @Override
  public void injectMembers(ConfigurableAttributeMapper instance) {
    // Fails fast with a descriptive NullPointerException for a null target, instead of a bare one
    // from the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider once per injection. Whether several attribute mappers share one option
    // mapper is up to that provider.
    instance.mConfigurableOptionMapper = mConfigurableOptionMapperProvider.get();
  }

  public static MembersInjector<ConfigurableAttributeMapper> create(
      Provider<ConfigurableOptionMapper> mConfigurableOptionMapperProvider) {
    return new ConfigurableAttributeMapper_MembersInjector(
        mConfigurableOptionMapperProvider);
  }
}
