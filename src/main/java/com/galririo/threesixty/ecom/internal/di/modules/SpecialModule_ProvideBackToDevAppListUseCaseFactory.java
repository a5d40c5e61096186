/*
 * A Dagger Factory for the "backToDevAppListUseCase" binding. It holds the module instance and one
 * Provider per parameter of SpecialModule.provideBackToDevAppListUseCase. Each get() resolves
 * those providers and calls that method. The static create method and the constructor build the
 * same object, and the providers are fixed at construction.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing is cached, so every get call builds a new use case through the module.
 */
public final class SpecialModule_ProvideBackToDevAppListUseCaseFactory
  implements Factory<BaseUseCase>
{
  /**
   * The module instance whose provide method get delegates to; the six providers below supply its
   * arguments.
   */
  private final SpecialModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<ModuleRepository> moduleRepositoryProvider;
  private final Provider<CachingRepository> cachingRepositoryProvider;
  
  /**
   * The asserts only run when assertions are enabled with -ea. Otherwise a null provider is stored
   * without complaint and fails later with a NullPointerException inside get.
   */
  public SpecialModule_ProvideBackToDevAppListUseCaseFactory(SpecialModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<UserRepository> userRepositoryProvider, Provider<AppRepository> appRepositoryProvider, Provider<ModuleRepository> moduleRepositoryProvider, Provider<CachingRepository> cachingRepositoryProvider)
  {
    assert (module != null);
    this.module = module;
    assert (threadExecutorProvider != null);
    this.threadExecutorProvider = threadExecutorProvider;
    assert (postExecutionThreadProvider != null);
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert (userRepositoryProvider != null);
    this.userRepositoryProvider = userRepositoryProvider;
    assert (appRepositoryProvider != null);
    this.appRepositoryProvider = appRepositoryProvider;
    assert (moduleRepositoryProvider != null);
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    assert (cachingRepositoryProvider != null);
    this.cachingRepositoryProvider = cachingRepositoryProvider;
  }
  
  @Override
  public BaseUseCase get()
  {
    // Arguments must follow the module method's parameter order: thread executor, post-execution
    // thread, user, app, module, then caching repository. Each Provider.get runs once per call, so
    // whether the repositories are shared depends on how they are bound.
    BaseUseCase provided = this.module.provideBackToDevAppListUseCase(this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get(), this.userRepositoryProvider.get(), this.appRepositoryProvider.get(), this.moduleRepositoryProvider.get(), this.cachingRepositoryProvider.get());
    // A null from the module method becomes an immediate NullPointerException, because the binding
    // is not marked @Nullable and injected classes expect a non-null use case.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  /**
   * A static entry point that returns the same factory the constructor builds, typed as
   * Factory<BaseUseCase>.
   */
  public static Factory<BaseUseCase> create(SpecialModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<UserRepository> userRepositoryProvider, Provider<AppRepository> appRepositoryProvider, Provider<ModuleRepository> moduleRepositoryProvider, Provider<CachingRepository> cachingRepositoryProvider)
  {
    return new SpecialModule_ProvideBackToDevAppListUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider, appRepositoryProvider, moduleRepositoryProvider, cachingRepositoryProvider);
  }
}
