/*
 * Declares a presenter bound to TextCatalogueView that is configured with a module id and a
 * category id and loads the text-based module and the products of each category. It also handles
 * search, int-coded sorting, and wish-list and cart actions. Only isInWishList returns a value.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.TextCatalogueView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

public interface TextCataloguePresenter extends Presenter<TextCatalogueView> {

    void setModuleId(String moduleId);

    void setCatId(int catId);

    void loadTextBaseModule();

    void loadProductList(int catId);

    void showCategoryList();

    void searchProductList(String keyword);

    void clearSearch();

    void showSortDialog();

    void showWishList();

    void sortProductList(int sortType);

    void removeFromWishList(ProductBaseModel productBaseModel);

    void addProductToWishList(ProductBaseModel productBaseModel);

    boolean isInWishList(ProductBaseModel productBaseModel);

    void getWishListCount();

    void addItemToCart(ProductBaseModel productModel);
}
