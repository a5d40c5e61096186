/*
 * Supplies CheckUserAuthenticationUseCase instances to Dagger. Each get() call takes fresh values
 * from the five providers and passes them to the use case constructor. It then runs the members
 * injector on the result, so any field or method injection happens after construction. The static
 * create method only wraps the constructor.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckUserAuthenticationUseCase_Factory implements Factory<CheckUserAuthenticationUseCase> {
  private final MembersInjector<CheckUserAuthenticationUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  public CheckUserAuthenticationUseCase_Factory(
      MembersInjector<CheckUserAuthenticationUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    // The asserts reject null arguments only when the JVM runs with assertions enabled; otherwise
    // a null is stored and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  /**
   * Builds a new use case on every call; whether the repositories are shared depends on what the
   * providers return.
   */
  @Override
  public CheckUserAuthenticationUseCase get() {
    // Provider order must match the constructor's parameter order: executor, post-execution
    // thread, app repository, module repository, then user repository.
    CheckUserAuthenticationUseCase instance = new CheckUserAuthenticationUseCase(
        threadExecutorProvider.get(), 
        postExecutionThreadProvider.get(), 
        appRepositoryProvider.get(), 
        moduleRepositoryProvider.get(), 
        mUserRepositoryProvider.get());
    // Runs after construction so any injected members see a fully built object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor, returning the instance typed as Factory.
   */
  public static Factory<CheckUserAuthenticationUseCase> create(
      MembersInjector<CheckUserAuthenticationUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    return new CheckUserAuthenticationUseCase_Factory(
        membersInjector, 
        threadExecutorProvider, 
        postExecutionThreadProvider, 
        appRepositoryProvider, 
        moduleRepositoryProvider, 
        mUserRepositoryProvider);
  }
}
