/*
 * Supplies SaveAppUseCase instances for Dagger from four held objects: providers for the
 * repository, thread executor and post-execution thread, and a members injector. Each get() pulls
 * a value from every provider and passes them to the constructor in repository, executor,
 * post-thread order. It then injects members and returns a new use case, so nothing is cached
 * between calls. create() builds the factory with the same arguments as the constructor.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveAppUseCase_Factory implements Factory<SaveAppUseCase> {
  private final MembersInjector<SaveAppUseCase> membersInjector;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SaveAppUseCase_Factory(
          MembersInjector<SaveAppUseCase> membersInjector,
          Provider<AppRepository> appRepositoryProvider,
          Provider<ThreadExecutor> threadExecutorProvider,
          Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks fire only with JVM assertions enabled, so a null provider otherwise surfaces
    // later as a failure inside get().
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
  public SaveAppUseCase get() {
    SaveAppUseCase instance = new SaveAppUseCase(
            appRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Runs after construction so member injection acts on the finished object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SaveAppUseCase> create(
          MembersInjector<SaveAppUseCase> membersInjector,
          Provider<AppRepository> appRepositoryProvider,
          Provider<ThreadExecutor> threadExecutorProvider,
          Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SaveAppUseCase_Factory(
            membersInjector, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
