/*
 * Dagger factory for ModuleModelDataMapper. get constructs it with the no-argument constructor,
 * then runs the members injector to fill its mapper fields, returning a new, fully injected
 * instance per call.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ModuleModelDataMapper_Factory implements Factory<ModuleModelDataMapper> {
  private final MembersInjector<ModuleModelDataMapper> membersInjector;

  public ModuleModelDataMapper_Factory(MembersInjector<ModuleModelDataMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ModuleModelDataMapper get() {  
    ModuleModelDataMapper instance = new ModuleModelDataMapper();
    // Without this call, the product, layer navigation and photo mapper fields would stay null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ModuleModelDataMapper> create(MembersInjector<ModuleModelDataMapper> membersInjector) {  
    return new ModuleModelDataMapper_Factory(membersInjector);
  }
}
