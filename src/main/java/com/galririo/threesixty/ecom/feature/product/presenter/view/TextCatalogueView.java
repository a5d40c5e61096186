/*
 * Contract for a text-style catalogue screen working with PhotoCategoryModel categories. It covers
 * a category list with a selection, products, a sort dialog, module settings, the wish-list count,
 * titles and cart success.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;

import java.util.List;

public interface TextCatalogueView extends LoadDataView {

    /**
     * selectedCategory is an int, unlike the model list it selects from.
     */
    void showCategoryList(List<PhotoCategoryModel> modelList, int selectedCategory);

    void renderProductList(List<ProductBaseModel> products);

    void showSortDialog(int categorySize, boolean showSearch);

    void renderModuleSettings(int categorySize, boolean showShoppingCart);

    void updateWishListCount(int size);

    void renderRootCategoryTitle(String name);

    void renderSubCategoryTitle(String name);

    void onAddToShoppingCartSuccess();

    void notifyWishListDataChanged();
}
