/*
 * Presenter contract for a checkout screen bound to a MagentoCheckoutView. It covers bundle
 * parsing, price display, choosing shipping and payment methods, coupons, addresses, resubmitting
 * the cart, placing the order and tracking. Every method returns void.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.MagentoCheckoutView;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public interface MagentoCheckoutPresenter extends Presenter<MagentoCheckoutView> {
    void processBundleData(Bundle bundle);

    void showPriceView();

    void displaySelectedShippingMethod(ShippingMethodModel shippingMethod);

    void displaySelectedPaymentMethod(PaymentMethodModel paymentMethod);

    void displaySelectShippingMethodDialog();

    void displaySelectPaymentMethodDialog();

    /**
     * Separate from displaySelectedShippingMethod, which only shows a choice; this records the
     * choice.
     */
    void setShippingMethod(ShippingMethodModel shippingMethod);

    void showSelectAddress(String addressType);

    void applyCoupon(String couponCode);

    void cancelCoupon();

    void reSubmitShoppingCart();

    void processPlaceOrder();

    /**
     * This overload has no order id; the other passes one explicitly.
     */
    void trackTransactionComplete();

    void trackTransactionComplete(String orderId);

    void getCheckoutType();

    /**
     * The address kind is a plain string, as in showSelectAddress.
     */
    void processAddress(AddressModel addressModel, String typeAddress);

}
