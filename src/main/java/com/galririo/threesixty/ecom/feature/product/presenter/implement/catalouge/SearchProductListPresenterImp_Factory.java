/*
 * Dagger Factory that builds SearchProductListPresenterImp from one Provider per constructor
 * argument. The constructor, or the static create, stores the eight providers, and each get() call
 * asks every provider for a value and returns a new presenter. The wish-list check provider is
 * stored last, while the presenter constructor takes it sixth, so get() reorders the arguments.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchProductListPresenterImp_Factory
        implements Factory<SearchProductListPresenterImp> {
  /**
   * One provider per presenter constructor argument; the five BaseUseCase providers are told apart
   * only by field name and position.
   */
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;
  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;
  private final Provider<BaseUseCase> addProductToWishListUseCaseProvider;
  private final Provider<BaseUseCase> removeItemFromWishListUseCaseProvider;
  private final Provider<BaseUseCase> addToCartUseCaseProvider;
  private final Provider<BaseUseCase> getWishListCountUseCaseProvider;
  private final Provider<BaseUseCase> searchProductUseCaseProvider;
  private final Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider;

  public SearchProductListPresenterImp_Factory(
      Provider<ProductModelDataMapper> productModelDataMapperProvider, 
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider, 
      Provider<BaseUseCase> addProductToWishListUseCaseProvider, 
      Provider<BaseUseCase> removeItemFromWishListUseCaseProvider, 
      Provider<BaseUseCase> addToCartUseCaseProvider, 
      Provider<BaseUseCase> getWishListCountUseCaseProvider, 
      Provider<BaseUseCase> searchProductUseCaseProvider, 
      Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, in get().
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert shoppingCartModelDataMapperProvider != null;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    assert addProductToWishListUseCaseProvider != null;
    this.addProductToWishListUseCaseProvider = addProductToWishListUseCaseProvider;
    assert removeItemFromWishListUseCaseProvider != null;
    this.removeItemFromWishListUseCaseProvider = removeItemFromWishListUseCaseProvider;
    assert addToCartUseCaseProvider != null;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    assert getWishListCountUseCaseProvider != null;
    this.getWishListCountUseCaseProvider = getWishListCountUseCaseProvider;
    assert searchProductUseCaseProvider != null;
    this.searchProductUseCaseProvider = searchProductUseCaseProvider;
    assert checkItemInWishListUseCaseProvider != null;
    this.checkItemInWishListUseCaseProvider = checkItemInWishListUseCaseProvider;
  }

  /**
   * Argument order must match the presenter constructor: the check provider goes sixth, ahead of
   * the wish-list count and search providers.
   */
  @Override public SearchProductListPresenterImp get() {  
    return new SearchProductListPresenterImp(
        productModelDataMapperProvider.get(), 
        shoppingCartModelDataMapperProvider.get(), 
        addProductToWishListUseCaseProvider.get(), 
        removeItemFromWishListUseCaseProvider.get(), 
        addToCartUseCaseProvider.get(), 
        checkItemInWishListUseCaseProvider.get(), 
        getWishListCountUseCaseProvider.get(), 
        searchProductUseCaseProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor.
   */
  public static Factory<SearchProductListPresenterImp> create(
      Provider<ProductModelDataMapper> productModelDataMapperProvider, 
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider, 
      Provider<BaseUseCase> addProductToWishListUseCaseProvider, 
      Provider<BaseUseCase> removeItemFromWishListUseCaseProvider, 
      Provider<BaseUseCase> addToCartUseCaseProvider, 
      Provider<BaseUseCase> getWishListCountUseCaseProvider, 
      Provider<BaseUseCase> searchProductUseCaseProvider, 
      Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider) {  
    return new SearchProductListPresenterImp_Factory(
        productModelDataMapperProvider, 
        shoppingCartModelDataMapperProvider, 
        addProductToWishListUseCaseProvider, 
        removeItemFromWishListUseCaseProvider, 
        addToCartUseCaseProvider, 
        getWishListCountUseCaseProvider, 
        searchProductUseCaseProvider, 
        checkItemInWishListUseCaseProvider);
  }
}
