/*
 * Builds GetShoppingCartUseCase instances for Dagger dependency injection. Each get() call draws
 * new values from the four providers and hands them to the constructor in this order: shopping
 * cart repository, app repository, thread executor, post-execution thread. It then lets the
 * members injector fill the injectable members of the new object before returning it. The static
 * create method simply wraps the constructor.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShoppingCartUseCase_Factory implements Factory<GetShoppingCartUseCase> {
  private final MembersInjector<GetShoppingCartUseCase> membersInjector;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetShoppingCartUseCase_Factory(
      MembersInjector<GetShoppingCartUseCase> membersInjector,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks run only when assertions are enabled in the JVM. With them off, a null provider
    // is stored and fails only when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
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
  public GetShoppingCartUseCase get() {
    // The argument order must match the use case constructor, which puts the app repository
    // second.
    GetShoppingCartUseCase instance = new GetShoppingCartUseCase(
        shoppingCartRepositoryProvider.get(), appRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Injection runs on the constructed instance before it is handed out, so callers never see it
    // before its members are injected.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetShoppingCartUseCase> create(
      MembersInjector<GetShoppingCartUseCase> membersInjector,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetShoppingCartUseCase_Factory(membersInjector, shoppingCartRepositoryProvider, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
