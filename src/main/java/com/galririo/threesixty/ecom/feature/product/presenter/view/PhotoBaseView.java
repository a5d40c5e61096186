package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;

import java.util.List;
import java.util.Stack;

/**
 * Screen contract for a photo-based catalogue that navigates nested categories.
 */
public interface PhotoBaseView extends LoadDataView {

    void renderPhotoBaseProduct(PhotoCategoryModel category);

    void renderModuleSetting(int categorySize, boolean showShoppingCart);

    void renderSearchProduct(List<ProductBaseModel> modelList);

    /**
     * The stack holds the navigated category path, with the current category on top.
     */
    void renderCategoryName(Stack<PhotoCategoryModel> categoryStack);

    /**
     * The category count and search flag let the dialog adapt its content.
     */
    void showSortDialog(int categorySize, boolean showSearch);

    void onAddShoppingCartSuccess();

    void updateWishListCount(int size);

    void notifyWishListDataChanged();

    void notifyAdapterChanged(PhotoCategoryModel category);
}
