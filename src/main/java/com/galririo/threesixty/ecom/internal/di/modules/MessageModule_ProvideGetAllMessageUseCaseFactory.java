/*
 * Creates the BaseUseCase that MessageModule binds under getAllMessageUseCase. On each get() call
 * it draws a ThreadExecutor, a PostExecutionThread, an AppRepository and a MessageRepository from
 * their providers. Because provideGetAllMessageUseCase constructs a new GetAllMessageUseCase each
 * time, each call returns a distinct instance. The providers decide whether the executors and
 * repositories are shared.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModule_ProvideGetAllMessageUseCaseFactory implements Factory<BaseUseCase> {
  private final MessageModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<MessageRepository> messageRepositoryProvider;
  /**
   * Takes the providers in the module method's parameter order, and get() relies on that order
   * when forwarding their values.
   */
  public MessageModule_ProvideGetAllMessageUseCaseFactory(MessageModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<MessageRepository> messageRepositoryProvider) {  
    // The assert null checks apply only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }
  public BaseUseCase get() {  
    // Provider values are fetched left to right and reach the module method in the order the
    // GetAllMessageUseCase constructor expects.
    BaseUseCase provided = module.provideGetAllMessageUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), messageRepositoryProvider.get());
    // The module method shown always returns a new object, so this branch fires only if that
    // method is overridden to return null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  public static Factory<BaseUseCase> create(MessageModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<MessageRepository> messageRepositoryProvider) {  
    return new MessageModule_ProvideGetAllMessageUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, messageRepositoryProvider);
  }
}
