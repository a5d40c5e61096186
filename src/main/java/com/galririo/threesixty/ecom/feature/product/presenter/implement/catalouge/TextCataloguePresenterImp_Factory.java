package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the presenter from providers. A single BaseUseCase provider fills all five BaseUseCase
 * parameters, so which concrete use case each gets depends entirely on that provider.
 */
public final class TextCataloguePresenterImp_Factory implements Factory<TextCataloguePresenterImp> {
  private final Provider<PhotoModelDataMapper> photoModelDataMapperProvider;
  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;
  private final Provider<BaseUseCase> baseUseCaseProvider;
  private final Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider;

  public TextCataloguePresenterImp_Factory(
      Provider<PhotoModelDataMapper> photoModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> baseUseCaseProvider,
      Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider) {
    // These checks only run with Java assertions enabled; otherwise a null provider fails later
    // inside get().
    assert photoModelDataMapperProvider != null;
    this.photoModelDataMapperProvider = photoModelDataMapperProvider;
    assert shoppingCartModelDataMapperProvider != null;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert baseUseCaseProvider != null;
    this.baseUseCaseProvider = baseUseCaseProvider;
    assert checkItemInWishListUseCaseProvider != null;
    this.checkItemInWishListUseCaseProvider = checkItemInWishListUseCaseProvider;
  }

  @Override
  public TextCataloguePresenterImp get() {
    // get() is called once per BaseUseCase argument, in the constructor's order: text base, add to
    // wish list, remove from wish list, add to cart, then wish-list count. An unscoped provider
    // gives a separate instance each time; a scoped one would share a single object.
    return new TextCataloguePresenterImp(
        photoModelDataMapperProvider.get(), 
        shoppingCartModelDataMapperProvider.get(), 
        productModelDataMapperProvider.get(), 
        baseUseCaseProvider.get(), 
        baseUseCaseProvider.get(), 
        baseUseCaseProvider.get(), 
        baseUseCaseProvider.get(), 
        checkItemInWishListUseCaseProvider.get(), 
        baseUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory without calling them.
   */
  public static Factory<TextCataloguePresenterImp> create(
      Provider<PhotoModelDataMapper> photoModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> baseUseCaseProvider,
      Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider) {    return new TextCataloguePresenterImp_Factory(
        photoModelDataMapperProvider, 
        shoppingCartModelDataMapperProvider, 
        productModelDataMapperProvider, 
        baseUseCaseProvider, 
        checkItemInWishListUseCaseProvider);
  }
}
