/*
 * Produces the use case bound as isQuoteOptionModeOn from three providers: the app repository, a
 * thread executor and a post-execution thread. The constructor only stores them. Each get call
 * reads every provider once, in that order, passes the values to the module's
 * provideIsQuoteOptionModeOn method and returns the result. It throws a NullPointerException if
 * the module returns null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteModule_ProvideIsQuoteOptionModeOnFactory implements Factory<BaseUseCase> {
  private final QuoteModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public QuoteModule_ProvideIsQuoteOptionModeOnFactory(
      QuoteModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks run only with assertions enabled, so a null provider may first fail inside get.
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // The argument order matches the module method: repository first, then executor, then
    // post-execution thread.
    BaseUseCase provided =
        module.provideIsQuoteOptionModeOn(
            appRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // This guard means callers of get never receive null.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Forwards its four arguments unchanged to the constructor.
   */
  public static Factory<BaseUseCase> create(
      QuoteModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new QuoteModule_ProvideIsQuoteOptionModeOnFactory(
        module, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
