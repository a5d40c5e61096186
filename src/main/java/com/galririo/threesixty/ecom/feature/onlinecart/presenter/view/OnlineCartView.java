/*
 * Declares the callbacks a cart presenter uses to drive its screen: showing or hiding the total
 * and item list, reporting a loaded item count, warning the user, and sending the user to login,
 * order-method selection or one of several checkout paths.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;

public interface OnlineCartView extends LoadDataView {

    void showTotalPrice(String price);

    void disableTotalPrice();

    void showShoppingCartData(CartModel shoppingCartModel);

    void showCheckOutActivity(String data);

    void showCheckOutActivity(CartModel cartModel);

    void showGalririoCheckOut(String methodType);

    void showWarningMessage(String message);

    void showMagentoLogin();

    void showGalririoLogin();

    void showSelectCheckoutMethodDialog(String shippingFee);

    /**
     * The fragment implementation does not update its own widgets here; it posts the count on an
     * OnlineCartEvent instead.
     */
    void onLoadingShoppingCartSuccess(int cartCount);

    void showCheckoutOnWeb();
}
