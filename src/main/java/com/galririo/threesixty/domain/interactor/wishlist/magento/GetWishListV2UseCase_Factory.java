/*
 * Dagger factory that builds a GetWishListV2UseCase on each get call. It holds one provider per
 * constructor dependency plus a members injector. It asks each provider for its value, passes the
 * values in the constructor's parameter order, then runs member injection on the new instance.
 * create is a static shorthand for the constructor.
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

public final class GetWishListV2UseCase_Factory implements Factory<GetWishListV2UseCase> {
  /**
   * Runs field and method injection on an instance after its constructor has finished.
   */
  private final MembersInjector<GetWishListV2UseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  public GetWishListV2UseCase_Factory(
      MembersInjector<GetWishListV2UseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later with NullPointerException inside get.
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
  public GetWishListV2UseCase get() {
    // Each get pulls values from every provider, so whether repositories are shared across
    // instances depends on how each provider is bound, not on this factory. Arguments must stay in
    // the order of the GetWishListV2UseCase constructor: executor, post-execution thread, app,
    // user, wish list, cart.
    GetWishListV2UseCase instance =
        new GetWishListV2UseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            appRepositoryProvider.get(),
            userRepositoryProvider.get(),
            wishListRepositoryProvider.get(),
            shoppingCartRepositoryProvider.get());
    // Member injection happens after construction, so anything it sets is not yet present while
    // the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Same as calling the constructor, but returns the result typed as the Factory interface.
   */
  public static Factory<GetWishListV2UseCase> create(
      MembersInjector<GetWishListV2UseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider) {
    return new GetWishListV2UseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        appRepositoryProvider,
        userRepositoryProvider,
        wishListRepositoryProvider,
        shoppingCartRepositoryProvider);
  }
}
