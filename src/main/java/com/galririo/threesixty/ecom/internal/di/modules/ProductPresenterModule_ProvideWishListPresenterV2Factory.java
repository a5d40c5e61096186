/*
 * Builds a WishList2Presenter from fifteen dependencies: twelve use cases, all typed BaseUseCase,
 * and three data mappers. The constructor stores the module and the providers without reading
 * them. Each call to get asks every provider for a value in declaration order and passes the
 * results to the module's provideWishListPresenterV2 method. Because every get repeats this, the
 * instances shared between presenters depend only on what the providers return. A null presenter
 * from the module ends in a NullPointerException, and the static create method forwards to the
 * constructor unchanged.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.WishList2Presenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No presenter is kept between calls, so each get builds from new provider values.
 */
public final class ProductPresenterModule_ProvideWishListPresenterV2Factory
    implements Factory<WishList2Presenter> {
  private final ProductPresenterModule module;

  /**
   * The twelve providers from here down share the BaseUseCase type. Only their position tells them
   * apart in the constructor, in create and in the module call. For example, the wish-list fetch,
   * removal and update providers come first, second and third.
   */
  private final Provider<BaseUseCase> getWishListsV2UseCaseProvider;

  private final Provider<BaseUseCase> removeWishListV2UseCaseProvider;

  private final Provider<BaseUseCase> updateWishListV2UseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> getLocalWishListsV2UseCaseProvider;

  private final Provider<BaseUseCase> addToCartUseCaseProvider;

  private final Provider<BaseUseCase> getProductDetailsV2UseCaseProvider;

  /**
   * The new-cart and existing-cart add providers sit next to each other with the same type.
   * Swapping them at construction would compile and send each into the other's presenter
   * parameter.
   */
  private final Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider;

  private final Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider;

  /**
   * Reading and saving the stored cart id use two separate providers, which stay adjacent in all
   * three argument lists.
   */
  private final Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider;

  private final Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider;

  private final Provider<BaseUseCase> updateExistingCartUseCaseProvider;

  /**
   * The three mapper providers have distinct types, so a misplaced mapper is caught by the
   * compiler, unlike a misplaced use case.
   */
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  private final Provider<WishListModelDataMapper> wishListModelDataMapperProvider;

  public ProductPresenterModule_ProvideWishListPresenterV2Factory(
      ProductPresenterModule module,
      Provider<BaseUseCase> getWishListsV2UseCaseProvider,
      Provider<BaseUseCase> removeWishListV2UseCaseProvider,
      Provider<BaseUseCase> updateWishListV2UseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getLocalWishListsV2UseCaseProvider,
      Provider<BaseUseCase> addToCartUseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> updateExistingCartUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<WishListModelDataMapper> wishListModelDataMapperProvider) {
    // These checks run only with assertions enabled; otherwise a null provider fails later, when
    // get reads from it.
    assert module != null;
    this.module = module;
    assert getWishListsV2UseCaseProvider != null;
    this.getWishListsV2UseCaseProvider = getWishListsV2UseCaseProvider;
    assert removeWishListV2UseCaseProvider != null;
    this.removeWishListV2UseCaseProvider = removeWishListV2UseCaseProvider;
    assert updateWishListV2UseCaseProvider != null;
    this.updateWishListV2UseCaseProvider = updateWishListV2UseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert getLocalWishListsV2UseCaseProvider != null;
    this.getLocalWishListsV2UseCaseProvider = getLocalWishListsV2UseCaseProvider;
    assert addToCartUseCaseProvider != null;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    assert getProductDetailsV2UseCaseProvider != null;
    this.getProductDetailsV2UseCaseProvider = getProductDetailsV2UseCaseProvider;
    assert addItemIntoNewCartUseCaseProvider != null;
    this.addItemIntoNewCartUseCaseProvider = addItemIntoNewCartUseCaseProvider;
    assert addItemIntoExistingCartUseCaseProvider != null;
    this.addItemIntoExistingCartUseCaseProvider = addItemIntoExistingCartUseCaseProvider;
    assert getLocalStoredCartIdUseCaseProvider != null;
    this.getLocalStoredCartIdUseCaseProvider = getLocalStoredCartIdUseCaseProvider;
    assert saveLocalStoredCartIdUseCaseProvider != null;
    this.saveLocalStoredCartIdUseCaseProvider = saveLocalStoredCartIdUseCaseProvider;
    assert updateExistingCartUseCaseProvider != null;
    this.updateExistingCartUseCaseProvider = updateExistingCartUseCaseProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert shoppingCartModelDataMapperProvider != null;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    assert wishListModelDataMapperProvider != null;
    this.wishListModelDataMapperProvider = wishListModelDataMapperProvider;
  }

  @Override
  public WishList2Presenter get() {
    // All fifteen providers are read left to right, and then the module method is called once. If
    // a provider throws, the build stops before the module is reached. The order must follow
    // provideWishListPresenterV2's parameters exactly, because twelve of them share one type.
    WishList2Presenter provided =
        module.provideWishListPresenterV2(
            getWishListsV2UseCaseProvider.get(),
            removeWishListV2UseCaseProvider.get(),
            updateWishListV2UseCaseProvider.get(),
            getUserUseCaseProvider.get(),
            getLocalWishListsV2UseCaseProvider.get(),
            addToCartUseCaseProvider.get(),
            getProductDetailsV2UseCaseProvider.get(),
            addItemIntoNewCartUseCaseProvider.get(),
            addItemIntoExistingCartUseCaseProvider.get(),
            getLocalStoredCartIdUseCaseProvider.get(),
            saveLocalStoredCartIdUseCaseProvider.get(),
            updateExistingCartUseCaseProvider.get(),
            productModelDataMapperProvider.get(),
            shoppingCartModelDataMapperProvider.get(),
            wishListModelDataMapperProvider.get());
    // This guard means get never returns null, and the message names the module method as the
    // source.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Takes the module and the same fifteen providers in the constructor's order and calls the
   * constructor with them.
   */
  public static Factory<WishList2Presenter> create(
      ProductPresenterModule module,
      Provider<BaseUseCase> getWishListsV2UseCaseProvider,
      Provider<BaseUseCase> removeWishListV2UseCaseProvider,
      Provider<BaseUseCase> updateWishListV2UseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getLocalWishListsV2UseCaseProvider,
      Provider<BaseUseCase> addToCartUseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
      Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
      Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider,
      Provider<BaseUseCase> updateExistingCartUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<WishListModelDataMapper> wishListModelDataMapperProvider) {
    return new ProductPresenterModule_ProvideWishListPresenterV2Factory(
        module,
        getWishListsV2UseCaseProvider,
        removeWishListV2UseCaseProvider,
        updateWishListV2UseCaseProvider,
        getUserUseCaseProvider,
        getLocalWishListsV2UseCaseProvider,
        addToCartUseCaseProvider,
        getProductDetailsV2UseCaseProvider,
        addItemIntoNewCartUseCaseProvider,
        addItemIntoExistingCartUseCaseProvider,
        getLocalStoredCartIdUseCaseProvider,
        saveLocalStoredCartIdUseCaseProvider,
        updateExistingCartUseCaseProvider,
        productModelDataMapperProvider,
        shoppingCartModelDataMapperProvider,
        wishListModelDataMapperProvider);
  }
}
