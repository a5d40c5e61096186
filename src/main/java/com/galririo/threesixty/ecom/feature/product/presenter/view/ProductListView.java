/*
 * Contract for a category product list screen. It covers a category list with a selected id, first
 * and further product pages, titles and layer navigation filters. It also covers a sort dialog,
 * load-more and refresh indicators, and the wish-list count and changes.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;

import java.util.List;

public interface ProductListView extends LoadDataView {

    void showCategoryList(List<EcomCategoryItemModel> categoryList, int selectedId);

    void renderProductList(List<ProductBaseModel> products);

    /**
     * Receives further pages, while renderProductList receives the first.
     */
    void renderMoreProductList(List<ProductBaseModel> products);

    void showErrorDialog(String error);

    void renderProductListInOpenSearch();

    void renderRootCategoryTitle(String name);

    void renderSubCategoryTitle(String name);

    void enableNavigationFilter(boolean enable);

    /**
     * Refreshes with the two filter lists; the WhenHasError variant below takes no lists.
     */
    void refreshLayerNavigationFilter(List<LayerNavigationModel> layerNavigationList,
            List<LayerNavigationModel> removingLayerNavigationList);

    void refreshLayerNavigationFilterWhenHasError();

    void renderDefaultSetting(ModuleSettingModel setting);

    void showLayerNavigationFilter(List<LayerNavigationModel> layerNavigationList,
            List<LayerNavigationModel> removingLayerNavigationList);

    void showMagentoSortDialog(int size);

    /**
     * The load-more label and the refreshing view are driven by show and dismiss pairs.
     */
    void showLoadMoreLabel();

    void dismissLoadMoreLabel();

    void showRefreshingView();

    void dismissRefreshingView();

    void updateWishListCount(int size);

    void notifyWishListDataChanged();
}
