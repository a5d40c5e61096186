/*
 * Builds GetLocalStoredCartIdUseCase instances for Dagger. The five providers supply the
 * constructor arguments, and the members injector then fills the instance's injectable fields. The
 * static create method wires the providers into a factory, and each get call yields a new use case
 * object. The factory keeps only the six references fixed at construction, so get can be called
 * any number of times.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocalStoredCartIdUseCase_Factory implements Factory<GetLocalStoredCartIdUseCase> {
  /**
   * Applied only after construction, so anything it injects is not yet set while the use case
   * constructor runs.
   */
  private final MembersInjector<GetLocalStoredCartIdUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OnlineCartRepository> onlineCartRepositoryProvider;

  public GetLocalStoredCartIdUseCase_Factory(
      MembersInjector<GetLocalStoredCartIdUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OnlineCartRepository> onlineCartRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled. Without that flag a null
    // argument is stored without complaint and only fails with a NullPointerException when get
    // calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert onlineCartRepositoryProvider != null;
    this.onlineCartRepositoryProvider = onlineCartRepositoryProvider;
  }

  @Override
  public GetLocalStoredCartIdUseCase get() {
    // Each provider is asked again on every call, so whether a dependency is shared or new depends
    // on how that provider is scoped. Arguments follow the constructor's order: executor,
    // post-execution thread, then the app, user and online cart repositories.
    GetLocalStoredCartIdUseCase instance =
        new GetLocalStoredCartIdUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            appRepositoryProvider.get(),
            userRepositoryProvider.get(),
            onlineCartRepositoryProvider.get());
    // Must follow construction, because it works on the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Only forwards to the constructor, and callers see the result through the Factory interface.
   */
  public static Factory<GetLocalStoredCartIdUseCase> create(
      MembersInjector<GetLocalStoredCartIdUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OnlineCartRepository> onlineCartRepositoryProvider) {
    return new GetLocalStoredCartIdUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        appRepositoryProvider,
        userRepositoryProvider,
        onlineCartRepositoryProvider);
  }
}
