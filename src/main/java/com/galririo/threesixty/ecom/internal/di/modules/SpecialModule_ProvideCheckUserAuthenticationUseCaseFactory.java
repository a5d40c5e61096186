/*
 * A Dagger Factory for the "checkUserAuthenticationUseCase" binding. It keeps the SpecialModule
 * instance and five Providers that match that provide method's parameters. Each get() pulls one
 * value from every provider, passes them in order to provideCheckUserAuthenticationUseCase, and
 * throws if the module returns null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No result is cached, so each get returns whatever a fresh module call builds.
 */
public final class SpecialModule_ProvideCheckUserAuthenticationUseCaseFactory implements Factory<BaseUseCase> {
  private final SpecialModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores providers, not values, so nothing is resolved until get runs. The null asserts take
   * effect only when the JVM runs with -ea.
   */
  public SpecialModule_ProvideCheckUserAuthenticationUseCaseFactory(SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {  
    // The order must match the module method: executor, post-execution thread, app, module, then
    // user repository. This repository order differs from the one in the check-push factory.
    BaseUseCase provided = module.provideCheckUserAuthenticationUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), moduleRepositoryProvider.get(), userRepositoryProvider.get());
    // Turns a null from the module into a NullPointerException, keeping the non-null promise of a
    // binding without @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static creation path that returns the same factory as the constructor, typed as
   * Factory<BaseUseCase>.
   */
  public static Factory<BaseUseCase> create(SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {  
    return new SpecialModule_ProvideCheckUserAuthenticationUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, moduleRepositoryProvider, userRepositoryProvider);
  }
}
