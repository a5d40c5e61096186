/*
 * Supplies the add-product-to-wish-list use case as a BaseUseCase. The constructor stores the
 * WishListModule and providers for the wish-list repository, thread executor and post-execution
 * thread. get() resolves those three in that order and passes them to
 * WishListModule.provideAddProductToWishListUseCase. create is a static shortcut around the
 * constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.WishListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListModule_ProvideAddProductToWishListUseCaseFactory
    implements Factory<BaseUseCase> {
  private final WishListModule module;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public WishListModule_ProvideAddProductToWishListUseCaseFactory(
      WishListModule module,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts are active only under -ea; otherwise null arguments are stored and fail at the
    // first get().
    assert module != null;
    this.module = module;
    assert wishListRepositoryProvider != null;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // Nothing is cached here, so repeated get() calls each run the module method; this class does
    // not itself apply the @PerActivity scope declared on that method.
    BaseUseCase provided = module.provideAddProductToWishListUseCase(
        wishListRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
    // Rejecting null here makes a null-returning module method fail at the binding, before the
    // value reaches an injection site.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(
      WishListModule module,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new WishListModule_ProvideAddProductToWishListUseCaseFactory(
        module,
        wishListRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
