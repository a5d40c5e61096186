/*
 * Builds OnlineCartDataSourceFactory for dependency injection by pulling each constructor argument
 * from its Provider. The providers are stored at construction and are only queried when get is
 * called.
 */
package com.galririo.threesixty.data.repository.datasource.onlinecart;

import android.content.Context;

import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineCartDataSourceFactory_Factory implements Factory<OnlineCartDataSourceFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  public OnlineCartDataSourceFactory_Factory(Provider<Context> contextProvider, Provider<RestApi> restApiProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    // Java assert checks run only when assertions are enabled; otherwise a null provider is stored
    // and fails later with a NullPointerException inside get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert fileDataSourceProvider != null;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public OnlineCartDataSourceFactory get() {
    // Each call asks all three providers again and builds a new OnlineCartDataSourceFactory, so
    // repeated calls return distinct objects.
    return new OnlineCartDataSourceFactory(contextProvider.get(), restApiProvider.get(), fileDataSourceProvider.get());
  }

  /**
   * This static entry point is equivalent to calling the constructor but is typed as the Factory
   * interface.
   */
  public static Factory<OnlineCartDataSourceFactory> create(Provider<Context> contextProvider,
      Provider<RestApi> restApiProvider, Provider<FileDataSource> fileDataSourceProvider) {
    return new OnlineCartDataSourceFactory_Factory(contextProvider, restApiProvider, fileDataSourceProvider);
  }
}
