/*
 * Supplies DeleteShoppingCartUseCase objects to Dagger. On each get() it reads the repository,
 * thread executor and post-execution thread providers and builds a new use case from them. It runs
 * the members injector on that use case before returning it. The static create method constructs
 * the factory from the members injector and the three providers.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteShoppingCartUseCase_Factory implements Factory<DeleteShoppingCartUseCase> {
  private final MembersInjector<DeleteShoppingCartUseCase> membersInjector;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DeleteShoppingCartUseCase_Factory(
      MembersInjector<DeleteShoppingCartUseCase> membersInjector,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These null checks fire only when assertions are enabled. Otherwise a null stays in the field
    // until get() dereferences it.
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
  public DeleteShoppingCartUseCase get() {
    DeleteShoppingCartUseCase instance = new DeleteShoppingCartUseCase(
        shoppingCartRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Member injection happens on the finished instance, after the constructor has already set the
    // repository from the provider.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * This static entry point just forwards its four arguments to the constructor, so the same
   * assertions apply.
   */
  public static Factory<DeleteShoppingCartUseCase> create(
      MembersInjector<DeleteShoppingCartUseCase> membersInjector,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DeleteShoppingCartUseCase_Factory(membersInjector, shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
