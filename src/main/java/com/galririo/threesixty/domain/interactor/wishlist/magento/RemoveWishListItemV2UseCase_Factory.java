/*
 * Dagger factory that builds a RemoveWishListItemV2UseCase on each get call from five dependency
 * providers, then applies member injection. Its provider order follows that constructor: the app,
 * user and wish list repositories, then the thread executor and post-execution thread. This
 * differs from the order GetWishListV2UseCase_Factory uses.
 */
package com.galririo.threesixty.domain.interactor.wishlist.magento;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveWishListItemV2UseCase_Factory
    implements Factory<RemoveWishListItemV2UseCase> {
  /**
   * Applies field and method injection to an instance once its constructor returns.
   */
  private final MembersInjector<RemoveWishListItemV2UseCase> membersInjector;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RemoveWishListItemV2UseCase_Factory(
      MembersInjector<RemoveWishListItemV2UseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts are checked only when JVM assertions are enabled. With them off, a null
    // provider is stored and fails later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert wishListRepositoryProvider != null;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RemoveWishListItemV2UseCase get() {
    // Each call asks every provider for a value, so two use cases share repositories only if the
    // provider bindings return the same instance.
    RemoveWishListItemV2UseCase instance =
        new RemoveWishListItemV2UseCase(
            appRepositoryProvider.get(),
            mUserRepositoryProvider.get(),
            wishListRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Runs after construction so injected members see a fully built object. The same instance is
    // then returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, returning the result typed as the Factory
   * interface.
   */
  public static Factory<RemoveWishListItemV2UseCase> create(
      MembersInjector<RemoveWishListItemV2UseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RemoveWishListItemV2UseCase_Factory(
        membersInjector,
        appRepositoryProvider,
        mUserRepositoryProvider,
        wishListRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
