/*
 * Builds the BaseUseCase returned by DevBusinessModule.provideRemoveShoppingCartUseCase from a
 * ShoppingCartRepository, a ThreadExecutor and a PostExecutionThread. The constructor and create
 * only store the module and the three providers. get() resolves all three providers each time it
 * is called and calls the module method again, with no caching in this class. A null return from
 * the module is rejected with a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevBusinessModule_ProvideRemoveShoppingCartUseCaseFactory implements Factory<BaseUseCase> {
  private final DevBusinessModule module;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DevBusinessModule_ProvideRemoveShoppingCartUseCaseFactory(
      DevBusinessModule module,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // first fails inside get().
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
     // Left-to-right argument evaluation means the repository is resolved before the two executor
     // dependencies.
     BaseUseCase provided =
        module.provideRemoveShoppingCartUseCase(
            shoppingCartRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(
      DevBusinessModule module,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DevBusinessModule_ProvideRemoveShoppingCartUseCaseFactory(module, shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
