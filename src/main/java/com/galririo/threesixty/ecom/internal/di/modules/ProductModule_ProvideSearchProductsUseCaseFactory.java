/*
 * Supplies the search-products BaseUseCase to the dependency graph from the ProductModule instance
 * and one provider for each of five collaborators. Nothing is resolved when the object is built.
 * Each call to get pulls a value from every provider in argument order, hands them to
 * provideSearchProductsUseCase, and rejects a null result. The static create method is how callers
 * obtain an instance with the providers wired in.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductModule_ProvideSearchProductsUseCaseFactory implements Factory<BaseUseCase> {
  private final ProductModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<CachingRepository> cachingRepositoryProvider;

  public ProductModule_ProvideSearchProductsUseCaseFactory(
      ProductModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CachingRepository> cachingRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled with -ea. Otherwise a null module
    // or provider is stored here and fails later, with a NullPointerException, on the first call
    // to get.
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert productRepositoryProvider != null;
    this.productRepositoryProvider = productRepositoryProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert cachingRepositoryProvider != null;
    this.cachingRepositoryProvider = cachingRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Java evaluates the arguments left to right, so the thread executor is requested first and
    // the caching repository last. An exception from any provider aborts the call before the
    // module method runs.
    BaseUseCase provided =
        module.provideSearchProductsUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            productRepositoryProvider.get(),
            appRepositoryProvider.get(),
            cachingRepositoryProvider.get());
    // A null from the module method becomes an immediate NullPointerException here, so anything
    // that receives this binding can rely on a non-null use case.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(
      ProductModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CachingRepository> cachingRepositoryProvider) {
    return new ProductModule_ProvideSearchProductsUseCaseFactory(
        module,
        threadExecutorProvider,
        postExecutionThreadProvider,
        productRepositoryProvider,
        appRepositoryProvider,
        cachingRepositoryProvider);
  }
}
