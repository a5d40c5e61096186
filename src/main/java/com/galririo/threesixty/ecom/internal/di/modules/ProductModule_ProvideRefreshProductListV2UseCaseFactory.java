/*
 * Produces the BaseUseCase from ProductModule.provideRefreshProductListV2UseCase. It takes exactly
 * the same five dependencies, in the same order, as the non-V2 refresh factory, so the only
 * difference is which module method builds the result. Each get() resolves every provider again
 * and calls that method, and a null result is turned into a NullPointerException.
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

/**
 * Dagger factory for {@link ProductModule#provideRefreshProductListV2UseCase}.
 */
public final class ProductModule_ProvideRefreshProductListV2UseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Builds the V2 refresh use case on each get().
   */
  private final ProductModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * The caching repository is passed through unchanged; what the use case does with it is decided
   * inside the module method.
   */
  private final Provider<CachingRepository> cachingRepositoryProvider;

  /**
   * The null asserts take effect only when assertions are enabled; otherwise a null provider is
   * detected at the first get().
   */
  public ProductModule_ProvideRefreshProductListV2UseCaseFactory(
      ProductModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CachingRepository> cachingRepositoryProvider) {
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
    // Providers are resolved left to right: thread executor, post-execution thread, product
    // repository, app repository, caching repository.
    BaseUseCase provided = module.provideRefreshProductListV2UseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), productRepositoryProvider.get(), appRepositoryProvider.get(), cachingRepositoryProvider.get());
    // Stops a null from the non-nullable @Provides method before it reaches the caller of get().
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to the constructor. Because its signature matches the non-V2 refresh factory's
   * create exactly, choosing the right one at a call site depends on the class name, not the
   * types.
   */
  public static Factory<BaseUseCase> create(
      ProductModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CachingRepository> cachingRepositoryProvider) {
    return new ProductModule_ProvideRefreshProductListV2UseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, appRepositoryProvider, cachingRepositoryProvider);
  }
}
