/*
 * Supplies the BaseUseCase from DevBusinessModule.provideGetGPlusAccessToken. Its parameters are
 * ordered thread executor, post-execution thread, then UserRepository, unlike its neighbours,
 * which put the repository first. The module and three providers are fixed at construction, and
 * get() resolves them and delegates. Every get() calls the module again and throws if it returns
 * null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link DevBusinessModule#provideGetGPlusAccessToken}.
 */
public final class DevBusinessModule_ProvideGetGPlusAccessTokenFactory implements Factory<BaseUseCase> {
  private final DevBusinessModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DevBusinessModule_ProvideGetGPlusAccessTokenFactory(
      DevBusinessModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // The null checks run only with assertions enabled, and without them a null provider fails
    // inside get().
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Argument order is executor, post-execution thread, then repository, matching this factory's
    // constructor and not the repository-first order of the sibling factories.
    BaseUseCase provided = module.provideGetGPlusAccessToken(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
    // A null use case is turned into a NullPointerException here, so get() either returns a value
    // or throws.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Takes its arguments in the executor-first order of the constructor, so callers must not reuse
   * the repository-first order of the other factories.
   */
  public static Factory<BaseUseCase> create(
      DevBusinessModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DevBusinessModule_ProvideGetGPlusAccessTokenFactory(module, threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }
}
