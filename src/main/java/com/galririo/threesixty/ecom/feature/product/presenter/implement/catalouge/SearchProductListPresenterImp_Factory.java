package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchProductListPresenterImp_Factory
        implements Factory<SearchProductListPresenterImp> {
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;
  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;
  private final Provider<BaseUseCase> baseUseCaseProvider;
  private final Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider;

  public SearchProductListPresenterImp_Factory(
      Provider<ProductModelDataMapper> productModelDataMapperProvider, 
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider, 
      Provider<BaseUseCase> baseUseCaseProvider, 
      Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider) {  
    // Asserts run only when assertions are enabled, so a null provider is not otherwise rejected
    // here and fails later in get.
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert shoppingCartModelDataMapperProvider != null;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    assert baseUseCaseProvider != null;
    this.baseUseCaseProvider = baseUseCaseProvider;
    assert checkItemInWishListUseCaseProvider != null;
    this.checkItemInWishListUseCaseProvider = checkItemInWishListUseCaseProvider;
  }

  /**
   * One BaseUseCase provider feeds all five BaseUseCase parameters, in constructor order: add to
   * wish list, remove from wish list, add to cart, wish list count, search. Whether they are
   * separate instances depends on that provider's scope.
   */
  @Override public SearchProductListPresenterImp get() {  
    return new SearchProductListPresenterImp(
        productModelDataMapperProvider.get(), 
        shoppingCartModelDataMapperProvider.get(), 
        baseUseCaseProvider.get(), 
        baseUseCaseProvider.get(), 
        baseUseCaseProvider.get(), 
        checkItemInWishListUseCaseProvider.get(), 
        baseUseCaseProvider.get(), 
        baseUseCaseProvider.get());
  }

  public static Factory<SearchProductListPresenterImp> create(
      Provider<ProductModelDataMapper> productModelDataMapperProvider, 
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider, 
      Provider<BaseUseCase> baseUseCaseProvider, 
      Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider) {  
    return new SearchProductListPresenterImp_Factory(
        productModelDataMapperProvider, 
        shoppingCartModelDataMapperProvider, 
        baseUseCaseProvider, 
        checkItemInWishListUseCaseProvider);
  }
}
