/*
 * Dagger members injector that fills GeneralSettingModelDataMapper's moduleModelDataMapper field
 * from a provider. It runs on an already constructed instance, as
 * GeneralSettingModelDataMapper_Factory does right after new.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralSettingModelDataMapper_MembersInjector implements MembersInjector<GeneralSettingModelDataMapper> {
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  public GeneralSettingModelDataMapper_MembersInjector(Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {  
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  @Override
  public void injectMembers(GeneralSettingModelDataMapper instance) {  
    // A null target is rejected with a NullPointerException instead of being ignored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether mappers share one
    // ModuleModelDataMapper depends on how the provider is scoped.
    instance.moduleModelDataMapper = moduleModelDataMapperProvider.get();
  }

  public static MembersInjector<GeneralSettingModelDataMapper> create(Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {  
    return new GeneralSettingModelDataMapper_MembersInjector(moduleModelDataMapperProvider);
  }
}
