/*
 * Builds WishListPresenterImp instances for the Dagger dependency-injection framework. Seven
 * providers are captured once at construction, and each get() call asks every provider for a value
 * and passes the results to the presenter's constructor. The factory keeps no other state; it only
 * has to be constructed, directly or through create, before get() is called.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListPresenterImp_Factory implements Factory<WishListPresenterImp> {
  /**
   * Four of the seven providers share the type BaseUseCase, so the compiler cannot catch two of
   * them being swapped; only their names and positions tie each one to its role.
   */
  private final Provider<BaseUseCase> getAllWishListItemKeysUseCaseProvider;

  private final Provider<BaseUseCase> removeItemFromWishListUseCaseProvider;

  private final Provider<BaseUseCase> addToCartUseCaseProvider;

  private final Provider<BaseUseCase> getWishListsV2UseCaseProvider;

  /**
   * This provider is held fifth here and passed fifth to this factory's constructor, but get()
   * supplies its value fourth to the presenter, ahead of the V2 wish-list provider.
   */
  private final Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  public WishListPresenterImp_Factory(
      Provider<BaseUseCase> getAllWishListItemKeysUseCaseProvider,
      Provider<BaseUseCase> removeItemFromWishListUseCaseProvider,
      Provider<BaseUseCase> addToCartUseCaseProvider,
      Provider<BaseUseCase> getWishListsV2UseCaseProvider,
      Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null provider is
    // stored anyway and fails later with a NullPointerException when get() calls it.
    assert getAllWishListItemKeysUseCaseProvider != null;
    this.getAllWishListItemKeysUseCaseProvider = getAllWishListItemKeysUseCaseProvider;
    assert removeItemFromWishListUseCaseProvider != null;
    this.removeItemFromWishListUseCaseProvider = removeItemFromWishListUseCaseProvider;
    assert addToCartUseCaseProvider != null;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    assert getWishListsV2UseCaseProvider != null;
    this.getWishListsV2UseCaseProvider = getWishListsV2UseCaseProvider;
    assert checkItemInWishListUseCaseProvider != null;
    this.checkItemInWishListUseCaseProvider = checkItemInWishListUseCaseProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert shoppingCartModelDataMapperProvider != null;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
  }

  /**
   * Each call invokes get() on all seven providers again. Whether two presenters share
   * dependencies therefore depends on how each provider is scoped, not on this factory.
   */
  @Override
  public WishListPresenterImp get() {
    // The argument order must match the constructor's parameter order exactly; a changed
    // constructor signature needs this call reordered too.
    return new WishListPresenterImp(
        getAllWishListItemKeysUseCaseProvider.get(),
        removeItemFromWishListUseCaseProvider.get(),
        addToCartUseCaseProvider.get(),
        checkItemInWishListUseCaseProvider.get(),
        getWishListsV2UseCaseProvider.get(),
        productModelDataMapperProvider.get(),
        shoppingCartModelDataMapperProvider.get());
  }

  /**
   * Static entry point that wraps the seven providers; it does no checks beyond those in the
   * constructor.
   */
  public static Factory<WishListPresenterImp> create(
      Provider<BaseUseCase> getAllWishListItemKeysUseCaseProvider,
      Provider<BaseUseCase> removeItemFromWishListUseCaseProvider,
      Provider<BaseUseCase> addToCartUseCaseProvider,
      Provider<BaseUseCase> getWishListsV2UseCaseProvider,
      Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider) {
    // Arguments follow the factory constructor's order, so the V2 wish-list provider is passed
    // before the check-item provider here.
    return new WishListPresenterImp_Factory(
        getAllWishListItemKeysUseCaseProvider,
        removeItemFromWishListUseCaseProvider,
        addToCartUseCaseProvider,
        getWishListsV2UseCaseProvider,
        checkItemInWishListUseCaseProvider,
        productModelDataMapperProvider,
        shoppingCartModelDataMapperProvider);
  }
}
