/*
 * Tells the dependency graph how to build each product-screen presenter. Every provides method
 * takes data mappers, a currency formatter and use cases, and passes them to the matching
 * presenter implementation's constructor. Because many use cases share the BaseUseCase type, each
 * one is picked by its Named qualifier string. The same string, for example
 * "addItemIntoCartUseCase", is reused across several methods, so those presenters are wired to one
 * binding. The module keeps no state of its own: most methods carry the PerActivity mark, while
 * the details and global-search providers carry none.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchSuggestionPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.GalriRioGlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductCataloguePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductDetailsPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductListPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.SearchProductListPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.WishList2Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.WishListPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge.ProductCataloguePresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge.ProductListPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge.SearchProductListPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge.WishList2PresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge.WishListPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.search.GlobalSearchPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.search.GlobalSearchSuggestionPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.search.GalriRioGlobalSearchPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;
import com.melridex.common.price.CurrencyFormatter;

import dagger.Provides;

import javax.inject.Named;

/**
 * The class has no fields and no constructor arguments, so each provides method reads nothing but
 * its parameters. The global-search factory holds an instance only to invoke one of these methods.
 */
@dagger.Module
public class ProductPresenterModule {

    /**
     * This presenter has the largest set of dependencies: three mappers, the currency formatter
     * and eighteen Named use-case parameters. One of those, checkItemInWishListUseCase, is typed
     * as CheckItemInWishListUseCase rather than BaseUseCase. The method has no scope annotation,
     * so each request for a ProductDetailsPresenter runs it again and yields a new instance.
     */
    @Provides
    ProductDetailsPresenter provideProductDetailsPresenter(
            ProductModelDataMapper productModelDataMapper,
            ShoppingCartModelDataMapper cartModelDataMapper,
            WishListModelDataMapper wishListModelDataMapper,
            @Named("currencyFormatter") CurrencyFormatter currencyFormatter,
            @Named("getProductDetailsUseCase") BaseUseCase getProductDetailsUseCase,
            @Named("addItemIntoCartUseCase") BaseUseCase addItemToCartUseCase,
            @Named("updateShoppingCartItemUseCase") BaseUseCase updateShoppingCartItemUseCase,
            @Named("addProductToWishListUseCase") BaseUseCase addItemToWishListUseCase,
            @Named("removeItemFromWishListUseCase") BaseUseCase removeItemFromWishListUseCase,
            @Named("reformatProductUseCase") BaseUseCase reformatProductUseCase,
            @Named("checkItemInWishListUseCase") CheckItemInWishListUseCase checkItemInWishList,
            @Named("addAddWishListV2UseCase") BaseUseCase addAddWishListUseCase,
            @Named("updateWishListOptionV2UseCase") BaseUseCase updateWishListUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailsV2UseCase,
            @Named("getSimpleConfigurationProductUseCase") BaseUseCase getSimpleConfigurableProductUseCase,
            @Named("addItemIntoNewCartUseCase") BaseUseCase addItemIntoNewCartUseCase,
            @Named("addItemIntoExistingCartUseCase") BaseUseCase addItemIntoExistingCartUseCase,
            @Named("updateQuantityItemInCartUseCase") BaseUseCase updateQuantityOfItemInCartUseCase,
            @Named("getLocalStoredCartIdUseCase") BaseUseCase getLocalStoredCartIdUseCaseV2,
            @Named("saveCartIdUseCase") BaseUseCase saveCartIdUseCaseV2,
            @Named("updateExistingCartUseCase") BaseUseCase updateExistingCartUseCaseV2
    ) {
        // Arguments are passed by position, so their order must match the
        // ProductDetailsPresenterImp constructor exactly. Swapping two BaseUseCase values would
        // still compile because they share a type, and would silently give the presenter the wrong
        // use case.
        return new ProductDetailsPresenterImp(productModelDataMapper, cartModelDataMapper, wishListModelDataMapper,
                currencyFormatter,
                getProductDetailsUseCase, addItemToCartUseCase, updateShoppingCartItemUseCase, addItemToWishListUseCase,
                removeItemFromWishListUseCase, reformatProductUseCase, checkItemInWishList,
                addAddWishListUseCase, updateWishListUseCase, getUserUseCase, getProductDetailsV2UseCase,
                getSimpleConfigurableProductUseCase, addItemIntoNewCartUseCase, addItemIntoExistingCartUseCase,
                updateQuantityOfItemInCartUseCase, getLocalStoredCartIdUseCaseV2, saveCartIdUseCaseV2, updateExistingCartUseCaseV2);
    }

