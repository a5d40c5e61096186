/*
 * Declares a presenter bound to ProductListView, the same view type that ProductListPresenter
 * uses. It covers keyword search, category and paged product loading, navigation filters,
 * int-coded sorting, module settings, and wish-list and cart actions. Only isInWishList returns a
 * value.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductListView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;

import java.util.List;

public interface SearchProductListPresenter extends Presenter<ProductListView> {

    void loadCategoryList();

    /**
     * Overloaded with loadProductList(List, boolean) below, and the compiler picks between them by
     * argument count and types.
     */
    void loadProductList(int catId);

    void refreshProductCatalogue();

    void loadProductCatalogueNextPage();

    /**
     * Takes the navigation model list directly, together with a flag named loadMore, instead of a
     * category id.
     */
    void loadProductList(List<LayerNavigationModel> navigationModelList, boolean loadMore);

    void searchProductList(String keyword);

    void showCategoryList();

    void clearSearch();

    void clearAllNavigationFilter();

    void showSortDialog();

    void showNavigationFilter();

    void addNavigationFilter(LayerNavigationModel navigationModel, LayerNavigationModel.LayerItemModel layerItemModel);

    void removeNavigationFilter(LayerNavigationModel navigationModel,
            LayerNavigationModel.LayerItemModel layerItemModel);

    void saveModuleSettings();

    void loadModuleSetting();

    void setModuleId(String moduleId);

    void removeFromWishList(ProductBaseModel productBaseModel);

    void addProductToWishList(ProductBaseModel productBaseModel);

    boolean isInWishList(ProductBaseModel productBaseModel);

    void getWishListCount();

    void showWishList();

    void addItemToCart(ProductBaseModel productModel);

    void sortProductList(int sortType);
}
