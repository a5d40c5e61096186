/*
 * Builds ModuleDataRepository instances through Dagger's Factory interface by holding one Provider
 * per constructor argument and pulling a value from each one whenever get is called. The static
 * create method takes the same four providers as the constructor, and it is the other way to
 * obtain the factory.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleDataRepository_Factory implements Factory<ModuleDataRepository> {
  private final Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider;
  private final Provider<ModuleEntityDataMapper> moduleEntityDataMapperProvider;
  private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;
  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;

  public ModuleDataRepository_Factory(
      Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider,
      Provider<ModuleEntityDataMapper> moduleEntityDataMapperProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and throws a NullPointerException at the first get.
    assert moduleDataSourceFactoryProvider != null;
    this.moduleDataSourceFactoryProvider = moduleDataSourceFactoryProvider;
    assert moduleEntityDataMapperProvider != null;
    this.moduleEntityDataMapperProvider = moduleEntityDataMapperProvider;
    assert appEntityDataMapperProvider != null;
    this.appEntityDataMapperProvider = appEntityDataMapperProvider;
    assert productEntityDataMapperProvider != null;
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
  }

  @Override
  public ModuleDataRepository get() {
    return new ModuleDataRepository(
        moduleDataSourceFactoryProvider.get(),
        moduleEntityDataMapperProvider.get(),
        appEntityDataMapperProvider.get(),
        productEntityDataMapperProvider.get());
  }

  /**
   * Takes the same four providers as the constructor and returns the factory typed only as
   * Factory<ModuleDataRepository>.
   */
  public static Factory<ModuleDataRepository> create(
      Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider,
      Provider<ModuleEntityDataMapper> moduleEntityDataMapperProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {
    return new ModuleDataRepository_Factory(
        moduleDataSourceFactoryProvider,
        moduleEntityDataMapperProvider,
        appEntityDataMapperProvider,
        productEntityDataMapperProvider);
  }
}
