/*
 * Supplies the home-screen use case that is built on the module repository. Each get() call pulls
 * fresh values from the three stored providers and forwards them to
 * GalriRioAppModModule.provideGetModuleHomeV15UseCase. This class adds only the null guard on the
 * result. Reuse of a single instance is not decided here, because the module method is invoked on
 * every call.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalriRioAppModModule_ProvideGetModuleHomeV15UseCaseFactory
    implements Factory<BaseUseCase> {
  private final GalriRioAppModModule module;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GalriRioAppModModule_ProvideGetModuleHomeV15UseCaseFactory(
      GalriRioAppModModule module,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each field is checked before it is assigned. The checks have no effect unless the JVM runs
    // with assertions enabled.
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
    // The argument order follows the module method's parameter list: module repository, thread
    // executor, post-execution thread.
    BaseUseCase provided = module.provideGetModuleHomeV15UseCase(
        moduleRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
    // If the module ever returned null, this throws a NullPointerException with a fixed message
    // rather than handing null to the consumer.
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
    return new GalriRioAppModModule_ProvideGetModuleHomeV15UseCaseFactory(
        module, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
