/*
 * Builds the app-name use case on request. It takes one value from each of its three providers and
 * passes them to GalriRioAppModModule.provideGetAppNameUseCase. The factory holds no built
 * instance, so every get() call reaches the module again and produces a new result. The static
 * create method is a shortcut to the constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalriRioAppModModule_ProvideGetAppNameUseCaseFactory
    implements Factory<BaseUseCase> {
  private final GalriRioAppModModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GalriRioAppModModule_ProvideGetAppNameUseCaseFactory(
      GalriRioAppModModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks run only when the JVM has assertions enabled. Without assertions, a null is
    // stored and shows up later as a NullPointerException in get().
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
    // Java evaluates arguments left to right, so the repository provider is asked first, then the
    // thread executor, then the post-execution thread.
    BaseUseCase provided = module.provideGetAppNameUseCase(
        appRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
    // Turns a null from the module into an immediate exception, so a caller of get() never
    // receives null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(
      GalriRioAppModModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GalriRioAppModModule_ProvideGetAppNameUseCaseFactory(
        module, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
