/*
 * Supplies the BaseUseCase produced by GalriRioAppModule.provideGetAppUseCase, resolving its three
 * dependencies from providers when get() is called rather than at construction. Each get() goes
 * back to the providers and the module, so whether callers share one object depends on those
 * providers and that method, not on this class.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a use case through GalriRioAppModule.provideGetAppUseCase on each get() call; it shares the
 * same AppRepository, ThreadExecutor and PostExecutionThread inputs as the theme factory.
 */
public final class GalriRioAppModule_ProvideGetAppUseCaseFactory implements Factory<BaseUseCase> {
  private final GalriRioAppModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GalriRioAppModule_ProvideGetAppUseCaseFactory(GalriRioAppModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These null checks are active only with assertions enabled (-ea); otherwise a null argument
    // is kept and the failure moves to the first get().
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
    // The three providers are queried in argument order: repository, then executor, then
    // post-execution thread. All of this happens before the module method runs.
    BaseUseCase provided = module.provideGetAppUseCase(appRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Rejecting null keeps this binding's non-null contract, so a module change that returns null
    // fails here instead of deeper in the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(GalriRioAppModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GalriRioAppModule_ProvideGetAppUseCaseFactory(module, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
