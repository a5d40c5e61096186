/*
 * Builds the save-app BaseUseCase on demand: each get() asks the repository, executor and
 * post-execution thread providers for a value and passes all three to
 * GalriRioAppModule.provideSaveAppUseCase. The constructor only checks and stores its arguments,
 * so no dependency is requested while the graph is being wired.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalriRioAppModule_ProvideSaveAppUseCaseFactory
    implements Factory<BaseUseCase> {
  private final GalriRioAppModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GalriRioAppModule_ProvideSaveAppUseCaseFactory(GalriRioAppModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // A null argument is caught here only when the JVM runs with -ea; otherwise it is stored and
    // the NullPointerException comes from get().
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
    // The executor and post-execution thread are fetched on every call and not kept by this class,
    // so providers that hand out new objects give each use case its own.
    BaseUseCase provided =
        module.provideSaveAppUseCase(
            appRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // If provideSaveAppUseCase returns null, the factory throws at once instead of passing null to
    // whoever injected the use case.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(GalriRioAppModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GalriRioAppModule_ProvideSaveAppUseCaseFactory(module, appRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }
}
