/*
 * Presenter contract bound to a ShoppingCartDataView, covering the cart item list, quantity
 * changes, item removal and the checkout steps. Every method returns void, so none of them hands a
 * result back to the caller.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ShoppingCartDataView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public interface ShoppingCartDataPresenter extends Presenter<ShoppingCartDataView> {
    void getShoppingCartList();

    void setGeneralSetting(BusinessSettingModel generalSetting);

    void updateShoppingCartItemQuantity(String itemSku, int quantity);

    void removeShoppingCartItem(String itemId);

    void checkOut();

    void checkOrderMethod();

    void submitShoppingCart();

    void isGuestCheckout(boolean isGuestCheckout);

    void orderMethodSelected(String methodSelected);

    void onLoginSuccessToCheckOut();
}
