/*
 * Supplies the BaseUseCase for removing the shopping cart. On each get(), it passes a
 * ShoppingCartRepository, a ThreadExecutor and a PostExecutionThread from its providers to the
 * module's provides method. The constructor only stores the providers, and no result is kept
 * between calls.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link CheckoutModule#provideRemoveShoppingCartUseCase}.
 */
public final class CheckoutModule_ProvideRemoveShoppingCartUseCaseFactory implements Factory<BaseUseCase> {
  private final CheckoutModule module;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CheckoutModule_ProvideRemoveShoppingCartUseCaseFactory(
      CheckoutModule module,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts only take effect with assertions enabled; otherwise a null provider is stored
    // and fails on the first get().
    assert module != null;
    this.module = module;
    assert shoppingCartRepositoryProvider != null;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // The repository is fetched before the two thread dependencies; if its provider throws, the
    // executors are never requested and the module method is not reached.
    BaseUseCase provided = module.provideRemoveShoppingCartUseCase(shoppingCartRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // A null result from the module becomes a NullPointerException here, so the failure is tied to
    // this binding.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(
      CheckoutModule module,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // create is a thin static wrapper that builds a new factory from the same four arguments.
    return new CheckoutModule_ProvideRemoveShoppingCartUseCaseFactory(module, shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
