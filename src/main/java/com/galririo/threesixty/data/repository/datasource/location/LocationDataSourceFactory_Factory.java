/*
 * Dagger Factory that assembles a LocationDataSourceFactory from four providers, one per
 * constructor argument, in the order context, RestApi, FileDataSource, Gson.
 */
package com.galririo.threesixty.data.repository.datasource.location;

import android.content.Context;

import com.google.gson.Gson;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDataSourceFactory_Factory implements Factory<LocationDataSourceFactory> {
  private final Provider<Context> contextProvider;
  
  private final Provider<RestApi> restApiProvider;
  
  private final Provider<FileDataSource> fileDataSourceProvider;
  
  private final Provider<Gson> gsonProvider;
  
  /**
   * Each provider is null-checked by an assert before it is stored. Those checks run only when
   * Java assertions are enabled; otherwise a null provider only surfaces later, when get() calls
   * it.
   */
  public LocationDataSourceFactory_Factory(Provider<Context> contextProvider, Provider<RestApi> restApiProvider, Provider<FileDataSource> fileDataSourceProvider, Provider<Gson> gsonProvider){  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert fileDataSourceProvider != null;
    this.fileDataSourceProvider = fileDataSourceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }
  
  /**
   * Pulls one value from each provider on every call and passes them to the constructor in the
   * same order. The method itself caches nothing and returns a new instance each time.
   */
  @Override public LocationDataSourceFactory get() {  
    return new LocationDataSourceFactory(
        contextProvider.get(), restApiProvider.get(), fileDataSourceProvider.get(), gsonProvider.get()
    );  
  }

  public static Factory<LocationDataSourceFactory> create(Provider<Context> contextProvider, Provider<RestApi> restApiProvider, Provider<FileDataSource> fileDataSourceProvider, Provider<Gson> gsonProvider){  
    return new LocationDataSourceFactory_Factory(contextProvider, restApiProvider, fileDataSourceProvider, gsonProvider);
  }
}
