/*
 * Dagger Factory that builds a BarberDataSourceFactory from five providers, one for each
 * constructor parameter, received through the constructor or the static create method. Nothing is
 * resolved when this factory is made. Each get() call asks every provider for a value at that
 * moment and constructs a new BarberDataSourceFactory, so what the caller receives depends on the
 * providers and on how this factory is invoked.
 */
package com.galririo.threesixty.data.repository.datasource.barber;

import android.content.Context;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.mapper.BarberEntityDataMapper;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarberDataSourceFactory_Factory implements Factory<BarberDataSourceFactory> {
  private final Provider<Context> mContextProvider;

  private final Provider<FileDataSource> mFileDataSourceProvider;

  private final Provider<RestApi> mRestApiProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<BarberEntityDataMapper> mBarberEntityDataMapperProvider;

  public BarberDataSourceFactory_Factory(
      Provider<Context> mContextProvider,
      Provider<FileDataSource> mFileDataSourceProvider,
      Provider<RestApi> mRestApiProvider,
      Provider<Gson> mGsonProvider,
      Provider<BarberEntityDataMapper> mBarberEntityDataMapperProvider) {
    // These assertions reject null providers only when assertions are enabled; otherwise a null is
    // accepted here and shows up as a NullPointerException in get().
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mFileDataSourceProvider != null;
    this.mFileDataSourceProvider = mFileDataSourceProvider;
    assert mRestApiProvider != null;
    this.mRestApiProvider = mRestApiProvider;
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
    assert mBarberEntityDataMapperProvider != null;
    this.mBarberEntityDataMapperProvider = mBarberEntityDataMapperProvider;
  }

  @Override
  public BarberDataSourceFactory get() {
    // Provider values are passed in the constructor's parameter order: context, file source, REST
    // API, Gson, mapper.
    return new BarberDataSourceFactory(
        mContextProvider.get(),
        mFileDataSourceProvider.get(),
        mRestApiProvider.get(),
        mGsonProvider.get(),
        mBarberEntityDataMapperProvider.get());
  }

  public static Factory<BarberDataSourceFactory> create(
      Provider<Context> mContextProvider,
      Provider<FileDataSource> mFileDataSourceProvider,
      Provider<RestApi> mRestApiProvider,
      Provider<Gson> mGsonProvider,
      Provider<BarberEntityDataMapper> mBarberEntityDataMapperProvider) {
    return new BarberDataSourceFactory_Factory(
        mContextProvider,
        mFileDataSourceProvider,
        mRestApiProvider,
        mGsonProvider,
        mBarberEntityDataMapperProvider);
  }
}
