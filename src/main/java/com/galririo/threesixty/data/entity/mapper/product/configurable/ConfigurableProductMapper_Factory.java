/*
 * Supplies ConfigurableProductMapper instances for dependency injection. Each get call builds a
 * new mapper with its no-argument constructor, then passes it to the stored MembersInjector, which
 * sets its injected fields before the mapper is returned. create is a static shortcut for the
 * constructor.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ConfigurableProductMapper_Factory implements Factory<ConfigurableProductMapper> {
  private final MembersInjector<ConfigurableProductMapper> membersInjector;

  public ConfigurableProductMapper_Factory(
      MembersInjector<ConfigurableProductMapper> membersInjector) {
    // Only checked when assertions are enabled; otherwise a null injector first fails at the first
    // get call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ConfigurableProductMapper get() {
    ConfigurableProductMapper instance = new ConfigurableProductMapper();
    // Must run before returning, since the mapper's price conversion depends on the injected
    // field.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConfigurableProductMapper> create(
      MembersInjector<ConfigurableProductMapper> membersInjector) {
    return new ConfigurableProductMapper_Factory(membersInjector);
  }
}
