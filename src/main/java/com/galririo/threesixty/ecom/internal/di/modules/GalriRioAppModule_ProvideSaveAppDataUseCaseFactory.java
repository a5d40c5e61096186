/*
 * Supplies the save-app-data BaseUseCase: get() fetches an AppRepository, a ThreadExecutor and a
 * PostExecutionThread from the stored providers and passes them to
 * GalriRioAppModule.provideSaveAppDataUseCase. The class keeps no state beyond those references,
 * so every get() repeats the provider lookups and the module call.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalriRioAppModule_ProvideSaveAppDataUseCaseFactory
    implements Factory<BaseUseCase> {
  private final GalriRioAppModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GalriRioAppModule_ProvideSaveAppDataUseCaseFactory(GalriRioAppModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Effective only with assertions enabled; with them disabled a null reaches the field and is
    // detected only when get() dereferences it.
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // Provider calls happen in argument order before the module method is entered, so a failing
    // provider prevents the use case from being built.
    BaseUseCase provided =
        module.provideSaveAppDataUseCase(
            appRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Guards the binding's non-null contract; get() either returns an object or throws.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(GalriRioAppModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GalriRioAppModule_ProvideSaveAppDataUseCaseFactory(module, appRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }
}
