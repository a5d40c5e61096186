/*
 * Supplies GetOrderListUseCase instances to the dependency graph. The constructor keeps one
 * provider per use case constructor argument plus a members injector. Each call to get pulls a
 * value from every provider, builds a new use case with them and then runs the members injector on
 * it. create is a static shortcut to the same constructor.
 */
package com.galririo.threesixty.domain.interactor.user.normal.order;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderListUseCase_Factory implements Factory<GetOrderListUseCase> {
  private final MembersInjector<GetOrderListUseCase> membersInjector;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The assert checks only run when assertions are enabled on the JVM; otherwise null providers
   * are stored and get later fails with a NullPointerException.
   */
  public GetOrderListUseCase_Factory(
      MembersInjector<GetOrderListUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert deviceRepositoryProvider != null;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetOrderListUseCase get() {
    // Argument order must match the use case constructor: app repository, user repository, device
    // repository, thread executor, post-execution thread. No instance is cached, so every call
    // returns a new use case.
    GetOrderListUseCase instance =
        new GetOrderListUseCase(
            appRepositoryProvider.get(),
            mUserRepositoryProvider.get(),
            deviceRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Member injection runs only after the constructor has finished, so anything it sets is not
    // visible to the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Same as calling the constructor with these arguments, returned as the Factory interface.
   */
  public static Factory<GetOrderListUseCase> create(
      MembersInjector<GetOrderListUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetOrderListUseCase_Factory(
        membersInjector,
        appRepositoryProvider,
        mUserRepositoryProvider,
        deviceRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
