/*
 * Builds a TextCataloguePresenter on request by taking one object from each of nine injected
 * providers and passing them, in a fixed order, to
 * TextCatalogueModule.provideTextCataloguePresenter. The constructor, or the static create method,
 * stores the module and the providers once. Each get call then asks every provider again and calls
 * the module method again, so any sharing of instances depends on the providers and the module,
 * not on this class. A null result is turned into an immediate NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.TextCataloguePresenter;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextCatalogueModule_ProvideTextCataloguePresenterFactory implements Factory<TextCataloguePresenter> {
  /**
   * The module whose provideTextCataloguePresenter method get calls. It is stored here, so the
   * module method runs on this one module instance every time.
   */
  private final TextCatalogueModule module;

  private final Provider<PhotoModelDataMapper> photoModelDataMapperProvider;

  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  /**
   * Six of these providers have the same type, BaseUseCase. Only their position tells them apart,
   * in the constructor, in create and in the call inside get. Swapping two of them would still
   * compile but would hand the presenter the wrong use case.
   */
  private final Provider<BaseUseCase> getTextBaseUseCaseProvider;

  private final Provider<BaseUseCase> addProductToWishListUseCaseProvider;

  private final Provider<BaseUseCase> removeItemFromWishListUseCaseProvider;

  private final Provider<BaseUseCase> addToCartUseCaseProvider;

  /**
   * This is the only use-case provider with its own concrete type, so the compiler can catch a
   * misplaced argument here but not for the BaseUseCase ones.
   */
  private final Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider;

  private final Provider<BaseUseCase> getWishListCountUseCaseProvider;

  public TextCatalogueModule_ProvideTextCataloguePresenterFactory(
      TextCatalogueModule module,
      Provider<PhotoModelDataMapper> photoModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getTextBaseUseCaseProvider,
      Provider<BaseUseCase> addProductToWishListUseCaseProvider,
      Provider<BaseUseCase> removeItemFromWishListUseCaseProvider,
      Provider<BaseUseCase> addToCartUseCaseProvider,
      Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider,
      Provider<BaseUseCase> getWishListCountUseCaseProvider) {
    // These asserts run only when the JVM is started with assertions enabled. Without them, a null
    // module or provider is stored as is and fails later in get with a NullPointerException.
    assert module != null;
    this.module = module;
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
    assert checkItemInWishListUseCaseProvider != null;
    this.checkItemInWishListUseCaseProvider = checkItemInWishListUseCaseProvider;
    assert getWishListCountUseCaseProvider != null;
    this.getWishListCountUseCaseProvider = getWishListCountUseCaseProvider;
  }

  @Override
  public TextCataloguePresenter get() {
    // The arguments are evaluated left to right, so each provider's get runs once per call in
    // parameter order, before the module method.
    TextCataloguePresenter provided =
        module.provideTextCataloguePresenter(
            photoModelDataMapperProvider.get(),
            shoppingCartModelDataMapperProvider.get(),
            productModelDataMapperProvider.get(),
            getTextBaseUseCaseProvider.get(),
            addProductToWishListUseCaseProvider.get(),
            removeItemFromWishListUseCaseProvider.get(),
            addToCartUseCaseProvider.get(),
            checkItemInWishListUseCaseProvider.get(),
            getWishListCountUseCaseProvider.get());
    // The module method is not marked @Nullable, so a null return is treated as a wiring error. It
    // fails here rather than later in whatever receives the presenter.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Takes the same arguments as the constructor, in the same order, and returns the instance as
   * the Factory interface type.
   */
  public static Factory<TextCataloguePresenter> create(
      TextCatalogueModule module,
      Provider<PhotoModelDataMapper> photoModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getTextBaseUseCaseProvider,
      Provider<BaseUseCase> addProductToWishListUseCaseProvider,
      Provider<BaseUseCase> removeItemFromWishListUseCaseProvider,
      Provider<BaseUseCase> addToCartUseCaseProvider,
      Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider,
      Provider<BaseUseCase> getWishListCountUseCaseProvider) {
    return new TextCatalogueModule_ProvideTextCataloguePresenterFactory(
        module,
        photoModelDataMapperProvider,
        shoppingCartModelDataMapperProvider,
        productModelDataMapperProvider,
        getTextBaseUseCaseProvider,
        addProductToWishListUseCaseProvider,
        removeItemFromWishListUseCaseProvider,
        addToCartUseCaseProvider,
        checkItemInWishListUseCaseProvider,
        getWishListCountUseCaseProvider);
  }
}
