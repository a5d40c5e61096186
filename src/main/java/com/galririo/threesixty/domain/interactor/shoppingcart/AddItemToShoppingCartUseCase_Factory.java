/*
 * Builds AddItemToShoppingCartUseCase instances for Dagger dependency injection. On every call,
 * get() pulls a repository, thread executor and post-execution thread from the providers and
 * passes them to the constructor. It then runs the members injector on the new object before
 * returning it, so each call yields a separate instance. create is a static shortcut to the
 * constructor.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddItemToShoppingCartUseCase_Factory implements Factory<AddItemToShoppingCartUseCase> {
  private final MembersInjector<AddItemToShoppingCartUseCase> membersInjector;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddItemToShoppingCartUseCase_Factory(
      MembersInjector<AddItemToShoppingCartUseCase> membersInjector,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider
    // surfaces later as a NullPointerException in get().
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
  public AddItemToShoppingCartUseCase get() {
    AddItemToShoppingCartUseCase instance = new AddItemToShoppingCartUseCase(
        shoppingCartRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Field and method injection happens after the constructor has run, on the same instance that
    // is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddItemToShoppingCartUseCase> create(
      MembersInjector<AddItemToShoppingCartUseCase> membersInjector,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AddItemToShoppingCartUseCase_Factory(membersInjector, shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
