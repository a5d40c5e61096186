/*
 * Builds the update-shopping-cart-quantity use case by resolving a thread executor, a
 * post-execution thread and a shopping cart repository and passing them to ShoppingCartModule. The
 * module and providers are captured once. Each get() re-resolves the providers and throws a
 * NullPointerException if the module returns null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ShoppingCartModule#provideUpdateShoppingCartQuantityUseCase}.
 */
public final class ShoppingCartModule_ProvideUpdateShoppingCartQuantityUseCaseFactory implements Factory<BaseUseCase> {
  private final ShoppingCartModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  public ShoppingCartModule_ProvideUpdateShoppingCartQuantityUseCaseFactory(
      ShoppingCartModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider) {
    // These guards run only when assertions are enabled. Otherwise a null argument is kept and
    // fails later inside get().
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert shoppingCartRepositoryProvider != null;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // The three resolved values go to provideUpdateShoppingCartQuantityUseCase in its declared
    // order: executor, post-execution thread, repository.
    BaseUseCase provided = module.provideUpdateShoppingCartQuantityUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), shoppingCartRepositoryProvider.get());
    // Ensures a null from the module surfaces immediately, rather than as a null use case in
    // whatever injected it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Forwards the module and three providers, in the constructor's order, to a new factory.
   */
  public static Factory<BaseUseCase> create(
      ShoppingCartModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider) {
    return new ShoppingCartModule_ProvideUpdateShoppingCartQuantityUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, shoppingCartRepositoryProvider);
  }
}
