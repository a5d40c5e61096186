/*
 * Builds the get-shopping-cart use case by resolving a shopping cart repository, an app
 * repository, a thread executor and a post-execution thread and passing them to
 * ShoppingCartModule.provideGetShoppingCartUseCase. The module and providers are fixed at
 * construction. get() does the resolution and the null check on every call, without caching.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ShoppingCartModule#provideGetShoppingCartUseCase}.
 */
public final class ShoppingCartModule_ProvideGetShoppingCartUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Module that owns the provides method called from get().
   */
  private final ShoppingCartModule module;

  /**
   * Shopping cart repository provider, the first one read in get().
   */
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ShoppingCartModule_ProvideGetShoppingCartUseCaseFactory(
      ShoppingCartModule module,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts apply only when assertions are enabled. Otherwise a null is stored and fails
    // at get().
    assert module != null;
    this.module = module;
    assert shoppingCartRepositoryProvider != null;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // The dependency set and order match those of the V2 factory; only the module method called
    // differs.
    BaseUseCase provided = module.provideGetShoppingCartUseCase(shoppingCartRepositoryProvider.get(), appRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // The binding is non-@Nullable, so a null result is treated as an error.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory method that mirrors the constructor.
   */
  public static Factory<BaseUseCase> create(
      ShoppingCartModule module,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ShoppingCartModule_ProvideGetShoppingCartUseCaseFactory(module, shoppingCartRepositoryProvider, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
