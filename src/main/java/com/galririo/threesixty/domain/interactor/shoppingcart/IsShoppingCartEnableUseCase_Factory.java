/*
 * Supplies IsShoppingCartEnableUseCase instances for Dagger: get() takes the app repository,
 * thread executor and post-execution thread from their providers, constructs the use case, then
 * applies the members injector before returning it.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsShoppingCartEnableUseCase_Factory implements Factory<IsShoppingCartEnableUseCase> {
  private final MembersInjector<IsShoppingCartEnableUseCase> membersInjector;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * The null checks are Java asserts, so they run only when assertions are enabled.
     */
    public IsShoppingCartEnableUseCase_Factory (MembersInjector<IsShoppingCartEnableUseCase> membersInjector, Provider<AppRepository> appRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public IsShoppingCartEnableUseCase get() {  
    // Each call creates a separate use case; whether the repository or executors are shared
    // depends only on the scoping of the injected providers.
    IsShoppingCartEnableUseCase instance = new IsShoppingCartEnableUseCase(appRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Member injection happens after the constructor, so it can rely on the constructor arguments
    // being set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the given providers in a new factory; it does no other work.
   */
  public static Factory<IsShoppingCartEnableUseCase> create(MembersInjector<IsShoppingCartEnableUseCase> membersInjector, Provider<AppRepository> appRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new IsShoppingCartEnableUseCase_Factory(membersInjector, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  
}
