/*
 * Builds the BaseUseCase returned by WishListModule's provideUpdateWishListOptionV2UseCase. It
 * gives that method the app, user and wish list repositories, followed by the thread executor and
 * the post-execution thread. The remove and update V2 factories in this package take the same five
 * providers in the same order. Providers are stored at construction, and each get() reads all five
 * and calls the module once more.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link WishListModule#provideUpdateWishListOptionV2UseCase}.
 */
public final class WishListModule_ProvideUpdateWishListOptionV2UseCaseFactory implements Factory<BaseUseCase> {
  private final WishListModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Provider of the WishListRepository, placed after the app and user repository providers and
   * before the two threading providers.
   */
  private final Provider<WishListRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public WishListModule_ProvideUpdateWishListOptionV2UseCaseFactory(
      WishListModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WishListRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Enforced only when assertions are enabled. Without them, nulls are stored here and the
    // failure moves to get().
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // Each call fetches the five dependencies in this fixed order and passes them straight to the
    // module. Nothing is cached, and a null result is turned into the NullPointerException below.
    BaseUseCase provided = module.provideUpdateWishListOptionV2UseCase(appRepositoryProvider.get(), userRepositoryProvider.get(), repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Convenience wrapper around the constructor; the six arguments keep the constructor's order.
   */
  public static Factory<BaseUseCase> create(
      WishListModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WishListRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new WishListModule_ProvideUpdateWishListOptionV2UseCaseFactory(module, appRepositoryProvider, userRepositoryProvider, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
