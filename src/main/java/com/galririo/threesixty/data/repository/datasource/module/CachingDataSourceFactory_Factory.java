/*
 * Dagger Factory that builds a CachingDataSourceFactory from a FileDataSource provider.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import com.galririo.threesixty.data.file.FileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CachingDataSourceFactory_Factory implements Factory<CachingDataSourceFactory> {
  private final Provider<FileDataSource> fileDataSourceProvider;
  
  public CachingDataSourceFactory_Factory(Provider<FileDataSource> fileDataSourceProvider){  
    // This null check is active only when Java assertions are enabled.
    assert fileDataSourceProvider != null;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }
  
  /**
   * Asks the provider for a FileDataSource and returns a new instance on every call; this class
   * keeps no instance of its own.
   */
  @Override public CachingDataSourceFactory get() {  
    return new CachingDataSourceFactory(
        fileDataSourceProvider.get()
    );  
  }

  public static Factory<CachingDataSourceFactory> create(Provider<FileDataSource> fileDataSourceProvider){  
    return new CachingDataSourceFactory_Factory(fileDataSourceProvider);
  }
}
