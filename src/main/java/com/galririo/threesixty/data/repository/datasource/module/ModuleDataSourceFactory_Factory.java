/*
 * Dagger Factory that builds a ModuleDataSourceFactory from seven Providers, one for each
 * constructor parameter. The constructor only stores the providers. get() asks each provider for a
 * value at call time and passes the values on in the constructor's parameter order. A new
 * ModuleDataSourceFactory is therefore created on every get() call, because this class keeps no
 * instance itself. create is a static shortcut that does the same as calling the constructor.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import android.content.Context;

import com.galririo.threesixty.data.db.DatabaseApi;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.memory.MemoryApi;
import com.galririo.threesixty.data.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleDataSourceFactory_Factory implements Factory<ModuleDataSourceFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<DatabaseApi> databaseApiProvider;

  private final Provider<MemoryApi> memoryApiProvider;

  private final Provider<ModuleEntityDataMapper> moduleEntityDataMapperProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;

  public ModuleDataSourceFactory_Factory(
      Provider<Context> contextProvider,
      Provider<DatabaseApi> databaseApiProvider,
      Provider<MemoryApi> memoryApiProvider,
      Provider<ModuleEntityDataMapper> moduleEntityDataMapperProvider,
      Provider<RestApi> restApiProvider,
      Provider<FileDataSource> fileDataSourceProvider,
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored silently and fails later with NullPointerException inside get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert databaseApiProvider != null;
    this.databaseApiProvider = databaseApiProvider;
    assert memoryApiProvider != null;
    this.memoryApiProvider = memoryApiProvider;
    assert moduleEntityDataMapperProvider != null;
    this.moduleEntityDataMapperProvider = moduleEntityDataMapperProvider;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert fileDataSourceProvider != null;
    this.fileDataSourceProvider = fileDataSourceProvider;
    assert productEntityDataMapperProvider != null;
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
  }

  /**
   * Provider values are fetched in the order of ModuleDataSourceFactory's parameters: context,
   * database, memory, module mapper, rest, file, product mapper. Any change to that constructor's
   * parameters must be followed here.
   */
  @Override
  public ModuleDataSourceFactory get() {
    return new ModuleDataSourceFactory(
        contextProvider.get(),
        databaseApiProvider.get(),
        memoryApiProvider.get(),
        moduleEntityDataMapperProvider.get(),
        restApiProvider.get(),
        fileDataSourceProvider.get(),
        productEntityDataMapperProvider.get());
  }

  /**
   * Takes the same providers in the same order as the constructor and returns the result typed as
   * the Factory interface.
   */
  public static Factory<ModuleDataSourceFactory> create(
      Provider<Context> contextProvider,
      Provider<DatabaseApi> databaseApiProvider,
      Provider<MemoryApi> memoryApiProvider,
      Provider<ModuleEntityDataMapper> moduleEntityDataMapperProvider,
      Provider<RestApi> restApiProvider,
      Provider<FileDataSource> fileDataSourceProvider,
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {
    return new ModuleDataSourceFactory_Factory(
        contextProvider,
        databaseApiProvider,
        memoryApiProvider,
        moduleEntityDataMapperProvider,
        restApiProvider,
        fileDataSourceProvider,
        productEntityDataMapperProvider);
  }
}
