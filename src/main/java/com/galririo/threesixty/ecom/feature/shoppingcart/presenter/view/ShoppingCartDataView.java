/*
 * Declares the callbacks a cart presenter drives: showing cart data and totals, confirming updates
 * and removals, and routing the user to one of several login or checkout screens.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartModel;

public interface ShoppingCartDataView extends LoadDataView {
    void showShoppingCartData(ShoppingCartModel shoppingCartData);
    void showTotalPrice(String totalPrice);
    void disableTotalPrice();
    void showMagentoLogin();
    void showCheckoutOnWeb();
    void showGalririoLogin();
    void showGalririoCheckOut(String cartId);

    void showSelectCheckoutMethodDialog(String message);

    void showCheckOutActivity(String isLoggedIn, String checkoutUrl, String cartId);

    void onUpdateShoppingCartSuccess();
    void onRemoveShoppingCartSuccess();
}
