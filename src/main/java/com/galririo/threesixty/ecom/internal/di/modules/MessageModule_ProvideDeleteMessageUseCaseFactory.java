/*
 * Supplies the use case built by MessageModule.provideDeleteMessageUseCase from a thread executor,
 * a post-execution thread and a message repository. Construction stores the module and three
 * providers. Every get() fetches one value from each provider, left to right, gives them to the
 * module and throws NullPointerException if the module hands back null. create is the static path
 * to the same object.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MessageModule#provideDeleteMessageUseCase}.
 */
public final class MessageModule_ProvideDeleteMessageUseCaseFactory implements Factory<BaseUseCase> {
  private final MessageModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public MessageModule_ProvideDeleteMessageUseCaseFactory(
      MessageModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    // Active only under enabled assertions; with them off, null arguments are kept and surface as
    // NullPointerException during get().
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // If the executor provider throws, the post-execution thread and repository providers are not
    // asked and the module method does not run.
    BaseUseCase provided = module.provideDeleteMessageUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), messageRepositoryProvider.get());
    // Checked so a null from the module never reaches the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(
      MessageModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    // Expects the providers in constructor order: executor, post-execution thread, message
    // repository.
    return new MessageModule_ProvideDeleteMessageUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, messageRepositoryProvider);
  }
}
