/*
 * Creates ConfigurableAttributeMapper instances for Dagger by calling the no-argument constructor
 * and then the held MembersInjector. This way mConfigurableOptionMapper is set before get()
 * returns.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ConfigurableAttributeMapper_Factory
    implements Factory<ConfigurableAttributeMapper> {
  private final MembersInjector<ConfigurableAttributeMapper> membersInjector;

  /**
   * The assert is checked only with assertions enabled. Otherwise a null injector is accepted, and
   * get() fails later with a NullPointerException.
   */
  public ConfigurableAttributeMapper_Factory(
      MembersInjector<ConfigurableAttributeMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ConfigurableAttributeMapper get() {
    ConfigurableAttributeMapper instance = new ConfigurableAttributeMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConfigurableAttributeMapper> create(
      MembersInjector<ConfigurableAttributeMapper> membersInjector) {
    return new ConfigurableAttributeMapper_Factory(membersInjector);
  }
}
