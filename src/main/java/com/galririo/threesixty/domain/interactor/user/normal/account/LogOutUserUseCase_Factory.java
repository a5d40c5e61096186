/*
 * Dagger factory for LogOutUserUseCase. Each get() calls get() on its four providers and passes
 * the results to the constructor in this order: thread executor, post-execution thread, user
 * repository, app repository. That order matches this constructor and differs from the other
 * use-case factories here. It then runs the members injector on the new instance before returning
 * it. The static create method only forwards to the constructor.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogOutUserUseCase_Factory implements Factory<LogOutUserUseCase> {
  private final MembersInjector<LogOutUserUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<AppRepository> mAppRepositoryProvider;

  public LogOutUserUseCase_Factory(
      MembersInjector<LogOutUserUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    // The asserts fire only with JVM assertions enabled; otherwise a null provider is kept and
    // fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mAppRepositoryProvider != null;
    this.mAppRepositoryProvider = mAppRepositoryProvider;
  }

  @Override
  public LogOutUserUseCase get() {
    LogOutUserUseCase instance = new LogOutUserUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), mUserRepositoryProvider.get(), mAppRepositoryProvider.get());
    // Members are injected only after construction, so the instance is complete when returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LogOutUserUseCase> create(
      MembersInjector<LogOutUserUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    return new LogOutUserUseCase_Factory(membersInjector, threadExecutorProvider, postExecutionThreadProvider, mUserRepositoryProvider, mAppRepositoryProvider);
  }
}
