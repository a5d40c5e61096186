/*
 * Extends the shared checkout view with messages in immediate and delayed forms and with shipping
 * and payment method selection, each with its own enable and reset hooks. It also covers coupon
 * apply and cancel states and the amount breakdown shown by showPriceView.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;

import java.util.List;

public interface MagentoCheckoutView extends CheckoutView {

    void displaySuccessMessage(String message);

    void displayWarningMessage(String message);

    void displayWarningMessageInDelay(String message);

    void displayErrorMessage(String message);

    void displayErrorMessageInDelay(String message);

    void displayShippingMethodSelected(String methodTitle);

    void enableSelectShippingMethodView(Boolean enable);

    void resetShippingMethod();

    void displayPaymentMethodSelected(String methodTitle);

    void displayPaymentMethodNotSelected();

    void enableSelectPaymentMethodView(Boolean enable);

    void resetPaymentMethod();

    void showLoadingCoupon(Boolean show);

    void displayApplyCouponView();

    void displayCancelCouponView(String code);

    void displayInvalidCouponMessage();

    /**
     * This overload carries a message text, unlike the no-argument form above it.
     */
    void displayInvalidCouponMessage(String message);

    void displayCancelCouponView(String code, String discount);

    void showPriceView(List<AmountModel> amounts);

    void displayOnePageCheckout();

    void showSelectPaymentMethodDialog(List<PaymentMethodModel> paymentMethods, PaymentMethodModel paymentMethodModel);

    /**
     * The two overloads take either grouped cart shipping options or a flat list of shipping
     * methods, each with the current selection.
     */
    void showSelectShippingMethodDialog(List<CartShippingGroupModel> shippingGroups, CartShippingModel cartShippingModel);

    void showSelectShippingMethodDialog(List<ShippingMethodModel> shippingMethods, ShippingMethodModel shippingMethodModel);

    /**
     * Unlike the inherited showSelectAddress, this one takes an address code rather than an
     * address model.
     */
    void showSelectAddress(String codeAddress, String titleBilling);
}
