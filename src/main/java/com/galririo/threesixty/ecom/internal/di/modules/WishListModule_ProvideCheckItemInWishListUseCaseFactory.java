/*
 * Supplies a CheckItemInWishListUseCase by taking a WishListRepository from its provider and
 * handing it to the module's provide method. The module and provider are stored once, by the
 * constructor or by create. Each get() call repeats the lookup and the module call, because
 * nothing is cached in this class.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.domain.repository.WishListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link WishListModule#provideCheckItemInWishListUseCase}.
 */
public final class WishListModule_ProvideCheckItemInWishListUseCaseFactory implements Factory<CheckItemInWishListUseCase> {
  private final WishListModule module;

  private final Provider<WishListRepository> repositoryProvider;

  public WishListModule_ProvideCheckItemInWishListUseCaseFactory(
      WishListModule module,
      Provider<WishListRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckItemInWishListUseCase get() {
    // The repository is fetched again on every call. A null result from the module becomes a
    // NullPointerException and is never returned.
    CheckItemInWishListUseCase provided = module.provideCheckItemInWishListUseCase(repositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CheckItemInWishListUseCase> create(
      WishListModule module,
      Provider<WishListRepository> repositoryProvider) {
    return new WishListModule_ProvideCheckItemInWishListUseCaseFactory(module, repositoryProvider);
  }
}
