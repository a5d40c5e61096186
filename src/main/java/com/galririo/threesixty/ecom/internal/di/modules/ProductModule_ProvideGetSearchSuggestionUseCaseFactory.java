/*
 * Produces the BaseUseCase from ProductModule.provideGetSearchSuggestionUseCase, which needs two
 * executor objects and three repositories (app, product and user). This is the only ProductModule
 * factory here that takes a UserRepository. Providers are captured at construction, and each get()
 * resolves all five again and calls the module method anew. A null result from the module ends in
 * a NullPointerException instead of being returned.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ProductModule#provideGetSearchSuggestionUseCase}.
 */
public final class ProductModule_ProvideGetSearchSuggestionUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Builds the use case itself; it is held here and shared across every get() call.
   */
  private final ProductModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * The user repository dependency sets this factory apart from the other ProductModule factories.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Parameter order mirrors the module method. The assert checks apply only with assertions on, so
   * in a normal run a null provider goes unnoticed until get() calls it.
   */
  public ProductModule_ProvideGetSearchSuggestionUseCaseFactory(
      ProductModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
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
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Providers are read in argument order: thread executor, post-execution thread, app, product,
    // then user repository.
    BaseUseCase provided = module.provideGetSearchSuggestionUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), productRepositoryProvider.get(), userRepositoryProvider.get());
    // A non-nullable @Provides method must not return null, so the failure is raised here at the
    // point of resolution.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Convenience entry point equivalent to the constructor; no two provider parameters share a
   * type, so a reordering fails to compile.
   */
  public static Factory<BaseUseCase> create(
      ProductModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProductModule_ProvideGetSearchSuggestionUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider, userRepositoryProvider);
  }
}
