/*
 * Builds the BaseUseCase that ProductModule.provideSaveRecentSearchesUseCase returns, as a Factory
 * the injector can call whenever that binding is needed. The constructor or create stores the
 * module and four providers. get() then pulls one value from each provider, hands them to the
 * module method and rejects a null result. Nothing is cached here, so every get() call repeats the
 * provider lookups and the module call.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ProductModule#provideSaveRecentSearchesUseCase}.
 */
public final class ProductModule_ProvideSaveRecentSearchesUseCaseFactory implements Factory<BaseUseCase> {
  private final ProductModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public ProductModule_ProvideSaveRecentSearchesUseCaseFactory(
      ProductModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    // These checks run only when the JVM has assertions enabled. Without them a null argument is
    // stored and fails with a NullPointerException only once get() dereferences it.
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
    // Arguments are evaluated left to right, so the providers are queried in this order: executor,
    // post-execution thread, app repository, product repository. If one throws, the later ones and
    // the module method are not called.
    BaseUseCase provided = module.provideSaveRecentSearchesUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), productRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(
      ProductModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new ProductModule_ProvideSaveRecentSearchesUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider);
  }
}
