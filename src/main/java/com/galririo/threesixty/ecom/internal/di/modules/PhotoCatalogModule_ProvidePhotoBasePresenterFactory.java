/*
 * Produces a PhotoBasePresenter by passing nine dependencies to
 * PhotoCatalogModule.providePhotoBasePresenter: three model mappers, five use cases typed only as
 * BaseUseCase, and one CheckItemInWishListUseCase. The providers are captured at construction;
 * each get() pulls a value from every one of them and calls the module method again. Because five
 * providers share the type Provider<BaseUseCase>, which use case reaches which presenter parameter
 * depends entirely on argument position. A null presenter from the module is turned into a
 * NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.PhotoBasePresenter;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link PhotoCatalogModule#providePhotoBasePresenter}.
 */
public final class PhotoCatalogModule_ProvidePhotoBasePresenterFactory implements Factory<PhotoBasePresenter> {
  /**
   * Performs the presenter construction; the factory only gathers its arguments.
   */
  private final PhotoCatalogModule module;

  private final Provider<PhotoModelDataMapper> photoModelDataMapperProvider;

  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  /**
   * This and the next four providers share one type, so only their position tells them apart:
   * photo base, add-to-wishlist, wishlist count, remove-from-wishlist, then add-to-cart.
   */
  private final Provider<BaseUseCase> getPhotoBaseUseCaseProvider;

  private final Provider<BaseUseCase> addProductToWishListUseCaseProvider;

  private final Provider<BaseUseCase> getWishListItemCountUseCaseProvider;

  private final Provider<BaseUseCase> removeItemFromWishListUseCaseProvider;

  private final Provider<BaseUseCase> addToCartUseCaseProvider;

  /**
   * The only use case here with its own concrete type, so the compiler checks its placement,
   * unlike the five BaseUseCase providers.
   */
  private final Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider;

  /**
   * If two BaseUseCase providers are swapped in a call to this constructor or to create, the code
   * still compiles but the presenter receives the wrong use cases. Like the other null checks, the
   * asserts run only when assertions are enabled.
   */
  public PhotoCatalogModule_ProvidePhotoBasePresenterFactory(
      PhotoCatalogModule module,
      Provider<PhotoModelDataMapper> photoModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getPhotoBaseUseCaseProvider,
      Provider<BaseUseCase> addProductToWishListUseCaseProvider,
      Provider<BaseUseCase> getWishListItemCountUseCaseProvider,
      Provider<BaseUseCase> removeItemFromWishListUseCaseProvider,
      Provider<BaseUseCase> addToCartUseCaseProvider,
      Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert photoModelDataMapperProvider != null;
    this.photoModelDataMapperProvider = photoModelDataMapperProvider;
    assert shoppingCartModelDataMapperProvider != null;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert getPhotoBaseUseCaseProvider != null;
    this.getPhotoBaseUseCaseProvider = getPhotoBaseUseCaseProvider;
    assert addProductToWishListUseCaseProvider != null;
    this.addProductToWishListUseCaseProvider = addProductToWishListUseCaseProvider;
    assert getWishListItemCountUseCaseProvider != null;
    this.getWishListItemCountUseCaseProvider = getWishListItemCountUseCaseProvider;
    assert removeItemFromWishListUseCaseProvider != null;
    this.removeItemFromWishListUseCaseProvider = removeItemFromWishListUseCaseProvider;
    assert addToCartUseCaseProvider != null;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    assert checkItemInWishListUseCaseProvider != null;
    this.checkItemInWishListUseCaseProvider = checkItemInWishListUseCaseProvider;
  }

  @Override
  public PhotoBasePresenter get() {
    // Providers are read left to right: the three mappers, the five BaseUseCase providers in field
    // order, then the wishlist check. Each call to get() repeats all nine reads.
    PhotoBasePresenter provided = module.providePhotoBasePresenter(photoModelDataMapperProvider.get(), shoppingCartModelDataMapperProvider.get(), productModelDataMapperProvider.get(), getPhotoBaseUseCaseProvider.get(), addProductToWishListUseCaseProvider.get(), getWishListItemCountUseCaseProvider.get(), removeItemFromWishListUseCaseProvider.get(), addToCartUseCaseProvider.get(), checkItemInWishListUseCaseProvider.get());
    // The @Provides method is not nullable, so a null presenter is reported here rather than being
    // handed on to whatever called get().
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Forwards its arguments to the constructor unchanged and in the same order. Callers must keep
   * the five BaseUseCase providers in this exact sequence, because type checking cannot catch a
   * mix-up among them.
   */
  public static Factory<PhotoBasePresenter> create(
      PhotoCatalogModule module,
      Provider<PhotoModelDataMapper> photoModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getPhotoBaseUseCaseProvider,
      Provider<BaseUseCase> addProductToWishListUseCaseProvider,
      Provider<BaseUseCase> getWishListItemCountUseCaseProvider,
      Provider<BaseUseCase> removeItemFromWishListUseCaseProvider,
      Provider<BaseUseCase> addToCartUseCaseProvider,
      Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider) {
    return new PhotoCatalogModule_ProvidePhotoBasePresenterFactory(module, photoModelDataMapperProvider, shoppingCartModelDataMapperProvider, productModelDataMapperProvider, getPhotoBaseUseCaseProvider, addProductToWishListUseCaseProvider, getWishListItemCountUseCaseProvider, removeItemFromWishListUseCaseProvider, addToCartUseCaseProvider, checkItemInWishListUseCaseProvider);
  }
}
