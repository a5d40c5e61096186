/*
 * Supplies SaveBrandedAppSettingUseCase instances for Dagger from a members injector and six
 * providers: the two executors and the app, user, module and caching repositories. Each get() asks
 * every provider once, in the order the use case's constructor takes them, then builds a new use
 * case, applies member injection and returns it. Two calls therefore give two separate objects,
 * each with its own parameter state. create() forwards its seven arguments unchanged to the
 * constructor, so either path yields the same factory.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveBrandedAppSettingUseCase_Factory implements Factory<SaveBrandedAppSettingUseCase> {
  /**
   * Applied to each new instance after construction, and held for the factory's lifetime like the
   * providers below.
   */
  private final MembersInjector<SaveBrandedAppSettingUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<CachingRepository> cachingRepositoryProvider;

  public SaveBrandedAppSettingUseCase_Factory(
          MembersInjector<SaveBrandedAppSettingUseCase> membersInjector,
          Provider<ThreadExecutor> threadExecutorProvider,
          Provider<PostExecutionThread> postExecutionThreadProvider,
          Provider<AppRepository> appRepositoryProvider,
          Provider<UserRepository> userRepositoryProvider,
          Provider<ModuleRepository> moduleRepositoryProvider,
          Provider<CachingRepository> cachingRepositoryProvider) {
    // Each check runs only when JVM assertions are enabled; otherwise a null provider is stored
    // and the failure moves to get().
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
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    assert cachingRepositoryProvider != null;
    this.cachingRepositoryProvider = cachingRepositoryProvider;
  }

  @Override
  public SaveBrandedAppSettingUseCase get() {
    // Arguments follow the constructor's order, with the executors before the repositories, unlike
    // the other factories here where the repository comes first.
    SaveBrandedAppSettingUseCase instance = new SaveBrandedAppSettingUseCase(
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get(), moduleRepositoryProvider.get(), cachingRepositoryProvider.get());
    // Member injection follows construction so it sees a fully built use case.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SaveBrandedAppSettingUseCase> create(
          MembersInjector<SaveBrandedAppSettingUseCase> membersInjector,
          Provider<ThreadExecutor> threadExecutorProvider,
          Provider<PostExecutionThread> postExecutionThreadProvider,
          Provider<AppRepository> appRepositoryProvider,
          Provider<UserRepository> userRepositoryProvider,
          Provider<ModuleRepository> moduleRepositoryProvider,
          Provider<CachingRepository> cachingRepositoryProvider) {
    return new SaveBrandedAppSettingUseCase_Factory(
            membersInjector, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, moduleRepositoryProvider, cachingRepositoryProvider);
  }
}
