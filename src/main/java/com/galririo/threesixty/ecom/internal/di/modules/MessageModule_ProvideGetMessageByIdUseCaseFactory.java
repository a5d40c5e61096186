/*
 * Creates the BaseUseCase bound under getMessageByIdUseCase by forwarding four provider values to
 * MessageModule.provideGetMessageByIdUseCase. Its dependencies and their order match the
 * all-messages factory, so the module method it calls is the only difference between the two.
 * Every get() queries all four providers again. The module builds a new GetMessageByIdUseCase each
 * time, so each call returns a fresh use case.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModule_ProvideGetMessageByIdUseCaseFactory implements Factory<BaseUseCase> {
  private final MessageModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<MessageRepository> messageRepositoryProvider;
  /**
   * The Provider fields are held for the factory's whole lifetime and queried only inside get(),
   * so construction itself resolves no dependencies.
   */
  public MessageModule_ProvideGetMessageByIdUseCaseFactory(MessageModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<MessageRepository> messageRepositoryProvider) {  
    // With assertions disabled, a null provider is not caught here. It surfaces as a
    // NullPointerException on the first get().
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
    BaseUseCase provided = module.provideGetMessageByIdUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), messageRepositoryProvider.get());
    // Enforces the non-null contract on the module's result before returning it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  /**
   * Convenience factory method that behaves like calling the constructor.
   */
  public static Factory<BaseUseCase> create(MessageModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<MessageRepository> messageRepositoryProvider) {  
    return new MessageModule_ProvideGetMessageByIdUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, messageRepositoryProvider);
  }
}
