/*
 * Supplies ModuleEntityDataMapper instances: each get call constructs a new mapper and then runs
 * the members injector on it, so both injected mapper fields are set before the instance is
 * returned.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ModuleEntityDataMapper_Factory implements Factory<ModuleEntityDataMapper> {
  private final MembersInjector<ModuleEntityDataMapper> membersInjector;

  public ModuleEntityDataMapper_Factory(
      MembersInjector<ModuleEntityDataMapper> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector fails later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ModuleEntityDataMapper get() {
    ModuleEntityDataMapper instance = new ModuleEntityDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ModuleEntityDataMapper> create(
      MembersInjector<ModuleEntityDataMapper> membersInjector) {
    return new ModuleEntityDataMapper_Factory(membersInjector);
  }
}
