/*
 * Dagger factory for LoginUserUseCase. Each get() calls get() on the app repository, user
 * repository, thread executor and post-execution thread providers and passes the results to the
 * constructor in that order. It then runs the members injector on the new instance before
 * returning it. The static create method only forwards its arguments to the constructor.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUserUseCase_Factory implements Factory<LoginUserUseCase> {
  private final MembersInjector<LoginUserUseCase> membersInjector;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoginUserUseCase_Factory(
      MembersInjector<LoginUserUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null provider is
    // stored here and fails later, when get() first calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LoginUserUseCase get() {
    LoginUserUseCase instance = new LoginUserUseCase(
        appRepositoryProvider.get(), mUserRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Member injection runs after construction, so the returned instance has both constructor and
    // field dependencies set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginUserUseCase> create(
      MembersInjector<LoginUserUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoginUserUseCase_Factory(membersInjector, appRepositoryProvider, mUserRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
