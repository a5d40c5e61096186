/*
 * Builds the V2 product-details use case. It resolves the product repository, app repository,
 * thread executor and post-execution thread from their Providers, in that order, and calls
 * ProductModule.provideGetProductDetailsV2UseCase. The order follows the provider method's
 * parameters, not the V2 constructor's executor-first signature, because the module method does
 * that reordering itself. Each get call yields whatever that method constructs; nothing is stored
 * between calls.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductModule_ProvideGetProductDetailsV2UseCaseFactory implements Factory<BaseUseCase> {
  private final ProductModule module;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Each assert guards only when the JVM runs with assertions on. A null argument otherwise leads
   * to a NullPointerException when get first uses it.
   */
  public ProductModule_ProvideGetProductDetailsV2UseCaseFactory(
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
    // The arguments must line up with the module method's parameter types in order, which is why
    // the repositories come before the executors here.
    BaseUseCase provided =
        module.provideGetProductDetailsV2UseCase(
            productRepositoryProvider.get(),
            appRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Stops a null result from spreading, as the @Provides method is not declared @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Returns a new factory typed as the Factory interface, taking the same arguments as the
   * constructor.
   */
  public static Factory<BaseUseCase> create(
      ProductModule module,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductModule_ProvideGetProductDetailsV2UseCaseFactory(
        module,
        productRepositoryProvider,
        appRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
