/*
 * Assembles the ProductDetailsPresenter by handing twenty-two dependencies to
 * ProductPresenterModule.provideProductDetailsPresenter: three data mappers, a CurrencyFormatter,
 * one CheckItemInWishListUseCase and seventeen BaseUseCase instances. Construction, directly or
 * through create, stores the module and one provider per dependency. get() then resolves all of
 * them in field order and makes a single call to the module. The result is null-checked, so get()
 * returns a presenter or throws, and because nothing is cached, each call repeats all twenty-two
 * lookups.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductDetailsPresenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;
import com.melridex.common.price.CurrencyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ProductPresenterModule#provideProductDetailsPresenter}.
 */
public final class ProductPresenterModule_ProvideProductDetailsPresenterFactory implements Factory<ProductDetailsPresenter> {
  /**
   * Holds the module whose provideProductDetailsPresenter builds the presenter; it is dereferenced
   * only inside get().
   */
  private final ProductPresenterModule module;

  /**
   * The first four providers, for the product, cart and wish-list mappers and the currency
   * formatter, each have a distinct type. The compiler therefore catches a misplaced argument
   * among them.
   */
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<ShoppingCartModelDataMapper> cartModelDataMapperProvider;

  private final Provider<WishListModelDataMapper> wishListModelDataMapperProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  /**
   * From here, every provider except checkItemInWishListProvider is Provider<BaseUseCase>. With
   * seventeen same-typed slots, only argument position links each to its parameter, so swapping
   * addItemIntoNewCart with addItemIntoExistingCart compiles yet gives the presenter each in the
   * other's place.
   */
  private final Provider<BaseUseCase> getProductDetailsUseCaseProvider;

  private final Provider<BaseUseCase> addItemToCartUseCaseProvider;

  private final Provider<BaseUseCase> updateShoppingCartItemUseCaseProvider;

  private final Provider<BaseUseCase> addItemToWishListUseCaseProvider;

  private final Provider<BaseUseCase> removeItemFromWishListUseCaseProvider;

  private final Provider<BaseUseCase> reformatProductUseCaseProvider;

  /**
   * The one use-case provider with its own concrete type rather than BaseUseCase, so it is matched
   * by type as well as by position.
   */
  private final Provider<CheckItemInWishListUseCase> checkItemInWishListProvider;

  private final Provider<BaseUseCase> addAddWishListUseCaseProvider;

  private final Provider<BaseUseCase> updateWishListUseCaseProvider;

  /**
   * Each factory holds its own reference to the user use-case provider it was given. Whether
   * separate presenters end up sharing one instance depends entirely on the provider passed in.
   */
  private final Provider<BaseUseCase> getUserUseCaseProvider;

  /**
   * Both this and getProductDetailsUseCaseProvider are resolved on every get(), so the presenter
   * always receives the plain and the V2 details use case together.
   */
  private final Provider<BaseUseCase> getProductDetailsV2UseCaseProvider;

  private final Provider<BaseUseCase> getSimpleConfigurableProductUseCaseProvider;

  /**
   * The cart operations from here to the end of the list have no type difference from the earlier
   * cart and wish-list use cases. Keep the constructor, create and get() in identical order when
   * editing any of them.
   */
  private final Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider;

  private final Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider;

  private final Provider<BaseUseCase> updateQuantityOfItemInCartUseCaseProvider;

  private final Provider<BaseUseCase> getLocalStoredCartIdUseCaseV2Provider;

  private final Provider<BaseUseCase> saveCartIdUseCaseV2Provider;

  private final Provider<BaseUseCase> updateExistingCartUseCaseV2Provider;

