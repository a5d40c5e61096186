/*
 * Supplies TextCataloguePresenterImp instances by holding one provider per constructor argument
 * and calling each provider's get() whenever a presenter is requested. The static create method
 * and the constructor take the same nine providers in the same order, and get() then reorders two
 * of them to match the presenter's constructor. Whether the presenters built this way share
 * dependencies depends on what each provider returns, not on this class.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the presenter from providers, one BaseUseCase provider per named use case.
 */
public final class TextCataloguePresenterImp_Factory implements Factory<TextCataloguePresenterImp> {
  /**
   * Fields follow the create and constructor order, which puts the wish-list count provider before
   * the check-item provider.
   */
  private final Provider<PhotoModelDataMapper> photoModelDataMapperProvider;
  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;
  private final Provider<BaseUseCase> getTextBaseUseCaseProvider;
  private final Provider<BaseUseCase> addProductToWishListUseCaseProvider;
  private final Provider<BaseUseCase> removeItemFromWishListUseCaseProvider;
  private final Provider<BaseUseCase> addToCartUseCaseProvider;
  private final Provider<BaseUseCase> getWishListCountUseCaseProvider;
  private final Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider;

  public TextCataloguePresenterImp_Factory(
      Provider<PhotoModelDataMapper> photoModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getTextBaseUseCaseProvider,
      Provider<BaseUseCase> addProductToWishListUseCaseProvider,
      Provider<BaseUseCase> removeItemFromWishListUseCaseProvider,
      Provider<BaseUseCase> addToCartUseCaseProvider,
      Provider<BaseUseCase> getWishListCountUseCaseProvider,
      Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider) {
    // These assert statements run only when Java assertions are enabled at runtime. Otherwise a
    // null provider is stored as it is and throws a NullPointerException when get() calls it.
    assert photoModelDataMapperProvider != null;
    this.photoModelDataMapperProvider = photoModelDataMapperProvider;
    assert shoppingCartModelDataMapperProvider != null;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert getTextBaseUseCaseProvider != null;
    this.getTextBaseUseCaseProvider = getTextBaseUseCaseProvider;
    assert addProductToWishListUseCaseProvider != null;
    this.addProductToWishListUseCaseProvider = addProductToWishListUseCaseProvider;
    assert removeItemFromWishListUseCaseProvider != null;
    this.removeItemFromWishListUseCaseProvider = removeItemFromWishListUseCaseProvider;
    assert addToCartUseCaseProvider != null;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    assert getWishListCountUseCaseProvider != null;
    this.getWishListCountUseCaseProvider = getWishListCountUseCaseProvider;
    assert checkItemInWishListUseCaseProvider != null;
    this.checkItemInWishListUseCaseProvider = checkItemInWishListUseCaseProvider;
  }

  @Override
  public TextCataloguePresenterImp get() {
    return new TextCataloguePresenterImp(
        photoModelDataMapperProvider.get(), 
        shoppingCartModelDataMapperProvider.get(), 
        productModelDataMapperProvider.get(), 
        getTextBaseUseCaseProvider.get(), 
        addProductToWishListUseCaseProvider.get(), 
        removeItemFromWishListUseCaseProvider.get(), 
        addToCartUseCaseProvider.get(), 
        checkItemInWishListUseCaseProvider.get(), 
        getWishListCountUseCaseProvider.get());
  }

  /**
   * A static entry point that only forwards to the constructor, with the arguments in the same
   * order.
   */
  public static Factory<TextCataloguePresenterImp> create(
      Provider<PhotoModelDataMapper> photoModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getTextBaseUseCaseProvider,
      Provider<BaseUseCase> addProductToWishListUseCaseProvider,
      Provider<BaseUseCase> removeItemFromWishListUseCaseProvider,
      Provider<BaseUseCase> addToCartUseCaseProvider,
      Provider<BaseUseCase> getWishListCountUseCaseProvider,
      Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider) {    return new TextCataloguePresenterImp_Factory(
        photoModelDataMapperProvider, 
        shoppingCartModelDataMapperProvider, 
        productModelDataMapperProvider, 
        getTextBaseUseCaseProvider, 
        addProductToWishListUseCaseProvider, 
        removeItemFromWishListUseCaseProvider, 
        addToCartUseCaseProvider, 
        getWishListCountUseCaseProvider, 
        checkItemInWishListUseCaseProvider);
  }
}
