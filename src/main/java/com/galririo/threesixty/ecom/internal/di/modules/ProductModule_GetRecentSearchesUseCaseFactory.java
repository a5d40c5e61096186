/*
 * Builds the recent-searches use case by resolving four Providers and passing their values to
 * ProductModule.GetRecentSearchesUseCase. The component obtains the factory through create and
 * later calls get. Every get call asks each provider again and runs the module method again, so
 * this class caches nothing, and any reuse implied by the method's @PerActivity scope must come
 * from the code that holds the factory. Because it keeps Providers rather than values, the
 * executors and repositories are not resolved until get runs.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductModule_GetRecentSearchesUseCaseFactory implements Factory<BaseUseCase> {
  private final ProductModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * The assert statements run only when the JVM has assertions enabled. Without them, a null
   * argument is stored here and first shows up as a NullPointerException inside get.
   */
  public ProductModule_GetRecentSearchesUseCaseFactory(
      ProductModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert productRepositoryProvider != null;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Dependencies are fetched in the module method's parameter order: thread executor,
    // post-execution thread, app repository, product repository.
    BaseUseCase provided =
        module.GetRecentSearchesUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            appRepositoryProvider.get(),
            productRepositoryProvider.get());
    // Enforces the contract of a @Provides method not marked @Nullable, so null never reaches an
    // injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart of the constructor that returns the new instance typed as the Factory
   * interface.
   */
  public static Factory<BaseUseCase> create(
      ProductModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new ProductModule_GetRecentSearchesUseCaseFactory(
        module,
        threadExecutorProvider,
        postExecutionThreadProvider,
        appRepositoryProvider,
        productRepositoryProvider);
  }
}
