/*
 * Dagger factory for GetUserUseCase. Each get() calls get() on the repository, thread executor and
 * post-execution thread providers and passes the results to the constructor in that order. It then
 * runs the members injector on the new instance before returning it. The static create method only
 * forwards its arguments to the constructor.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  private final MembersInjector<GetUserUseCase> membersInjector;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetUserUseCase_Factory(
      MembersInjector<GetUserUseCase> membersInjector,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null provider is
    // stored and fails later, at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetUserUseCase get() {
    GetUserUseCase instance = new GetUserUseCase(
        mUserRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Member injection follows construction, so any injected fields are filled in after the
    // constructor's dependencies are set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetUserUseCase> create(
      MembersInjector<GetUserUseCase> membersInjector,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetUserUseCase_Factory(membersInjector, mUserRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
