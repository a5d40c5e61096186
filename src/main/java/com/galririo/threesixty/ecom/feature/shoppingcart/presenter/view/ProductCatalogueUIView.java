/*
 * Declares view callbacks that report login state and the cart and wish-list item counts.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface ProductCatalogueUIView extends LoadDataView {

    void isLoggedInUser(boolean isLoggedIn);

    void showCartItemCount(int cartItemCount);

    void showWishListItemCount(int wishListItemCount);

}
