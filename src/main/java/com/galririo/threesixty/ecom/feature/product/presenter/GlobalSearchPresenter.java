/*
 * Declares the operations that a presenter bound to GlobalSearchView must provide. They start from
 * a keyword, search and page products, sort by either of two sort model types, add and remove
 * layered navigation filters, and load the sort and filter lists. Every method returns void except
 * isEnableProductApiV2, so none of the other calls hands a result back to its caller.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GlobalSearchView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;

public interface GlobalSearchPresenter extends Presenter<GlobalSearchView> {

    void setMagentoSettingModel(MagentoSettingModel magentoSettingModel);

    void initDefault(String searchKeyword);

    void sortProductList(SortOptModel sortOption);

    /**
     * Overload resolution picks this version or the SortOptModel version from the static type of
     * the argument at compile time.
     */
    void sortProductList(SortingModel sorting);

    void loadProduct(ProductBaseModel productBaseModel);

    void addFilter(LayerNavigationModel navigationModel, LayerNavigationModel.LayerItemModel layerItemModel);

    void removeFilter(LayerNavigationModel navigationModel, LayerNavigationModel.LayerItemModel layerItemModel);

    void clearAllFiler();

    void reloadProductList(boolean isClearFilter);

    void loadSortingList();

    void loadNavigationFilterList();

    boolean isEnableProductApiV2();

    void searchProductList(String keyword);

    void loadProductNextPage();
}