    /**
     * The PerActivity mark ties this binding to that annotation rather than leaving it unscoped
     * like the details provider. The method combines the module-setting read and save use cases
     * with product fetching and module categories.
     */
    @Provides
    @PerActivity
    ProductListPresenter provideProductListPresenter(
            ModuleModelDataMapper moduleModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            ShoppingCartModelDataMapper cartModelDataMapper,
            @Named("getModuleSettingUseCase") BaseUseCase getModuleSettingUseCase,
            @Named("saveModuleSettingUseCase") BaseUseCase saveModuleSettingUseCase,
            @Named("getProductsUseCase") BaseUseCase getProductsUseCase,
            @Named("getModuleCategoryUseCase") BaseUseCase getModuleCategoryUseCase,
            @Named("addProductToWishListUseCase") BaseUseCase addToWishListUseCase,
            @Named("removeItemFromWishListUseCase") BaseUseCase removeItemFromWishListUseCase,
            @Named("addItemIntoCartUseCase") BaseUseCase addToCartUseCase,
            @Named("checkItemInWishListUseCase") CheckItemInWishListUseCase checkItemInWishListUseCase,
            @Named("getWishListItemCountUseCase") BaseUseCase getWishListItemCount) {
        // The twelve constructor arguments follow the method's parameter order one for one: the
        // three mappers first, then the module and product use cases, then the wish-list, cart and
        // item-count ones.
        return new ProductListPresenterImp(moduleModelDataMapper, productModelDataMapper, cartModelDataMapper,
                getModuleSettingUseCase, saveModuleSettingUseCase, getProductsUseCase, getModuleCategoryUseCase,
                addToWishListUseCase, removeItemFromWishListUseCase, addToCartUseCase, checkItemInWishListUseCase,
                getWishListItemCount);
    }

    /**
     * This presenter shares the wish-list, cart, check-item and item-count bindings with the
     * product-list presenter. It takes its products from the Named searchProductsUseCase binding
     * and has no module-setting or category use cases.
     */
    @Provides
    @PerActivity
    SearchProductListPresenter provideSearchProductListPresenter(
            ProductModelDataMapper productModelDataMapper,
            ShoppingCartModelDataMapper cartModelDataMapper,
            @Named("addProductToWishListUseCase") BaseUseCase addToWishListUseCase,
            @Named("removeItemFromWishListUseCase") BaseUseCase removeItemFromWishListUseCase,
            @Named("addItemIntoCartUseCase") BaseUseCase addToCartUseCase,
            @Named("checkItemInWishListUseCase") CheckItemInWishListUseCase checkItemInWishListUseCase,
            @Named("getWishListItemCountUseCase") BaseUseCase getWishListItemCount,
            @Named("searchProductsUseCase") BaseUseCase searchProductUseCase) {

        // The search use case goes last, after the item-count use case, matching the parameter
        // order of this method.
        return new SearchProductListPresenterImp(productModelDataMapper, cartModelDataMapper,
                addToWishListUseCase, removeItemFromWishListUseCase, addToCartUseCase, checkItemInWishListUseCase,
                getWishListItemCount, searchProductUseCase);
    }

