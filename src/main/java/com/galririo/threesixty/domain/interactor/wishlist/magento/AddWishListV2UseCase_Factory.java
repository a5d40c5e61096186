/*
 * Builds AddWishListV2UseCase instances for the Dagger graph. The constructor keeps one
 * javax.inject Provider per use case constructor argument, plus a MembersInjector. Each get()
 * takes a fresh value from every provider, passes them to the use case constructor, and then runs
 * member injection on the new object before returning it. Nothing is cached here, so any reuse of
 * instances depends on how the providers are scoped.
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

public final class AddWishListV2UseCase_Factory implements Factory<AddWishListV2UseCase> {
  private final MembersInjector<AddWishListV2UseCase> membersInjector;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddWishListV2UseCase_Factory(
      MembersInjector<AddWishListV2UseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These null checks run only when the JVM has assertions enabled; with them off, a null
    // provider is stored as is and only fails later, in get().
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
  public AddWishListV2UseCase get() {
    // Arguments follow the constructor's parameter order: the app, user and wish-list
    // repositories, then the thread executor and the post-execution thread.
    AddWishListV2UseCase instance =
        new AddWishListV2UseCase(
            appRepositoryProvider.get(),
            mUserRepositoryProvider.get(),
            wishListRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Must come after construction because it works on the finished object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor, with the same parameter order.
   */
  public static Factory<AddWishListV2UseCase> create(
      MembersInjector<AddWishListV2UseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AddWishListV2UseCase_Factory(
        membersInjector,
        appRepositoryProvider,
        mUserRepositoryProvider,
        wishListRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
