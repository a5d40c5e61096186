/*
 * Supplies UpdateWishListV2UseCase instances to Dagger. It holds a members injector and one
 * provider for each constructor argument. On every get() call it reads each provider, constructs
 * the use case, and then applies member injection before returning it. The static create method
 * only calls the constructor and returns the result as a Factory.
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

public final class UpdateWishListV2UseCase_Factory implements Factory<UpdateWishListV2UseCase> {
  /**
   * Used after the constructor runs, for any injectable members that the constructor leaves unset.
   */
  private final MembersInjector<UpdateWishListV2UseCase> membersInjector;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UpdateWishListV2UseCase_Factory(
      MembersInjector<UpdateWishListV2UseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks are active only when assertions are enabled. Otherwise a null provider is
    // accepted here and fails only once get() calls it.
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
  public UpdateWishListV2UseCase get() {
    // A new use case is built on each call. The providers decide whether the repositories and
    // executors inside it are shared. The argument order matches the constructor: app, user,
    // wishlist, executor, post-execution thread.
    UpdateWishListV2UseCase instance =
        new UpdateWishListV2UseCase(
            appRepositoryProvider.get(),
            mUserRepositoryProvider.get(),
            wishListRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Member injection comes after construction, so the object is complete before its members are
    // injected.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that forwards all six arguments unchanged to the constructor.
   */
  public static Factory<UpdateWishListV2UseCase> create(
      MembersInjector<UpdateWishListV2UseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UpdateWishListV2UseCase_Factory(
        membersInjector,
        appRepositoryProvider,
        mUserRepositoryProvider,
        wishListRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
