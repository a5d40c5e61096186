/*
 * Builds the use case returned by GalriRioAppModule.provideGetAppListUseCase, feeding it a user
 * repository, an app repository, a thread executor and a post-execution thread. The constructor
 * keeps the module and four providers. Each get() pulls one value from every provider, passes them
 * to the module method in that order and refuses a null result. create is a static route to the
 * same constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link GalriRioAppModule#provideGetAppListUseCase}.
 */
public final class GalriRioAppModule_ProvideGetAppListUseCaseFactory implements Factory<BaseUseCase> {
  private final GalriRioAppModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GalriRioAppModule_ProvideGetAppListUseCaseFactory(
      GalriRioAppModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled; without them a null argument is
    // stored unchanged and first fails as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // Arguments are evaluated left to right, so the providers are asked in this order and an
    // exception from one skips the rest and the module call. Nothing is cached in this class, so
    // every get() asks all four providers and the module again.
    BaseUseCase provided = module.provideGetAppListUseCase(userRepositoryProvider.get(), appRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Refusing null here means a caller never receives a missing use case, and the failure points
    // at the module method instead of at a later use.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Parameters follow the constructor's order, so the user repository provider must come before
   * the app repository, executor and post-execution thread providers.
   */
  public static Factory<BaseUseCase> create(
      GalriRioAppModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GalriRioAppModule_ProvideGetAppListUseCaseFactory(module, userRepositoryProvider, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
