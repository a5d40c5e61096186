/*
 * Supplies GetBusinessSettingUseCase instances for dependency injection. It keeps a members
 * injector and one provider per constructor argument. Each get() asks every provider for a value,
 * constructs a new use case, then runs members injection on it before returning it.
 */
package com.galririo.threesixty.domain.interactor.setting;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBusinessSettingUseCase_Factory implements Factory<GetBusinessSettingUseCase> {
  private final MembersInjector<GetBusinessSettingUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  public GetBusinessSettingUseCase_Factory(
      MembersInjector<GetBusinessSettingUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    // These assert statements run only when assertions are enabled. With them off, a null argument
    // is accepted here and fails later, in get().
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
  }

  @Override
  public GetBusinessSettingUseCase get() {
    // Provider values are fetched in constructor-argument order on every call; whether those
    // values are shared instances depends on the providers.
    GetBusinessSettingUseCase instance = new GetBusinessSettingUseCase(
        threadExecutorProvider.get(), 
        postExecutionThreadProvider.get(), 
        appRepositoryProvider.get(), 
        moduleRepositoryProvider.get());
    // Members injection runs after construction, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point equivalent to calling the constructor, typed as the Factory interface.
   */
  public static Factory<GetBusinessSettingUseCase> create(
      MembersInjector<GetBusinessSettingUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    return new GetBusinessSettingUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, moduleRepositoryProvider);
  }
}
