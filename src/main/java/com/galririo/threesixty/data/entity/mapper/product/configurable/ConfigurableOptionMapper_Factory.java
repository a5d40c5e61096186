/*
 * Creates ConfigurableOptionMapper instances for Dagger by constructing one and then running the
 * held MembersInjector, so mConfigurableProductMapper is filled before get() returns.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ConfigurableOptionMapper_Factory
    implements Factory<ConfigurableOptionMapper> {
  private final MembersInjector<ConfigurableOptionMapper> membersInjector;

  /**
   * The assert is checked only with assertions enabled. Without them, a null injector is stored
   * and get() throws NullPointerException.
   */
  public ConfigurableOptionMapper_Factory(
      MembersInjector<ConfigurableOptionMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ConfigurableOptionMapper get() {
    ConfigurableOptionMapper instance = new ConfigurableOptionMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConfigurableOptionMapper> create(
      MembersInjector<ConfigurableOptionMapper> membersInjector) {
    return new ConfigurableOptionMapper_Factory(membersInjector);
  }
}