    /**
     * This method receives both the getWishListUseCase and getWishListsV2UseCase bindings. Its two
     * mappers come after the use cases rather than before them as in the product-list providers,
     * and the constructor call keeps that same order.
     */
    @Provides
    @PerActivity
    WishListPresenter provideWishListPresenter(
            @Named("getWishListUseCase") BaseUseCase getWishListUseCase,
            @Named("removeItemFromWishListUseCase") BaseUseCase removeItemFromWishListUseCase,
            @Named("addItemIntoCartUseCase") BaseUseCase addToCartUseCase,
            @Named("checkItemInWishListUseCase") CheckItemInWishListUseCase checkItemInWishListUseCase,
            @Named("getWishListsV2UseCase") BaseUseCase getWishListV2,
            ProductModelDataMapper productModelDataMapper,
            ShoppingCartModelDataMapper cartModelDataMapper) {
        return new WishListPresenterImp(getWishListUseCase, removeItemFromWishListUseCase, addToCartUseCase,
                checkItemInWishListUseCase, getWishListV2, productModelDataMapper, cartModelDataMapper);
    }

    /**
     * This presenter gets the list-level bindings getWishListsV2UseCase, removeWishListV2UseCase,
     * updateWishListV2UseCase and getLocalWishListsV2UseCase. It also gets the new-cart,
     * existing-cart, stored-cart-id and save-cart-id use cases that the details presenter also
     * takes, so those bindings must exist for both.
     */
    @Provides
    @PerActivity
    WishList2Presenter provideWishListPresenterV2(
            @Named("getWishListsV2UseCase") BaseUseCase getAllWishListV2,
            @Named("removeWishListV2UseCase") BaseUseCase removeWishList,
            @Named("updateWishListV2UseCase") BaseUseCase updateWishListNameOptions,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getLocalWishListsV2UseCase") BaseUseCase getLocalWishListUseCase,
            @Named("addItemIntoCartUseCase") BaseUseCase addItemToCartUseCase,
            @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailsV2UseCase,
            @Named("addItemIntoNewCartUseCase") BaseUseCase addItemIntoNewCartUseCase,
            @Named("addItemIntoExistingCartUseCase") BaseUseCase addItemIntoExistingCartUseCase,
            @Named("getLocalStoredCartIdUseCase") BaseUseCase getLocalStoredCartIdUseCaseV2,
            @Named("saveCartIdUseCase") BaseUseCase saveCartIdUseCaseV2,
            @Named("updateExistingCartUseCase") BaseUseCase updateExistingCartUseCaseV2,
            ProductModelDataMapper productModelDataMapper,
            ShoppingCartModelDataMapper cartModelDataMapper,
            WishListModelDataMapper wishListModelDataMapper) {
        // Twelve use cases come first and the three mappers last, in parameter order. Several
        // local names differ from their Named strings, for example removeWishList is bound to
        // removeWishListV2UseCase, so match arguments by qualifier when editing.
        return new WishList2PresenterImp(getAllWishListV2, removeWishList, updateWishListNameOptions, getUserUseCase,
                getLocalWishListUseCase, addItemToCartUseCase, getProductDetailsV2UseCase, addItemIntoNewCartUseCase,
                addItemIntoExistingCartUseCase, getLocalStoredCartIdUseCaseV2, saveCartIdUseCaseV2, updateExistingCartUseCaseV2,
                productModelDataMapper, cartModelDataMapper, wishListModelDataMapper);
    }

