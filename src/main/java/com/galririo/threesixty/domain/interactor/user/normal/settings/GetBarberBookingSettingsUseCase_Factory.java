/*
 * Creates GetBarberBookingSettingsUseCase instances for Dagger. The four providers are stored once
 * and reused. Each get() takes a fresh value from each provider, passes them to the constructor
 * and then runs the members injector on the new object. The static create() only forwards its
 * arguments to the constructor.
 */
package com.galririo.threesixty.domain.interactor.user.normal.settings;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBarberBookingSettingsUseCase_Factory
    implements Factory<GetBarberBookingSettingsUseCase> {
  private final MembersInjector<GetBarberBookingSettingsUseCase> membersInjector;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetBarberBookingSettingsUseCase_Factory(
      MembersInjector<GetBarberBookingSettingsUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is and the first get() fails with a NullPointerException when it calls that
    // provider.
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
  public GetBarberBookingSettingsUseCase get() {
    // The provider values must follow the constructor's parameter order: repository, thread
    // executor, then post-execution thread.
    GetBarberBookingSettingsUseCase instance = new GetBarberBookingSettingsUseCase(
        appRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
    // Member injection happens after the constructor returns, so any injected fields or methods
    // are not yet set while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetBarberBookingSettingsUseCase> create(
      MembersInjector<GetBarberBookingSettingsUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetBarberBookingSettingsUseCase_Factory(
        membersInjector,
        appRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
