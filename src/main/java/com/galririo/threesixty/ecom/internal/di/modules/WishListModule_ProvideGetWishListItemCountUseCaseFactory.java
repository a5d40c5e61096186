/*
 * Supplies the BaseUseCase from WishListModule's item count provide method, which needs only a
 * thread executor, a post-execution thread and the wish list repository. The three providers are
 * kept from construction and read at every get(), so each call resolves them and calls the module
 * afresh.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.WishListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link WishListModule#provideGetWishListItemCountUseCase}.
 */
public final class WishListModule_ProvideGetWishListItemCountUseCaseFactory implements Factory<BaseUseCase> {
  private final WishListModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Provider of the WishListRepository, passed as the third module argument after the two
   * threading dependencies.
   */
  private final Provider<WishListRepository> repositoryProvider;

  public WishListModule_ProvideGetWishListItemCountUseCaseFactory(
      WishListModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WishListRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Arguments go in as executor, post-execution thread, then repository. A null result is
    // rejected just below with a NullPointerException that names the @Provides contract.
    BaseUseCase provided = module.provideGetWishListItemCountUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to calling the constructor with the same four arguments in the same order.
   */
  public static Factory<BaseUseCase> create(
      WishListModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WishListRepository> repositoryProvider) {
    return new WishListModule_ProvideGetWishListItemCountUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
