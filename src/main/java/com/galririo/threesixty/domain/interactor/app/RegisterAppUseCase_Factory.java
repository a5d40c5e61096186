/*
 * Supplies RegisterAppUseCase instances from a MembersInjector and a Provider for each of the four
 * constructor arguments. create() is a static shortcut to the constructor, which only stores the
 * providers. Nothing is fetched until get() draws values from the providers, builds the use case
 * and injects its members.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterAppUseCase_Factory implements Factory<RegisterAppUseCase> {
  private final MembersInjector<RegisterAppUseCase> membersInjector;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RegisterAppUseCase_Factory(
      MembersInjector<RegisterAppUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each assert guards against a null injector or provider, but only when assertions are
    // enabled. Otherwise a null is kept and fails on first use in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert deviceRepositoryProvider != null;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RegisterAppUseCase get() {
    // Every call makes a new use case and asks each provider afresh. Values are taken in the
    // constructor's order: app repository, device repository, then the two executors.
    RegisterAppUseCase instance =
        new RegisterAppUseCase(
            appRepositoryProvider.get(),
            deviceRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Members are injected only after the constructor returns, so the constructor cannot rely on
    // them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterAppUseCase> create(
      MembersInjector<RegisterAppUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RegisterAppUseCase_Factory(
        membersInjector, appRepositoryProvider, deviceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
