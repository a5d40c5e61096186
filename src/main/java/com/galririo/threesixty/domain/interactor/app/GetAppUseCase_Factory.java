/*
 * Creates GetAppUseCase instances on demand from one Provider per constructor argument, then runs
 * the MembersInjector on each new instance. create() and the constructor only capture the
 * providers, so no repository or executor is obtained until get() is called.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppUseCase_Factory implements Factory<GetAppUseCase> {
  private final MembersInjector<GetAppUseCase> membersInjector;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetAppUseCase_Factory(
      MembersInjector<GetAppUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The null checks are Java asserts, active only when assertions are enabled at runtime.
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
  public GetAppUseCase get() {
    // Each get() builds a fresh instance and pulls new values from all three providers. They are
    // taken in the constructor's order: repository, thread executor, post-execution thread.
    GetAppUseCase instance =
        new GetAppUseCase(
            appRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Injection follows construction, so the constructor cannot see injected members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetAppUseCase> create(
      MembersInjector<GetAppUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetAppUseCase_Factory(
        membersInjector, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
