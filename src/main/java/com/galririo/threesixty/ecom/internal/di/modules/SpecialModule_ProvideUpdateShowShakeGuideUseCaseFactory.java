/*
 * Builds the use case returned by SpecialModule.provideUpdateShowShakeGuideUseCase from a thread
 * executor, a post-execution thread and an app repository. The module and three providers are
 * stored at construction, either directly or through create. Each get() draws one value from each
 * provider, calls the module and rejects null with a NullPointerException. Nothing is kept between
 * calls.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link SpecialModule#provideUpdateShowShakeGuideUseCase}.
 */
public final class SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory implements Factory<BaseUseCase> {
  private final SpecialModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // These checks only run when assertions are enabled for the JVM.
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // The common presenter factory has an update-shake-guide slot of this same BaseUseCase type.
    // Only the position of the provider handed to it decides whether this use case lands there.
    BaseUseCase provided = module.provideUpdateShowShakeGuideUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider);
  }
}
