/*
 * Builds a FileDataSourceImpl from four providers: a context, a JsonSerializer, a FileManager and
 * a ThreadExecutor. The constructor stores the providers. Each get() then asks every provider for
 * a value and passes all four to a new FileDataSourceImpl, so whether those values are shared
 * depends on the providers.
 */
package com.galririo.threesixty.data.file;

import android.content.Context;

import com.galririo.threesixty.data.file.serializer.JsonSerializer;
import com.galririo.threesixty.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that makes a new FileDataSourceImpl on each get().
 */
public final class FileDataSourceImpl_Factory implements Factory<FileDataSourceImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<JsonSerializer> userCacheSerializerProvider;
  private final Provider<FileManager> fileManagerProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;

  public FileDataSourceImpl_Factory(Provider<Context> contextProvider,
      Provider<JsonSerializer> userCacheSerializerProvider, Provider<FileManager> fileManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    // These asserts check for null only when assertions are enabled; otherwise a null provider
    // fails at the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userCacheSerializerProvider != null;
    this.userCacheSerializerProvider = userCacheSerializerProvider;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public FileDataSourceImpl get() {
    // The arguments go in the order the FileDataSourceImpl constructor takes them, and the
    // providers are asked on each call, not only once.
    return new FileDataSourceImpl(contextProvider.get(), userCacheSerializerProvider.get(),
        fileManagerProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Does the same as the constructor but returns the result typed as a Factory.
   */
  public static Factory<FileDataSourceImpl> create(Provider<Context> contextProvider,
      Provider<JsonSerializer> userCacheSerializerProvider, Provider<FileManager> fileManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new FileDataSourceImpl_Factory(contextProvider, userCacheSerializerProvider,
        fileManagerProvider, threadExecutorProvider);
  }
}
