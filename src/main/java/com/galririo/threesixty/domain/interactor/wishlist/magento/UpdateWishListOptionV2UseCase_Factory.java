/*
 * Builds UpdateWishListOptionV2UseCase instances for Dagger injection. It keeps one provider for
 * each constructor argument, plus a members injector. Each get() pulls a value from every
 * provider, calls the constructor with them, and then runs member injection on the result. The
 * static create method only wraps the constructor, so callers can obtain the factory through its
 * Factory interface.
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

public final class UpdateWishListOptionV2UseCase_Factory implements Factory<UpdateWishListOptionV2UseCase> {
  /**
   * Applied after construction to any injectable fields or methods that the constructor does not
   * set.
   */
  private final MembersInjector<UpdateWishListOptionV2UseCase> membersInjector;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UpdateWishListOptionV2UseCase_Factory(
      MembersInjector<UpdateWishListOptionV2UseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks run only when JVM assertions are enabled. Without them, a null provider is
    // stored here and fails later with a NullPointerException in get().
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
  public UpdateWishListOptionV2UseCase get() {
    // Builds a new use case on each call. Whether the repositories and executors are shared
    // depends on what each provider returns. The arguments follow the constructor's order: app,
    // user, wishlist, executor, post-execution thread.
    UpdateWishListOptionV2UseCase instance =
        new UpdateWishListOptionV2UseCase(
            appRepositoryProvider.get(),
            mUserRepositoryProvider.get(),
            wishListRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Runs after the constructor returns, so member injection always sees a fully built object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that passes its arguments straight to the constructor, in the same order.
   */
  public static Factory<UpdateWishListOptionV2UseCase> create(
      MembersInjector<UpdateWishListOptionV2UseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UpdateWishListOptionV2UseCase_Factory(
        membersInjector,
        appRepositoryProvider,
        mUserRepositoryProvider,
        wishListRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
