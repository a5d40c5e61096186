/*
 * Implements Dagger's Factory for AppDataStoreFactory. It holds providers for the constructor's
 * two arguments, and on each get() it pulls a value from each provider and calls the constructor.
 */
package com.galririo.threesixty.data.repository.datasource.app;

import android.content.Context;

import com.galririo.threesixty.data.file.FileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataStoreFactory_Factory implements Factory<AppDataStoreFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  public AppDataStoreFactory_Factory(
      Provider<Context> contextProvider, Provider<FileDataSource> fileDataSourceProvider) {
    // These assert checks run only when Java assertions are enabled; without them a null provider
    // is stored here and fails later in get() with a NullPointerException.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fileDataSourceProvider != null;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public AppDataStoreFactory get() {
    return new AppDataStoreFactory(contextProvider.get(), fileDataSourceProvider.get());
  }

  public static Factory<AppDataStoreFactory> create(
      Provider<Context> contextProvider, Provider<FileDataSource> fileDataSourceProvider) {
    return new AppDataStoreFactory_Factory(contextProvider, fileDataSourceProvider);
  }
}
