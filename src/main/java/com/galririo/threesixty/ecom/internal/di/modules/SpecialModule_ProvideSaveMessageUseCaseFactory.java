/*
 * Hands SpecialModule.provideSaveMessageUseCase a ThreadExecutor, a PostExecutionThread, a
 * MessageRepository and an AppRepository taken from providers, and returns the resulting
 * BaseUseCase from get. Construction only stores the module and the providers. All dependency
 * resolution happens inside get, once per call.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialModule_ProvideSaveMessageUseCaseFactory implements Factory<BaseUseCase> {
  private final com.galririo.threesixty.ecom.internal.di.modules.SpecialModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public SpecialModule_ProvideSaveMessageUseCaseFactory(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // Enforced only when assertions are enabled. Otherwise a null reaches the field unchecked.
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {  
    // Argument order is executor, post-execution thread, message repository, then app repository,
    // matching provideSaveMessageUseCase. Putting the two repositories in each other's slots would
    // fail to compile, because their types differ.
    BaseUseCase provided = module.provideSaveMessageUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), messageRepositoryProvider.get(), appRepositoryProvider.get());
    // Guarantees a non-null result for every caller of get by throwing here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to the constructor, and returns the factory under the Factory<BaseUseCase>
   * interface.
   */
  public static Factory<BaseUseCase> create(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {  
    return new SpecialModule_ProvideSaveMessageUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, messageRepositoryProvider, appRepositoryProvider);
  }
}
