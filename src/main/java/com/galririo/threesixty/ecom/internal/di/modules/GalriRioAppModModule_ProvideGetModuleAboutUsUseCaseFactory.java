/*
 * Produces the about-us use case each time get() is called. It reads the module repository, thread
 * executor and post-execution thread from their providers and hands them to
 * GalriRioAppModModule.provideGetModuleAboutUsUseCase. Nothing is cached here, so a repeated call
 * yields a new use case unless the factory is wrapped by something that reuses results.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalriRioAppModModule_ProvideGetModuleAboutUsUseCaseFactory
    implements Factory<BaseUseCase> {
  private final GalriRioAppModModule module;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GalriRioAppModModule_ProvideGetModuleAboutUsUseCaseFactory(
      GalriRioAppModModule module,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // A null stored in any field would only surface when get() dereferences it. These asserts
    // catch it earlier, but only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // The three providers are queried in argument order on every call, not once at construction.
    BaseUseCase provided = module.provideGetModuleAboutUsUseCase(
        moduleRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
    // The module method is expected to return an object. A null here raises an exception at once
    // instead of passing null on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(
      GalriRioAppModModule module,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GalriRioAppModModule_ProvideGetModuleAboutUsUseCaseFactory(
        module, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
