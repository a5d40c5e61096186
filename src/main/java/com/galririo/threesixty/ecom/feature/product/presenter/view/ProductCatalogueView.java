/*
 * Contract for a category catalogue screen. Module settings, breadcrumbs, sub-categories, static
 * blocks and products render through it. It also carries loading, refresh and sorting state,
 * filters and a category tree picker.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;

import java.util.List;

public interface ProductCatalogueView extends LoadDataView {

    void showProductCatalogue();

    void showLoadingMore();

    void showRefreshing();

    void showStaticBlock();

    void renderModuleSettings(ModuleSettingModel setting);

    void renderCategoryBreadcrumb(List<EcomCategoryItemModel> menu);

    void renderSubCategory(List<EcomCategoryItemModel> categories);

    void renderProductList(List<ProductBaseModel> products);

    void renderStaticBlock(List<EcomCategoryItemModel> categories);

    /**
     * renderSorting and showSortingList each have a SortOptModel overload and a SortingModel
     * overload, matching the two sorting models imported here.
     */
    void renderSorting(SortOptModel sortOpt);

    void renderSorting(SortingModel sorting);

    void showProductDetail(ProductBaseModel product);

    void showSortingList(SortOptModel sortOpt);

    void showSortingList(List<SortingModel> sortings, SortingModel selectedSorting);

    void setFilterEnabled(boolean enabled);

    /**
     * Shares the parameter pair of showFilterList: layer navigation entries first, entries named
     * for removal second.
     */
    void updateFilterList(List<LayerNavigationModel> layerNavigationList,
            List<LayerNavigationModel> removingLayerNavigationList);

    void showFilterList(List<LayerNavigationModel> layerNavigationList,
            List<LayerNavigationModel> removingLayerNavigationList);

    /**
     * selectedCategory marks which entry of categoryList is currently chosen.
     */
    void showCategoryTree(List<EcomCategoryItemModel> categoryList,
            EcomCategoryItemModel selectedCategory);
}
