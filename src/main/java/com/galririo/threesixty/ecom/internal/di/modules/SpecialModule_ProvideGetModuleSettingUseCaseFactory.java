/*
 * Creates the use case named for getting module settings by giving a thread executor, a
 * post-execution thread and a module repository to SpecialModule.provideGetModuleSettingUseCase.
 * The constructor or create captures the module and three providers. Each get() takes one value
 * from each provider in that order, calls the module once and reports a null result as a
 * NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link SpecialModule#provideGetModuleSettingUseCase}.
 */
public final class SpecialModule_ProvideGetModuleSettingUseCaseFactory implements Factory<BaseUseCase> {
  private final SpecialModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Unlike most of its sibling factories, this one takes the module repository rather than the app
   * repository. It shares that dependency with the save-module-setting factory.
   */
  private final Provider<ModuleRepository> moduleRepositoryProvider;

  public SpecialModule_ProvideGetModuleSettingUseCaseFactory(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // This factory and the save-module-setting factory draw on the same three provider types.
    // Whether they end up sharing one repository instance depends on the providers passed in, not
    // on this code.
    BaseUseCase provided = module.provideGetModuleSettingUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), moduleRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    return new SpecialModule_ProvideGetModuleSettingUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, moduleRepositoryProvider);
  }
}
