/*
 * Declares a presenter bound to ProductCatalogueView that loads module settings, with or without a
 * category id, plus the category tree and list and products page by page. It also manages layered
 * navigation filters and sorting. sortProductList and sortChanged each come in two overloads, one
 * for each sort model type. Only isEnableProductApiV2 returns a value.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductCatalogueView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;

public interface ProductCataloguePresenter extends Presenter<ProductCatalogueView> {

    /**
     * As an interface member this enum is implicitly public and static and is referenced as
     * ProductCataloguePresenter.DisplayMode. It has exactly two constants.
     */
    enum DisplayMode {STATIC_BLOCK, PRODUCT_CATALOGUE}

    void setMagentoSettingModel(MagentoSettingModel magentoSettingModel);

    void loadModuleSetting(String moduleId);

    void loadModuleSettingWithCatId(String moduleId, int categoryId);

    void loadCategoryTree();

    void loadCategoryList();

    void loadProductNextPage();

    void loadProduct(ProductBaseModel productBaseModel);

    void addFilter(LayerNavigationModel navigationModel, LayerNavigationModel.LayerItemModel layerItemModel);

    void removeFilter(LayerNavigationModel navigationModel, LayerNavigationModel.LayerItemModel layerItemModel);

    void clearAllFiler();

    void reloadProductList(boolean isClearFilter);

    void sortProductList(SortOptModel sortOption);

    void sortProductList(SortingModel sorting);

    void loadSortingList();

    void loadNavigationFilterList();

    void refreshProductList();

    void processCategorySelected(EcomCategoryItemModel category);

    /**
     * Overload resolution between this version and the SortingModel version uses the static type
     * of the argument at compile time.
     */
    void sortChanged(SortOptModel sortOption);

    void sortChanged(SortingModel sorting);

    boolean isEnableProductApiV2();
}
