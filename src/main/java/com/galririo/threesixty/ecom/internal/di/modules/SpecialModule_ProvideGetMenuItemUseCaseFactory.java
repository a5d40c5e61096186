/*
 * Supplies a BaseUseCase for the menu-item lookup. It takes an AppRepository, a ModuleRepository,
 * a ThreadExecutor and a PostExecutionThread from their providers and hands them to
 * SpecialModule.provideGetMenuItemUseCase. A caller builds the factory once, through create or the
 * constructor, and then calls get each time it needs an instance. The factory holds only the
 * module and the four providers and caches nothing itself.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialModule_ProvideGetMenuItemUseCaseFactory implements Factory<BaseUseCase> {
  private final com.galririo.threesixty.ecom.internal.di.modules.SpecialModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SpecialModule_ProvideGetMenuItemUseCaseFactory(
      SpecialModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Java runs assert statements only when assertions are enabled, so with them off a null module
    // or provider is stored here and fails only later, as a NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {  
    // Every call asks each provider again, in this argument order. The result is whatever the
    // module method returns, so whether callers share one instance depends on that method and on
    // any scoping wrapper, not on this class.
    BaseUseCase provided = module.provideGetMenuItemUseCase(appRepositoryProvider.get(), moduleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // A null from the module method becomes a NullPointerException here, so callers of get never
    // receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Builds the same object as the constructor, with the same argument order, and returns it typed
   * as a Factory<BaseUseCase>.
   */
  public static Factory<BaseUseCase> create(
      SpecialModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new SpecialModule_ProvideGetMenuItemUseCaseFactory(module, appRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
