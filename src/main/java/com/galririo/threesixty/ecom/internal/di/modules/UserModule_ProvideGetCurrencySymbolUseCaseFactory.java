/*
 * Adapts UserModule.provideGetCurrencySymbolUseCase to Dagger's Factory interface, so the
 * currency-symbol BaseUseCase can be obtained on demand. The factory keeps the module plus
 * Providers for the AppRepository, ThreadExecutor and PostExecutionThread. On each get(), it pulls
 * one value from each provider in that order, calls the module method, and rejects a null result.
 * It keeps no instance between calls, so every get() runs the module method again.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_ProvideGetCurrencySymbolUseCaseFactory implements Factory<BaseUseCase> {
  private final UserModule module;

  /**
   * This provider supplies the AppRepository, the module method's first argument.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserModule_ProvideGetCurrencySymbolUseCaseFactory(
      UserModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks are active only under -ea; in a normal run, null arguments are stored without
    // complaint.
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
    // Each call delegates to the module and passes freshly resolved dependencies; no result from
    // an earlier call is reused.
    BaseUseCase provided =
        module.provideGetCurrencySymbolUseCase(
            appRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // This check turns a null from the non-@Nullable provider into an immediate
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * The static create method is equivalent to calling the constructor, with the result typed as a
   * Factory.
   */
  public static Factory<BaseUseCase> create(
      UserModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserModule_ProvideGetCurrencySymbolUseCaseFactory(
        module,
        appRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
