/*
 * Declares a presenter bound to WishListView for loading the wish list, removing products,
 * checking membership and adding to the cart. Only isInWishList returns a value.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.WishListView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

public interface WishListPresenter extends Presenter<WishListView> {

    void getWishList();

    void removeFromWishList(ProductBaseModel productBaseModel);

    boolean isInWishList(ProductBaseModel productBaseModel);

    void addItemToCart(ProductBaseModel productModel);
}
