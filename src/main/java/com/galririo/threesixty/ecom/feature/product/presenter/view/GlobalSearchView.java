/*
 * Contract for a product search screen on top of LoadDataView. It covers list rendering, opening a
 * product's detail and saving the keyword. It also has separate loading indicators for first load,
 * sorting and load-more, plus sorting and filter display.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;

import java.util.List;

public interface GlobalSearchView extends LoadDataView {

    void renderProductList(List<ProductBaseModel> productList);

    void showProductDetail(ProductBaseModel product);

    void saveKeyword();

    void showLoadingProduct();

    void hideLoadingProduct();

    void showLoadingWhenSort();

    void showLoadingMore();

    void renderSorting(SortOptModel sortOpt);

    void renderDefaultSettings(ModuleSettingModel moduleSetting);

    void showSortingList(SortOptModel sortOpt);

    /**
     * Overload for the list-based sorting model: it takes the full option list plus the currently
     * chosen entry, where the other overload takes one SortOptModel.
     */
    void showSortingList(List<SortingModel> sortingList, SortingModel currentSorting);

    /**
     * Takes a SortingModel; notifySortingChanged below is the SortOptModel counterpart.
     */
    void notitySortingChanged(SortingModel sorting);

    void notifySortingChanged(SortOptModel sortOpt);

    void setFilterEnabled(boolean enabled);

    /**
     * Both filter methods take the same pair: the available layer navigation entries first, and
     * second the entries named for removal.
     */
    void updateFilterList(List<LayerNavigationModel> filterList,
            List<LayerNavigationModel> removingFilterList);

    void showFilterList(List<LayerNavigationModel> filterList,
            List<LayerNavigationModel> removingFilterList);
}
