/*
 * Declares the operations a view can ask of the online cart presenter: the business setting,
 * loading the cart list, changing item quantity or removing an item by list position, choosing an
 * order method, login checks, saving the cart id, and the steps leading to checkout.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.OnlineCartView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public interface OnlineCartPresenter extends Presenter<OnlineCartView> {
    void setGeneralSetting(BusinessSettingModel setting);

    void updateShoppingCartItemQuantity(int itemId, int position);

    void removeShoppingCartItem(int position);

    void processToCheckout();

    void orderMethodSelected(String orderMethod);

    void getShoppingCartList();

    void checkOrderMethod();

    void checkCartBeforeCheckout();

    void onLoginSuccessToCheckOut();

    void checkLoginUser();

    void saveCartId(int cartId);
}
