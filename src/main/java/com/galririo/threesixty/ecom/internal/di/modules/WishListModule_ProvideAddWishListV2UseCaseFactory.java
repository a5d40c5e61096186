/*
 * Supplies the V2 add-to-wish-list use case as a BaseUseCase. The constructor captures the
 * WishListModule and five providers. get() resolves the app, user and wish-list repositories, then
 * the thread executor and post-execution thread, and passes them to
 * WishListModule.provideAddWishListV2UseCase. create forwards to the constructor, and a null from
 * the module method is turned into a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListModule_ProvideAddWishListV2UseCaseFactory implements Factory<BaseUseCase> {
  private final WishListModule module;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<WishListRepository> wishListRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Parameter order matches create and the module method: repositories first, then the threading
   * pair.
   */
  public WishListModule_ProvideAddWishListV2UseCaseFactory(
      WishListModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These Java asserts are skipped unless assertions are enabled, so null wiring is normally
    // caught only when get() calls the provider.
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert wishListRepositoryProvider != null;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // Providers are resolved fresh on each get() call and no result is stored, so this class alone
    // does not give the @PerActivity reuse declared on the module method.
    BaseUseCase provided = module.provideAddWishListV2UseCase(
        appRepositoryProvider.get(),
        userRepositoryProvider.get(),
        wishListRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
    // The null check enforces the module method's contract of returning a value; that method is
    // not marked @Nullable, so a null result is treated as an error.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(
      WishListModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new WishListModule_ProvideAddWishListV2UseCaseFactory(
        module,
        appRepositoryProvider,
        userRepositoryProvider,
        wishListRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
