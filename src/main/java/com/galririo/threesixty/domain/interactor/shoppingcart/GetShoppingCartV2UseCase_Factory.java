/*
 * Builds GetShoppingCartV2UseCase instances for Dagger: each get() call pulls the four
 * dependencies from their providers, calls the use case's constructor, then runs the members
 * injector on the result. The static create method wraps the providers in a new factory and does
 * nothing else.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShoppingCartV2UseCase_Factory implements Factory<GetShoppingCartV2UseCase> {
  private final MembersInjector<GetShoppingCartV2UseCase> membersInjector;
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * The asserts reject null arguments only when the JVM runs with assertions enabled; otherwise
     * a null is stored and fails later, in get().
     */
    public GetShoppingCartV2UseCase_Factory (MembersInjector<GetShoppingCartV2UseCase> membersInjector, Provider<ShoppingCartRepository> shoppingCartRepositoryProvider, Provider<AppRepository> appRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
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
  public GetShoppingCartV2UseCase get() {  
    // A new instance is made on every call and each provider's get() is called again, so whether
    // dependencies are shared depends on how those providers are scoped.
    GetShoppingCartV2UseCase instance = new GetShoppingCartV2UseCase(shoppingCartRepositoryProvider.get(), appRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Runs after construction, so any field or method injection sees the constructor-set fields
    // already in place.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetShoppingCartV2UseCase> create(MembersInjector<GetShoppingCartV2UseCase> membersInjector, Provider<ShoppingCartRepository> shoppingCartRepositoryProvider, Provider<AppRepository> appRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new GetShoppingCartV2UseCase_Factory(membersInjector, shoppingCartRepositoryProvider, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  
}
