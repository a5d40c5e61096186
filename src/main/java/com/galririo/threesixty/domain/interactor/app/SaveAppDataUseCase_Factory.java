/*
 * Builds SaveAppDataUseCase instances for Dagger. It holds one provider per constructor dependency
 * plus a members injector. Each get() call asks every provider for a value, constructs the use
 * case, then applies member injection before returning it. The static create method is only a
 * named way to call the constructor, so the same four arguments pass through either path.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveAppDataUseCase_Factory implements Factory<SaveAppDataUseCase> {
  private final MembersInjector<SaveAppDataUseCase> membersInjector;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SaveAppDataUseCase_Factory(
          MembersInjector<SaveAppDataUseCase> membersInjector,
          Provider<AppRepository> appRepositoryProvider,
          Provider<ThreadExecutor> threadExecutorProvider,
          Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Assertions run only when the JVM has them enabled; without them a null provider is stored
    // and fails on the first get() instead of here.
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
  public SaveAppDataUseCase get() {
    SaveAppDataUseCase instance = new SaveAppDataUseCase(
            appRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Member injection runs after the constructor so any injected fields or methods see a fully
    // built object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SaveAppDataUseCase> create(
          MembersInjector<SaveAppDataUseCase> membersInjector,
          Provider<AppRepository> appRepositoryProvider,
          Provider<ThreadExecutor> threadExecutorProvider,
          Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SaveAppDataUseCase_Factory(
            membersInjector, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
