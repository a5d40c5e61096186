/*
 * Builds the BaseUseCase returned by WishListModule's provideGetLocalWishListV2UseCase. It feeds
 * that method a thread executor, a post-execution thread and four repositories: app, user, wish
 * list and shopping cart. Construction only stores the module and the six providers, which are
 * queried when get() runs. Each get() therefore asks every provider again and calls the module
 * method again. A null result from the module is refused with a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link WishListModule#provideGetLocalWishListV2UseCase}.
 */
public final class WishListModule_ProvideGetLocalWishListV2UseCaseFactory implements Factory<BaseUseCase> {
  private final WishListModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  public WishListModule_ProvideGetLocalWishListV2UseCaseFactory(
      WishListModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider) {
    // These asserts are checked only when Java assertions are enabled. With assertions off, a null
    // module or provider is stored as it is and fails with a NullPointerException only once get()
    // dereferences it.
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert wishListRepositoryProvider != null;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
    assert shoppingCartRepositoryProvider != null;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // The six providers are asked in the order of the module method's parameters: executor and
    // post-execution thread first, then the app, user, wish list and cart repositories. A provider
    // that throws stops the call before the module method runs.
    BaseUseCase provided = module.provideGetLocalWishListV2UseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get(), wishListRepositoryProvider.get(), shoppingCartRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut for the constructor, taking the same seven arguments in the same order. It
   * adds no checks beyond the constructor's asserts.
   */
  public static Factory<BaseUseCase> create(
      WishListModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider) {
    return new WishListModule_ProvideGetLocalWishListV2UseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, wishListRepositoryProvider, shoppingCartRepositoryProvider);
  }
}
