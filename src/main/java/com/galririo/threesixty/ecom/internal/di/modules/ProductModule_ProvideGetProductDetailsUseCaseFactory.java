/*
 * Builds the original product-details use case by fetching four dependencies from Providers and
 * calling ProductModule.provideGetProductDetailsUseCase. Its providers are ordered product
 * repository, app repository, thread executor, post-execution thread, matching that method's
 * parameter list rather than the executor-first order of most other factories. Each get call
 * resolves the providers afresh and the module method constructs a new GetProductDetailsUseCase,
 * so no instance is kept here between calls.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductModule_ProvideGetProductDetailsUseCaseFactory implements Factory<BaseUseCase> {
  private final ProductModule module;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * When assertions are disabled these checks are skipped, and a null module or provider surfaces
   * only once get dereferences it.
   */
  public ProductModule_ProvideGetProductDetailsUseCaseFactory(
      ProductModule module,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    assert module != null;
    this.module = module;
    assert productRepositoryProvider != null;
    this.productRepositoryProvider = productRepositoryProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // Passes the repositories first and the executors last, because
    // provideGetProductDetailsUseCase declares them in that order.
    BaseUseCase provided =
        module.provideGetProductDetailsUseCase(
            productRepositoryProvider.get(),
            appRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // A null from the module method becomes a NullPointerException here instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static constructor shortcut that exposes the result only as Factory<BaseUseCase>.
   */
  public static Factory<BaseUseCase> create(
      ProductModule module,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductModule_ProvideGetProductDetailsUseCaseFactory(
        module,
        productRepositoryProvider,
        appRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
