/*
 * Creates CountShoppingCartItemsUseCase objects for Dagger. get() asks each of the three providers
 * for a value at call time and constructs the use case with the repository, thread executor and
 * post-execution thread. It then applies the members injector to that same object before returning
 * it, so every call makes a new instance. create builds the factory from the same four arguments
 * the constructor takes.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountShoppingCartItemsUseCase_Factory implements Factory<CountShoppingCartItemsUseCase> {
  private final MembersInjector<CountShoppingCartItemsUseCase> membersInjector;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CountShoppingCartItemsUseCase_Factory(
      MembersInjector<CountShoppingCartItemsUseCase> membersInjector,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts are active only under the JVM's assertion flag. Without it a null argument is
    // kept and breaks later in get().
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
  public CountShoppingCartItemsUseCase get() {
    // Providers are read on each call rather than once in the constructor, so each instance gets
    // whatever the providers return at that moment.
    CountShoppingCartItemsUseCase instance = new CountShoppingCartItemsUseCase(
        shoppingCartRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CountShoppingCartItemsUseCase> create(
      MembersInjector<CountShoppingCartItemsUseCase> membersInjector,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CountShoppingCartItemsUseCase_Factory(membersInjector, shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
