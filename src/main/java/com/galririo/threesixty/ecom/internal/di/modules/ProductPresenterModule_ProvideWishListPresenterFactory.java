/*
 * Builds a WishListPresenter each time get is called. It reads one value from each of seven
 * providers and passes them, in a fixed order, to the module's provideWishListPresenter method.
 * The constructor only stores the module and the providers, so nothing is fetched until get runs.
 * If the module returns null, get throws a NullPointerException instead of returning it. The
 * static create method is a shortcut for the constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.WishListPresenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No field holds a presenter, so each get call goes back through the module for a new result.
 */
public final class ProductPresenterModule_ProvideWishListPresenterFactory
    implements Factory<WishListPresenter> {
  private final ProductPresenterModule module;

  /**
   * Four providers here share the BaseUseCase type. Only their position tells them apart, so
   * swapping two of them at construction would still compile.
   */
  private final Provider<BaseUseCase> getWishListUseCaseProvider;

  private final Provider<BaseUseCase> removeItemFromWishListUseCaseProvider;

  private final Provider<BaseUseCase> addToCartUseCaseProvider;

  private final Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider;

  private final Provider<BaseUseCase> getWishListsV2UseCaseProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  public ProductPresenterModule_ProvideWishListPresenterFactory(
      ProductPresenterModule module,
      Provider<BaseUseCase> getWishListUseCaseProvider,
      Provider<BaseUseCase> removeItemFromWishListUseCaseProvider,
      Provider<BaseUseCase> addToCartUseCaseProvider,
      Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider,
      Provider<BaseUseCase> getWishListsV2UseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider) {
    // These null checks run only when the JVM has assertions enabled. Without them, a null
    // provider shows up later as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert getWishListUseCaseProvider != null;
    this.getWishListUseCaseProvider = getWishListUseCaseProvider;
    assert removeItemFromWishListUseCaseProvider != null;
    this.removeItemFromWishListUseCaseProvider = removeItemFromWishListUseCaseProvider;
    assert addToCartUseCaseProvider != null;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    assert checkItemInWishListUseCaseProvider != null;
    this.checkItemInWishListUseCaseProvider = checkItemInWishListUseCaseProvider;
    assert getWishListsV2UseCaseProvider != null;
    this.getWishListsV2UseCaseProvider = getWishListsV2UseCaseProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert shoppingCartModelDataMapperProvider != null;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
  }

  @Override
  public WishListPresenter get() {
    // Each provider is read left to right before the module method runs. The order must match
    // provideWishListPresenter's parameters, because the compiler cannot catch a mix-up among the
    // BaseUseCase arguments.
    WishListPresenter provided =
        module.provideWishListPresenter(
            getWishListUseCaseProvider.get(),
            removeItemFromWishListUseCaseProvider.get(),
            addToCartUseCaseProvider.get(),
            checkItemInWishListUseCaseProvider.get(),
            getWishListsV2UseCaseProvider.get(),
            productModelDataMapperProvider.get(),
            shoppingCartModelDataMapperProvider.get());
    // This guard means callers of get never receive null.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Passes the same arguments, in the same order, to the constructor and returns the result typed
   * as Factory.
   */
  public static Factory<WishListPresenter> create(
      ProductPresenterModule module,
      Provider<BaseUseCase> getWishListUseCaseProvider,
      Provider<BaseUseCase> removeItemFromWishListUseCaseProvider,
      Provider<BaseUseCase> addToCartUseCaseProvider,
      Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider,
      Provider<BaseUseCase> getWishListsV2UseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider) {
    return new ProductPresenterModule_ProvideWishListPresenterFactory(
        module,
        getWishListUseCaseProvider,
        removeItemFromWishListUseCaseProvider,
        addToCartUseCaseProvider,
        checkItemInWishListUseCaseProvider,
        getWishListsV2UseCaseProvider,
        productModelDataMapperProvider,
        shoppingCartModelDataMapperProvider);
  }
}
