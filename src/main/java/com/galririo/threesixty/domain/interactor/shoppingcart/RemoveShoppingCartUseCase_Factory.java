/*
 * Creates RemoveShoppingCartUseCase instances for Dagger by pulling the cart repository, thread
 * executor and post-execution thread from their providers, calling the constructor, and then
 * handing the new object to the members injector.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveShoppingCartUseCase_Factory implements Factory<RemoveShoppingCartUseCase> {
  private final MembersInjector<RemoveShoppingCartUseCase> membersInjector;
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Each assert guards one argument only when assertions are enabled; without them, a null
     * provider surfaces as a NullPointerException on the first get().
     */
    public RemoveShoppingCartUseCase_Factory (MembersInjector<RemoveShoppingCartUseCase> membersInjector, Provider<ShoppingCartRepository> shoppingCartRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert shoppingCartRepositoryProvider != null;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RemoveShoppingCartUseCase get() {  
    // Providers are queried on every call, so two get() calls yield two distinct use cases that
    // may or may not share dependencies, depending on provider scoping.
    RemoveShoppingCartUseCase instance = new RemoveShoppingCartUseCase(shoppingCartRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Does nothing beyond calling the constructor with the same arguments in the same order.
   */
  public static Factory<RemoveShoppingCartUseCase> create(MembersInjector<RemoveShoppingCartUseCase> membersInjector, Provider<ShoppingCartRepository> shoppingCartRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new RemoveShoppingCartUseCase_Factory(membersInjector, shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  
}
