/*
 * Dagger factory that builds RestApiImpl. Each get call pulls a Context and a FileDataSource from
 * their providers, constructs the instance, then runs the members injector on it before returning.
 * create is a static wrapper around the constructor.
 */
package com.galririo.threesixty.data.net;

import android.content.Context;

import com.galririo.threesixty.data.file.FileDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestApiImpl_Factory implements Factory<RestApiImpl> {

  private final MembersInjector<RestApiImpl> restApiImplMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<FileDataSource> fileRestApiProvider;

  public RestApiImpl_Factory(
      MembersInjector<RestApiImpl> restApiImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<FileDataSource> fileRestApiProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later, inside get.
    assert restApiImplMembersInjector != null;
    this.restApiImplMembersInjector = restApiImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fileRestApiProvider != null;
    this.fileRestApiProvider = fileRestApiProvider;
  }

  @Override
  public RestApiImpl get() {
    RestApiImpl instance = new RestApiImpl(contextProvider.get(), fileRestApiProvider.get());
    // Field and method injection happens after construction, so the RestApiImpl constructor cannot
    // rely on injected members.
    restApiImplMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RestApiImpl> create(
      MembersInjector<RestApiImpl> restApiImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<FileDataSource> fileRestApiProvider) {
    return new RestApiImpl_Factory(restApiImplMembersInjector, contextProvider, fileRestApiProvider);
  }
}
