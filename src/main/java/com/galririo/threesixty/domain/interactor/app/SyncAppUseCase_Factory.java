/*
 * Creates SyncAppUseCase instances for Dagger, keeping providers for the app repository and both
 * executors plus a members injector. On every get() it asks each provider for a value and
 * constructs a new use case with them in repository-first order. It then runs member injection and
 * returns the result, holding no instance between calls. create() offers a static way to build the
 * factory with the same four arguments.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncAppUseCase_Factory implements Factory<SyncAppUseCase> {
  private final MembersInjector<SyncAppUseCase> membersInjector;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SyncAppUseCase_Factory(
          MembersInjector<SyncAppUseCase> membersInjector,
          Provider<AppRepository> appRepositoryProvider,
          Provider<ThreadExecutor> threadExecutorProvider,
          Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Assertions check for nulls only when the JVM runs with them enabled; otherwise a null is
    // stored and breaks on the first get().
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
  public SyncAppUseCase get() {
    SyncAppUseCase instance = new SyncAppUseCase(
            appRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Done after the constructor so member injection works on a complete object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SyncAppUseCase> create(
          MembersInjector<SyncAppUseCase> membersInjector,
          Provider<AppRepository> appRepositoryProvider,
          Provider<ThreadExecutor> threadExecutorProvider,
          Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SyncAppUseCase_Factory(
            membersInjector, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
