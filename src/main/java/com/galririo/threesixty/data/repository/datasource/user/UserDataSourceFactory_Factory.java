/*
 * Supplies UserDataSourceFactory objects to Dagger. The constructor stores four providers once.
 * Each get() call takes one value from every provider and passes them to a new
 * UserDataSourceFactory, so this class never hands out the same factory twice.
 */
package com.galririo.threesixty.data.repository.datasource.user;

import android.content.Context;

import com.google.gson.Gson;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataSourceFactory_Factory implements Factory<UserDataSourceFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  private final Provider<Gson> gsonProvider;

  public UserDataSourceFactory_Factory(
      Provider<Context> contextProvider,
      Provider<RestApi> restApiProvider,
      Provider<FileDataSource> fileDataSourceProvider,
      Provider<Gson> gsonProvider) {
    // These null checks run only when the JVM has assertions enabled. Without them a null provider
    // is stored silently and fails later with a NullPointerException inside get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert fileDataSourceProvider != null;
    this.fileDataSourceProvider = fileDataSourceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserDataSourceFactory get() {
    // Provider values are read in the constructor's argument order: context, REST API, file data
    // source, then Gson. Each call reads all four again.
    return new UserDataSourceFactory(
        contextProvider.get(),
        restApiProvider.get(),
        fileDataSourceProvider.get(),
        gsonProvider.get());
  }

  /**
   * Static shorthand for the constructor that returns the result typed as the Factory interface.
   */
  public static Factory<UserDataSourceFactory> create(
      Provider<Context> contextProvider,
      Provider<RestApi> restApiProvider,
      Provider<FileDataSource> fileDataSourceProvider,
      Provider<Gson> gsonProvider) {
    return new UserDataSourceFactory_Factory(
        contextProvider, restApiProvider, fileDataSourceProvider, gsonProvider);
  }
}
