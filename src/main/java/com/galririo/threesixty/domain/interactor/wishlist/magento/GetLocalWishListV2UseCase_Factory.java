/*
 * Builds GetLocalWishListV2UseCase instances for the Dagger graph. It holds a MembersInjector and
 * six providers, one per constructor argument. Every get() draws a fresh value from each provider,
 * constructs the use case, and then applies member injection before handing the object back. No
 * instance is cached here, so reuse depends on how the providers are scoped.
 */
package com.galririo.threesixty.domain.interactor.wishlist.magento;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocalWishListV2UseCase_Factory
        implements Factory<GetLocalWishListV2UseCase> {
  private final MembersInjector<GetLocalWishListV2UseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  /**
   * Supplies the repository whose getShoppingCart() starts the use case's stream.
   */
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  public GetLocalWishListV2UseCase_Factory(
      MembersInjector<GetLocalWishListV2UseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider) {
    // These checks apply only with assertions enabled; with them off, a null provider is kept and
    // surfaces as a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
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
  public GetLocalWishListV2UseCase get() {
    // Order follows this use case's constructor: the thread executor and post-execution thread
    // come first, then the app, user, wish-list and shopping-cart repositories. This differs from
    // the order used by the add use case factory.
    GetLocalWishListV2UseCase instance =
        new GetLocalWishListV2UseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            appRepositoryProvider.get(),
            userRepositoryProvider.get(),
            wishListRepositoryProvider.get(),
            shoppingCartRepositoryProvider.get());
    // Runs on the fully built object; skipping it would leave any injected members unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static form of the constructor with the same parameter order.
   */
  public static Factory<GetLocalWishListV2UseCase> create(
      MembersInjector<GetLocalWishListV2UseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider) {
    return new GetLocalWishListV2UseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        appRepositoryProvider,
        userRepositoryProvider,
        wishListRepositoryProvider,
        shoppingCartRepositoryProvider);
  }
}
