/*
 * A Dagger Factory that builds a new SearchProductListUseCase on each get() call. It holds one
 * Provider per constructor argument plus a MembersInjector. get() takes a value from each
 * provider, constructs the use case, then runs member injection on it before returning it. create
 * is a static shortcut to the constructor.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchProductListUseCase_Factory implements Factory<SearchProductListUseCase> {
  private final MembersInjector<SearchProductListUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<CachingRepository> cachingRepositoryProvider;

  public SearchProductListUseCase_Factory(
      MembersInjector<SearchProductListUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CachingRepository> cachingRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert productRepositoryProvider != null;
    this.productRepositoryProvider = productRepositoryProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert cachingRepositoryProvider != null;
    this.cachingRepositoryProvider = cachingRepositoryProvider;
  }

  @Override
  public SearchProductListUseCase get() {
    // Each provider's get() is called once per instance, so whether repositories and executors are
    // shared is decided by the providers, not here.
    SearchProductListUseCase instance =
        new SearchProductListUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            productRepositoryProvider.get(),
            appRepositoryProvider.get(),
            cachingRepositoryProvider.get());
    // Member injection runs after construction, so injected members see the repositories already
    // set by the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns the Factory interface type, so callers depend only on that interface.
   */
  public static Factory<SearchProductListUseCase> create(
      MembersInjector<SearchProductListUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CachingRepository> cachingRepositoryProvider) {
    return new SearchProductListUseCase_Factory(membersInjector, threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, appRepositoryProvider, cachingRepositoryProvider);
  }
}
