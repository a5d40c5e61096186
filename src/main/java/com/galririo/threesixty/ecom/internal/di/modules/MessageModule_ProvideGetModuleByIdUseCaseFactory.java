/*
 * Returns the use case produced by MessageModule.provideGetModuleByIdUseCase, which takes a thread
 * executor, a post-execution thread and a module repository. The three providers and the module
 * are fixed at construction. Each get() pulls new values from the providers in that order, calls
 * the module and throws when it gets null back. create mirrors the constructor as a static method.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MessageModule#provideGetModuleByIdUseCase}.
 */
public final class MessageModule_ProvideGetModuleByIdUseCaseFactory implements Factory<BaseUseCase> {
  private final MessageModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  public MessageModule_ProvideGetModuleByIdUseCaseFactory(
      MessageModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    // Runs only with assertions enabled, so a null can slip through here and fail later on first
    // use in get().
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
    // This class keeps no instance of its own; each call reaches the providers and the module
    // afresh.
    BaseUseCase provided = module.provideGetModuleByIdUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), moduleRepositoryProvider.get());
    // Null is turned into an exception here instead of being returned to the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(
      MessageModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    // The module repository provider is the last argument, after the executor and post-execution
    // thread providers.
    return new MessageModule_ProvideGetModuleByIdUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, moduleRepositoryProvider);
  }
}
