/*
 * Supplies the product catalogue UI presenter by passing six use cases to
 * ShoppingCartModule.provideProductCatalogueUIPresenter. Every dependency is a
 * Provider<BaseUseCase>, so argument position alone decides which use case lands in which
 * presenter parameter. The constructor records the module and providers. get() resolves each
 * provider once per call, calls the module and rejects a null presenter, with no caching between
 * calls.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ProductCatalogueUIPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ShoppingCartModule#provideProductCatalogueUIPresenter}.
 */
public final class ShoppingCartModule_ProvideProductCatalogueUIPresenterFactory implements Factory<ProductCatalogueUIPresenter> {
  /**
   * Module that assembles the presenter on each get().
   */
  private final ShoppingCartModule module;

  /**
   * All six provider fields share one type, so their names are the only hint of which use case
   * each one holds.
   */
  private final Provider<BaseUseCase> getShoppingCartCountUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> getLocalWishListsV2UseCaseProvider;

  private final Provider<BaseUseCase> getWishListsV2UseCaseProvider;

  private final Provider<BaseUseCase> getWishListItemCountUseCaseProvider;

  private final Provider<BaseUseCase> getOnlineCartItemCountUseCaseProvider;

  /**
   * A reordered argument list here still compiles because the types match, but it would inject the
   * wrong use cases.
   */
  public ShoppingCartModule_ProvideProductCatalogueUIPresenterFactory(
      ShoppingCartModule module,
      Provider<BaseUseCase> getShoppingCartCountUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getLocalWishListsV2UseCaseProvider,
      Provider<BaseUseCase> getWishListsV2UseCaseProvider,
      Provider<BaseUseCase> getWishListItemCountUseCaseProvider,
      Provider<BaseUseCase> getOnlineCartItemCountUseCaseProvider) {
    // These checks are active only with assertions enabled. Without them, a null provider fails
    // when get() reaches it.
    assert module != null;
    this.module = module;
    assert getShoppingCartCountUseCaseProvider != null;
    this.getShoppingCartCountUseCaseProvider = getShoppingCartCountUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert getLocalWishListsV2UseCaseProvider != null;
    this.getLocalWishListsV2UseCaseProvider = getLocalWishListsV2UseCaseProvider;
    assert getWishListsV2UseCaseProvider != null;
    this.getWishListsV2UseCaseProvider = getWishListsV2UseCaseProvider;
    assert getWishListItemCountUseCaseProvider != null;
    this.getWishListItemCountUseCaseProvider = getWishListItemCountUseCaseProvider;
    assert getOnlineCartItemCountUseCaseProvider != null;
    this.getOnlineCartItemCountUseCaseProvider = getOnlineCartItemCountUseCaseProvider;
  }

  @Override
  public ProductCatalogueUIPresenter get() {
    // The two wish-list use cases and the wish-list item count sit between the user provider and
    // the online cart count provider. Keep this sequence matched to the module method, since a
    // mismatch would not be caught by type checking.
    ProductCatalogueUIPresenter provided = module.provideProductCatalogueUIPresenter(getShoppingCartCountUseCaseProvider.get(), getUserUseCaseProvider.get(), getLocalWishListsV2UseCaseProvider.get(), getWishListsV2UseCaseProvider.get(), getWishListItemCountUseCaseProvider.get(), getOnlineCartItemCountUseCaseProvider.get());
    // Guards the non-@Nullable binding against a null presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to the constructor, typed as
   * Factory<ProductCatalogueUIPresenter>.
   */
  public static Factory<ProductCatalogueUIPresenter> create(
      ShoppingCartModule module,
      Provider<BaseUseCase> getShoppingCartCountUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getLocalWishListsV2UseCaseProvider,
      Provider<BaseUseCase> getWishListsV2UseCaseProvider,
      Provider<BaseUseCase> getWishListItemCountUseCaseProvider,
      Provider<BaseUseCase> getOnlineCartItemCountUseCaseProvider) {
    return new ShoppingCartModule_ProvideProductCatalogueUIPresenterFactory(module, getShoppingCartCountUseCaseProvider, getUserUseCaseProvider, getLocalWishListsV2UseCaseProvider, getWishListsV2UseCaseProvider, getWishListItemCountUseCaseProvider, getOnlineCartItemCountUseCaseProvider);
  }
}
