/*
 * Declares a presenter bound to ProductListView for module settings, category and paged product
 * loading, keyword search, int-coded sorting, navigation filters, and wish-list and cart actions.
 * setMode takes a Mode value, NONE or SEARCHING, alongside prepareForSearching and closeSearching.
 * Only isInWishList returns a value.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductListView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;

public interface ProductListPresenter extends Presenter<ProductListView> {

    /**
     * As an interface member this enum is implicitly public and static and is referenced as
     * ProductListPresenter.Mode. It has exactly two constants.
     */
    enum Mode {NONE, SEARCHING}

    void loadModuleSetting();

    void loadCategoryList();

    void loadProductList(int catId);

    void refreshProductCatalogue();

    void loadProductCatalogueNextPage();

    void searchProductList(String keyword);

    void setModuleId(String moduleId);

    void sortProductList(int sortType);

    void showCategoryList();

    void setMode(Mode mode);

    void prepareForSearching();

    void closeSearching();

    void showNavigationFilter();

    void clearAllNavigationFilter();

    void removeFromWishList(ProductBaseModel productBaseModel);

    void addProductToWishList(ProductBaseModel productBaseModel);

    void addNavigationFilter(LayerNavigationModel navigationModel, LayerNavigationModel.LayerItemModel layerItemModel);

    void removeNavigationFilter(LayerNavigationModel navigationModel,
            LayerNavigationModel.LayerItemModel layerItemModel);

    /**
     * Returns void, so the count is not returned to the caller.
     */
    void getWishListCount();

    boolean isInWishList(ProductBaseModel productBaseModel);

    void showSortDialog();

    void saveModuleSettings();

    void addItemToCart(ProductBaseModel productModel);
}
