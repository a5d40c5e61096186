/*
 * A Dagger Factory for the "checkPushNotificationUseCase" binding. It stores the module and four
 * argument providers. On each get() it resolves them, calls
 * SpecialModule.provideCheckPushNotificationUseCase, and rejects a null result.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No instance is cached, so repeated get calls produce separate use case objects.
 */
public final class SpecialModule_ProvideCheckPushNotificationUseCaseFactory implements Factory<BaseUseCase> {
  private final SpecialModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * The provider parameters follow the module method's order, with the module repository ahead of
   * the app repository. The asserts take effect only under -ea.
   */
  public SpecialModule_ProvideCheckPushNotificationUseCaseFactory(SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {  
    // The order here must match the module method: executor, post-execution thread, module
    // repository, app repository. Every provider is asked for a value on each call.
    BaseUseCase provided = module.provideCheckPushNotificationUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), moduleRepositoryProvider.get(), appRepositoryProvider.get());
    // A null result becomes a NullPointerException here rather than reaching the class being
    // injected, since the binding is not @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static creation path that gives the same result as calling the constructor with these
   * arguments.
   */
  public static Factory<BaseUseCase> create(SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {  
    return new SpecialModule_ProvideCheckPushNotificationUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, moduleRepositoryProvider, appRepositoryProvider);
  }
}
