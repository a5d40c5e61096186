/*
 * Dagger factory producing a new AddWishListItemV2ToCartUseCase from its providers each time get
 * is called. The five providers match the use case's constructor arguments, and the members
 * injector finishes the object after construction. create just wraps the constructor.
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

public final class AddWishListItemV2ToCartUseCase_Factory implements Factory<AddWishListItemV2ToCartUseCase> {
  private final MembersInjector<AddWishListItemV2ToCartUseCase> membersInjector;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The asserts reject null arguments only when the JVM runs with assertions enabled; otherwise
   * nulls are kept and surface when get calls the provider.
   */
  public AddWishListItemV2ToCartUseCase_Factory(MembersInjector<AddWishListItemV2ToCartUseCase> membersInjector, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> mUserRepositoryProvider, Provider<WishListRepository> wishListRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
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
  public AddWishListItemV2ToCartUseCase get() {
    // Calls every provider once per get and passes the values in the use case's parameter order:
    // app, user, wish list, thread executor, post-execution thread. The returned instance does not
    // yet hold its item map, so callers must still call setParameter before building the
    // observable.
    AddWishListItemV2ToCartUseCase instance = new AddWishListItemV2ToCartUseCase(appRepositoryProvider.get(), mUserRepositoryProvider.get(), wishListRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Injection runs on the constructed instance before it is handed out, so callers never receive
    // it half-injected.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point used in place of the constructor; it adds no checks beyond the ones the
   * constructor makes.
   */
  public static Factory<AddWishListItemV2ToCartUseCase> create(MembersInjector<AddWishListItemV2ToCartUseCase> membersInjector, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> mUserRepositoryProvider, Provider<WishListRepository> wishListRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AddWishListItemV2ToCartUseCase_Factory(membersInjector, appRepositoryProvider, mUserRepositoryProvider, wishListRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
