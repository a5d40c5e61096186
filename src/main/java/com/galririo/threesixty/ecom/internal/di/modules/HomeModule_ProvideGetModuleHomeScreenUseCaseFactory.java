/*
 * Supplies the home-screen use case by asking HomeModule.provideGetModuleHomeScreenUseCase for it.
 * The module repository, thread executor and post-execution thread are taken from their providers
 * on each request. The factory stores only the module and the providers. It keeps no result, so
 * two get() calls produce two separate invocations of the module method.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModule_ProvideGetModuleHomeScreenUseCaseFactory implements Factory<BaseUseCase> {
  private final HomeModule module;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public HomeModule_ProvideGetModuleHomeScreenUseCaseFactory(
      HomeModule module,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These assertions are skipped entirely unless the JVM has assertions enabled. In that case a
    // null provider fails later, inside get().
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
    // The providers are read lazily here rather than in the constructor, so their values are
    // resolved only when a use case is actually requested.
    BaseUseCase provided = module.provideGetModuleHomeScreenUseCase(
        moduleRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
    // Guards against a null result from the module method and reports it with a fixed
    // NullPointerException message.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(
      HomeModule module,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new HomeModule_ProvideGetModuleHomeScreenUseCaseFactory(
        module, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