  /**
   * Twenty-three parameters: the module followed by the twenty-two providers, in exactly the order
   * get() later passes their values to the module.
   */
  public ProductPresenterModule_ProvideProductDetailsPresenterFactory(
      ProductPresenterModule module,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> cartModelDataMapperProvider,
      Provider<WishListModelDataMapper> wishListModelDataMapperProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<BaseUseCase> getProductDetailsUseCaseProvider,
      Provider<BaseUseCase> addItemToCartUseCaseProvider,
      Provider<BaseUseCase> updateShoppingCartItemUseCaseProvider,
      Provider<BaseUseCase> addItemToWishListUseCaseProvider,
      Provider<BaseUseCase> removeItemFromWishListUseCaseProvider,
      Provider<BaseUseCase> reformatProductUseCaseProvider,
      Provider<CheckItemInWishListUseCase> checkItemInWishListProvider,
      Provider<BaseUseCase> addAddWishListUseCaseProvider,
      Provider<BaseUseCase> updateWishListUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> getSimpleConfigurableProductUseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> updateQuantityOfItemInCartUseCaseProvider,
      Provider<BaseUseCase> getLocalStoredCartIdUseCaseV2Provider,
      Provider<BaseUseCase> saveCartIdUseCaseV2Provider,
      Provider<BaseUseCase> updateExistingCartUseCaseV2Provider) {
    // Each check is an assert, so it fires only when assertions are enabled. In a normal run a
    // null is stored silently and shows up as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert cartModelDataMapperProvider != null;
    this.cartModelDataMapperProvider = cartModelDataMapperProvider;
    assert wishListModelDataMapperProvider != null;
    this.wishListModelDataMapperProvider = wishListModelDataMapperProvider;
    assert currencyFormatterProvider != null;
    this.currencyFormatterProvider = currencyFormatterProvider;
    assert getProductDetailsUseCaseProvider != null;
    this.getProductDetailsUseCaseProvider = getProductDetailsUseCaseProvider;
    assert addItemToCartUseCaseProvider != null;
    this.addItemToCartUseCaseProvider = addItemToCartUseCaseProvider;
    assert updateShoppingCartItemUseCaseProvider != null;
    this.updateShoppingCartItemUseCaseProvider = updateShoppingCartItemUseCaseProvider;
    assert addItemToWishListUseCaseProvider != null;
    this.addItemToWishListUseCaseProvider = addItemToWishListUseCaseProvider;
    assert removeItemFromWishListUseCaseProvider != null;
    this.removeItemFromWishListUseCaseProvider = removeItemFromWishListUseCaseProvider;
    assert reformatProductUseCaseProvider != null;
    this.reformatProductUseCaseProvider = reformatProductUseCaseProvider;
    assert checkItemInWishListProvider != null;
    this.checkItemInWishListProvider = checkItemInWishListProvider;
    assert addAddWishListUseCaseProvider != null;
    this.addAddWishListUseCaseProvider = addAddWishListUseCaseProvider;
    assert updateWishListUseCaseProvider != null;
    this.updateWishListUseCaseProvider = updateWishListUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert getProductDetailsV2UseCaseProvider != null;
    this.getProductDetailsV2UseCaseProvider = getProductDetailsV2UseCaseProvider;
    assert getSimpleConfigurableProductUseCaseProvider != null;
    this.getSimpleConfigurableProductUseCaseProvider = getSimpleConfigurableProductUseCaseProvider;
    assert addItemIntoNewCartUseCaseProvider != null;
    this.addItemIntoNewCartUseCaseProvider = addItemIntoNewCartUseCaseProvider;
    assert addItemIntoExistingCartUseCaseProvider != null;
    this.addItemIntoExistingCartUseCaseProvider = addItemIntoExistingCartUseCaseProvider;
    assert updateQuantityOfItemInCartUseCaseProvider != null;
    this.updateQuantityOfItemInCartUseCaseProvider = updateQuantityOfItemInCartUseCaseProvider;
    assert getLocalStoredCartIdUseCaseV2Provider != null;
    this.getLocalStoredCartIdUseCaseV2Provider = getLocalStoredCartIdUseCaseV2Provider;
    assert saveCartIdUseCaseV2Provider != null;
    this.saveCartIdUseCaseV2Provider = saveCartIdUseCaseV2Provider;
    assert updateExistingCartUseCaseV2Provider != null;
    this.updateExistingCartUseCaseV2Provider = updateExistingCartUseCaseV2Provider;
  }

