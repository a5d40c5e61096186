package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ProductListPresenterImp on every get(), pulling each dependency from its provider
 * at that moment rather than at construction.
 */
public final class ProductListPresenterImp_Factory implements Factory<ProductListPresenterImp> {
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  private final Provider<BaseUseCase> baseUseCaseProvider;

  private final Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider;

  public ProductListPresenterImp_Factory(
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<BaseUseCase> baseUseCaseProvider,
      Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider) {
    // These asserts only run when the JVM has assertions enabled. Without them, a null provider is
    // stored and fails later with a NullPointerException inside get().
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert shoppingCartModelDataMapperProvider != null;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    assert baseUseCaseProvider != null;
    this.baseUseCaseProvider = baseUseCaseProvider;
    assert checkItemInWishListUseCaseProvider != null;
    this.checkItemInWishListUseCaseProvider = checkItemInWishListUseCaseProvider;
  }

  @Override
  public ProductListPresenterImp get() {
    // Argument order must match the ProductListPresenterImp constructor exactly. Seven BaseUseCase
    // slots are filled positionally, so reordering them there silently wires the wrong use case.
    return new ProductListPresenterImp(
        moduleModelDataMapperProvider.get(),
        productModelDataMapperProvider.get(),
        shoppingCartModelDataMapperProvider.get(),
        baseUseCaseProvider.get(),
        baseUseCaseProvider.get(),
        baseUseCaseProvider.get(),
        baseUseCaseProvider.get(),
        baseUseCaseProvider.get(),
        baseUseCaseProvider.get(),
        baseUseCaseProvider.get(),
        checkItemInWishListUseCaseProvider.get(),
        baseUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns the Factory interface so callers
   * do not depend on this concrete class.
   */
  public static Factory<ProductListPresenterImp> create(
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<BaseUseCase> baseUseCaseProvider,
      Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider) {
    return new ProductListPresenterImp_Factory(
        moduleModelDataMapperProvider,
        productModelDataMapperProvider,
        shoppingCartModelDataMapperProvider,
        baseUseCaseProvider,
        checkItemInWishListUseCaseProvider);
  }
}
