/*
 * Dagger factory for GeneralSettingModelDataMapper. get builds the mapper with its no-argument
 * constructor and then runs the members injector, so moduleModelDataMapper is set before the
 * instance is returned.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GeneralSettingModelDataMapper_Factory implements Factory<GeneralSettingModelDataMapper> {
  private final MembersInjector<GeneralSettingModelDataMapper> membersInjector;

  public GeneralSettingModelDataMapper_Factory(MembersInjector<GeneralSettingModelDataMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public GeneralSettingModelDataMapper get() {  
    GeneralSettingModelDataMapper instance = new GeneralSettingModelDataMapper();
    // Skipping this step would leave moduleModelDataMapper null, and transform would fail on any
    // settings with an auth module.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GeneralSettingModelDataMapper> create(MembersInjector<GeneralSettingModelDataMapper> membersInjector) {  
    return new GeneralSettingModelDataMapper_Factory(membersInjector);
  }
}
