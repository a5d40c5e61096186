/*
 * Builds GetRegionListUseCase instances for Dagger. create wraps a members injector and four
 * providers, and each get call asks every provider for a value, passes those values to the use
 * case constructor, then runs the members injector on the new object before returning it. Whether
 * repositories or executors are shared between instances depends on how the providers are scoped.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRegionListUseCase_Factory implements Factory<GetRegionListUseCase> {
  private final MembersInjector<GetRegionListUseCase> membersInjector;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetRegionListUseCase_Factory(
      MembersInjector<GetRegionListUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored silently and fails later with a NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert checkoutRepositoryProvider != null;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetRegionListUseCase get() {
    // The providers are read in constructor-argument order: app repository, checkout repository,
    // thread executor, post-execution thread.
    GetRegionListUseCase instance =
        new GetRegionListUseCase(
            appRepositoryProvider.get(),
            checkoutRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Member injection needs an existing instance, so it runs after the constructor; any injected
    // fields or methods therefore see the constructor-set repositories already in place.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only forwards its arguments to the constructor, so the same null
   * assertions apply.
   */
  public static Factory<GetRegionListUseCase> create(
      MembersInjector<GetRegionListUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetRegionListUseCase_Factory(
        membersInjector,
        appRepositoryProvider,
        checkoutRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
