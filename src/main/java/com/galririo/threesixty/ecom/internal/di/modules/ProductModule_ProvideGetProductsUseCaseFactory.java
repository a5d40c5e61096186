/*
 * Builds the unversioned product-list use case by resolving the thread executor, post-execution
 * thread, product repository and app repository and passing them to
 * ProductModule.provideGetProductsUseCase. That provider method has no scope annotation, so
 * nothing asks for reuse. Each get call resolves all four providers again and returns a newly
 * constructed GetProductListUseCase. The component creates the factory once through create and
 * calls get for each injection of the "getProductsUseCase" qualifier.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductModule_ProvideGetProductsUseCaseFactory implements Factory<BaseUseCase> {
  private final ProductModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * Asserts only take effect with assertions enabled. Otherwise a null module or provider is
   * stored and causes a NullPointerException on the first get.
   */
  public ProductModule_ProvideGetProductsUseCaseFactory(
      ProductModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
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
  }

  @Override
  public BaseUseCase get() {
    // Fetches the dependencies in the order provideGetProductsUseCase declares them, executors
    // before repositories.
    BaseUseCase provided =
        module.provideGetProductsUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            productRepositoryProvider.get(),
            appRepositoryProvider.get());
    // Turns a null provider result into an immediate NullPointerException, keeping the non-null
    // contract of the @Provides method.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static creation helper that mirrors the constructor's argument order and returns the Factory
   * interface type.
   */
  public static Factory<BaseUseCase> create(
      ProductModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new ProductModule_ProvideGetProductsUseCaseFactory(
        module,
        threadExecutorProvider,
        postExecutionThreadProvider,
        productRepositoryProvider,
        appRepositoryProvider);
  }
}
