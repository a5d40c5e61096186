/*
 * Builds RestEcomApiImpl objects for Dagger. get() takes a Context and a FileDataSource from their
 * providers, calls the constructor, then applies member injection, returning a new instance on
 * every call.
 */
package com.galririo.threesixty.data.net;

import android.content.Context;

import com.galririo.threesixty.data.file.FileDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestEcomApiImpl_Factory implements Factory<RestEcomApiImpl> {
  private final MembersInjector<RestEcomApiImpl> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  public RestEcomApiImpl_Factory(
      MembersInjector<RestEcomApiImpl> membersInjector,
      Provider<Context> contextProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fileDataSourceProvider != null;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public RestEcomApiImpl get() {
    RestEcomApiImpl instance =
        new RestEcomApiImpl(contextProvider.get(), fileDataSourceProvider.get());
    // Member injection needs the finished object, so it must come after construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that is equivalent to calling the constructor directly.
   */
  public static Factory<RestEcomApiImpl> create(
      MembersInjector<RestEcomApiImpl> membersInjector,
      Provider<Context> contextProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    return new RestEcomApiImpl_Factory(membersInjector, contextProvider, fileDataSourceProvider);
  }
}