    /**
     * This presenter draws on both the getProductsUseCase and getProductListV2UseCase bindings,
     * the refresh variant of each, and V2 product details. It also takes
     * getSearchSuggestionUseCase, a binding it shares with the suggestion presenter.
     */
    @Provides
    @PerActivity
    ProductCataloguePresenter provideProductCataloguePresenter(
            ModuleModelDataMapper moduleModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            @Named("getModuleSettingUseCase") BaseUseCase getModuleSettingUseCase,
            @Named("saveModuleSettingUseCase") BaseUseCase saveModuleSettingUseCase,
            @Named("getProductsUseCase") BaseUseCase getProductsUseCase,
            @Named("getModuleCategoryUseCase") BaseUseCase getModuleCategoryUseCase,
            @Named("getTemporaryProductListUseCase") BaseUseCase getTemporaryProductListUseCase,
            @Named("refreshProductListUseCase") BaseUseCase refreshProductListUseCase,
            @Named("getProductListV2UseCase") BaseUseCase getProductListV2UseCase,
            @Named("refreshProductListV2UseCase") BaseUseCase refreshProductListV2UseCase,
            @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailsV2UseCase,
            @Named("getSearchSuggestionUseCase") BaseUseCase getSearchSuggestionUseCase) {
        return new ProductCataloguePresenterImp(moduleModelDataMapper, productModelDataMapper, getModuleSettingUseCase,
                saveModuleSettingUseCase, getModuleCategoryUseCase, getProductsUseCase, refreshProductListUseCase,
                getProductListV2UseCase, refreshProductListV2UseCase, getProductDetailsV2UseCase, getSearchSuggestionUseCase);
    }

    /**
     * Like the details provider, this method has no scope annotation, so its factory builds a new
     * GlobalSearchPresenterImp on every get. It pairs getProductsUseCase with the
     * searchProductListV2UseCase binding and V2 product details.
     */
    @Provides
    GlobalSearchPresenter provideGlobalSearchPresenter(
            ModuleModelDataMapper moduleModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            @Named("getModuleSettingUseCase") BaseUseCase getModuleSettingUseCase,
            @Named("getProductsUseCase") BaseUseCase getProductsUseCase,
            @Named("searchProductListV2UseCase") BaseUseCase searchProductListV2UseCase,
            @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailsV2UseCase) {
        // The six constructor arguments follow the declared parameter order one for one.
        return new GlobalSearchPresenterImp(moduleModelDataMapper, productModelDataMapper, getModuleSettingUseCase,
                getProductsUseCase, searchProductListV2UseCase, getProductDetailsV2UseCase);
    }

    /**
     * This presenter combines the search-suggestion, category-search, and recent-search read and
     * save use cases with getUserUseCase. Each is selected only by its Named string.
     */
    @Provides
    @PerActivity
    GlobalSearchSuggestionPresenter provideGlobalSearchSuggestionPresenter(
            ModuleModelDataMapper moduleModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            @Named("getModuleSettingUseCase") BaseUseCase getModuleSettingUseCase,
            @Named("getSearchSuggestionUseCase") BaseUseCase getSearchSuggestionUseCase,
            @Named("searchModuleCategoriesUseCase") BaseUseCase searchCategoriesUseCase,
            @Named("getRecentSearchesUseCase") BaseUseCase getRecentSearchUseCase,
            @Named("saveRecentSearchesUseCase") BaseUseCase saveRecentSearchUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase) {
        return new GlobalSearchSuggestionPresenterImp(moduleModelDataMapper, productModelDataMapper, getModuleSettingUseCase,
                getSearchSuggestionUseCase, searchCategoriesUseCase, getRecentSearchUseCase, saveRecentSearchUseCase, getUserUseCase);
    }

    /**
     * Depends only on two mappers and the single "searchGalriRioProductUseCase" binding.
     */
    @Provides
    @PerActivity
    GalriRioGlobalSearchPresenter provideGalriRioGlobalSearchPresenter(
            PhotoModelDataMapper photoModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            @Named("searchGalriRioProductUseCase") BaseUseCase searchProductGalriRioUseCase) {
        // PhotoModelDataMapper is used here alongside the product mapper, and no other presenter
        // in this module takes it.
        return new GalriRioGlobalSearchPresenterImp(photoModelDataMapper, productModelDataMapper, searchProductGalriRioUseCase);
    }
}
