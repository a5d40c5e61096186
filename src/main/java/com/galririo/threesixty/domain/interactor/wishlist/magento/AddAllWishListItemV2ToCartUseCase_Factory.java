/*
 * Dagger factory that builds a new AddAllWishListItemV2ToCartUseCase on each get call. It keeps a
 * members injector and one provider per constructor argument of the use case. get pulls a fresh
 * value from each provider and passes them in constructor order. It then runs the injector on the
 * finished object before returning it. create is a static shortcut to the constructor.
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

public final class AddAllWishListItemV2ToCartUseCase_Factory implements Factory<AddAllWishListItemV2ToCartUseCase> {
  private final MembersInjector<AddAllWishListItemV2ToCartUseCase> membersInjector;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Each assert rejects a null argument only when Java assertions are enabled at run time; with
   * them off, a null is stored and fails later in get with a NullPointerException.
   */
  public AddAllWishListItemV2ToCartUseCase_Factory(MembersInjector<AddAllWishListItemV2ToCartUseCase> membersInjector, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> mUserRepositoryProvider, Provider<WishListRepository> wishListRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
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
  public AddAllWishListItemV2ToCartUseCase get() {
    // Argument order must match the use-case constructor: app, user, wish list, then the two
    // executors. Every provider is called on each get, so whether instances share values depends
    // on how each provider is scoped.
    AddAllWishListItemV2ToCartUseCase instance = new AddAllWishListItemV2ToCartUseCase(appRepositoryProvider.get(), mUserRepositoryProvider.get(), wishListRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Member injection runs after construction, so any injected fields or methods see a fully
    // built object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddAllWishListItemV2ToCartUseCase> create(MembersInjector<AddAllWishListItemV2ToCartUseCase> membersInjector, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> mUserRepositoryProvider, Provider<WishListRepository> wishListRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AddAllWishListItemV2ToCartUseCase_Factory(membersInjector, appRepositoryProvider, mUserRepositoryProvider, wishListRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
