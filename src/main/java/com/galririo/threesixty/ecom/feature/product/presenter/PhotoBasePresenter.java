/*
 * Declares a presenter bound to PhotoBaseView for category browsing by category id and module id,
 * product search, and sorting by an int sort type. It also covers wish-list and cart actions on a
 * ProductBaseModel and back handling. Only isInWishList and canBackPress return a value; every
 * other method returns void.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.PhotoBaseView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;

public interface PhotoBasePresenter extends Presenter<PhotoBaseView> {

    void setCatId(int catId);

    void setModuleId(String moduleId);

    void loadPhotoBaseProducts();

    void popCategory(PhotoCategoryModel parentCategory);

    void selectCategory(PhotoCategoryModel selectedCategory);

    void searchProductList(String keyword);

    void sortProductList(int sortType);

    void doBackPressed();

    void addProductToWishList(ProductBaseModel productBaseModel);

    void removeFromWishList(ProductBaseModel productBaseModel);

    boolean isInWishList(ProductBaseModel productBaseModel);

    /**
     * Returns void, so the caller receives no count from this call.
     */
    void getWishListCount();

    boolean canBackPress();

    void showSortDialog();

    void addItemToCart(ProductBaseModel productModel);
}
