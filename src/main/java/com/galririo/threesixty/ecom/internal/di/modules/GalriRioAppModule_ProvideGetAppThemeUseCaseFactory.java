/*
 * Turns three providers into a BaseUseCase for the dependency graph: each get() pulls an
 * AppRepository, a ThreadExecutor and a PostExecutionThread and passes them to
 * GalriRioAppModule.provideGetAppThemeUseCase. The constructor and create() only store references,
 * so nothing is resolved until get() is called.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a fresh use case on every get() call by delegating to
 * GalriRioAppModule.provideGetAppThemeUseCase; this factory adds no caching, so any scoping must
 * come from a wrapper around it.
 */
public final class GalriRioAppModule_ProvideGetAppThemeUseCaseFactory implements Factory<BaseUseCase> {
  private final GalriRioAppModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GalriRioAppModule_ProvideGetAppThemeUseCaseFactory(GalriRioAppModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled; without them a null argument is
    // stored and fails later as a NullPointerException inside get().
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
    // Arguments are evaluated left to right, so the repository provider is asked first; if any
    // provider throws, the remaining providers and the module method are skipped.
    BaseUseCase provided = module.provideGetAppThemeUseCase(appRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // The module method must not return null; this check turns a null into an immediate exception,
    // so every caller of get() receives a usable object.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(GalriRioAppModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GalriRioAppModule_ProvideGetAppThemeUseCaseFactory(module, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