  @Override
  public ProductDetailsPresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. For
    // example, if getUserUseCaseProvider throws, the eight providers after it are never asked and
    // the module method is not reached.
    ProductDetailsPresenter provided = module.provideProductDetailsPresenter(productModelDataMapperProvider.get(), cartModelDataMapperProvider.get(), wishListModelDataMapperProvider.get(), currencyFormatterProvider.get(), getProductDetailsUseCaseProvider.get(), addItemToCartUseCaseProvider.get(), updateShoppingCartItemUseCaseProvider.get(), addItemToWishListUseCaseProvider.get(), removeItemFromWishListUseCaseProvider.get(), reformatProductUseCaseProvider.get(), checkItemInWishListProvider.get(), addAddWishListUseCaseProvider.get(), updateWishListUseCaseProvider.get(), getUserUseCaseProvider.get(), getProductDetailsV2UseCaseProvider.get(), getSimpleConfigurableProductUseCaseProvider.get(), addItemIntoNewCartUseCaseProvider.get(), addItemIntoExistingCartUseCaseProvider.get(), updateQuantityOfItemInCartUseCaseProvider.get(), getLocalStoredCartIdUseCaseV2Provider.get(), saveCartIdUseCaseV2Provider.get(), updateExistingCartUseCaseV2Provider.get());
    // Rejecting null here reports a faulty module method at injection time, with this message,
    // instead of leaving a null presenter for the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart of the constructor with the same twenty-three parameters in the same order;
   * the same positional care applies to its seventeen BaseUseCase providers.
   */
  public static Factory<ProductDetailsPresenter> create(
      ProductPresenterModule module,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> cartModelDataMapperProvider,
      Provider<WishListModelDataMapper> wishListModelDataMapperProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<BaseUseCase> getProductDetailsUseCaseProvider,
      Provider<BaseUseCase> addItemToCartUseCaseProvider,
      Provider<BaseUseCase> updateShoppingCartItemUseCaseProvider,
      Provider<BaseUseCase> addItemToWishListUseCaseProvider,
      Provider<BaseUseCase> removeItemFromWishListUseCaseProvider,
      Provider<BaseUseCase> reformatProductUseCaseProvider,
      Provider<CheckItemInWishListUseCase> checkItemInWishListProvider,
      Provider<BaseUseCase> addAddWishListUseCaseProvider,
      Provider<BaseUseCase> updateWishListUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> getSimpleConfigurableProductUseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> updateQuantityOfItemInCartUseCaseProvider,
      Provider<BaseUseCase> getLocalStoredCartIdUseCaseV2Provider,
      Provider<BaseUseCase> saveCartIdUseCaseV2Provider,
      Provider<BaseUseCase> updateExistingCartUseCaseV2Provider) {
    // Passes every argument through unchanged and in order to the constructor.
    return new ProductPresenterModule_ProvideProductDetailsPresenterFactory(module, productModelDataMapperProvider, cartModelDataMapperProvider, wishListModelDataMapperProvider, currencyFormatterProvider, getProductDetailsUseCaseProvider, addItemToCartUseCaseProvider, updateShoppingCartItemUseCaseProvider, addItemToWishListUseCaseProvider, removeItemFromWishListUseCaseProvider, reformatProductUseCaseProvider, checkItemInWishListProvider, addAddWishListUseCaseProvider, updateWishListUseCaseProvider, getUserUseCaseProvider, getProductDetailsV2UseCaseProvider, getSimpleConfigurableProductUseCaseProvider, addItemIntoNewCartUseCaseProvider, addItemIntoExistingCartUseCaseProvider, updateQuantityOfItemInCartUseCaseProvider, getLocalStoredCartIdUseCaseV2Provider, saveCartIdUseCaseV2Provider, updateExistingCartUseCaseV2Provider);
  }
}
