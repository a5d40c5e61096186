/*
 * Presenter contract for the online-cart variant of checkout, sharing MagentoCheckoutView with
 * MagentoCheckoutPresenter. Shipping is expressed as CartShippingModel instead of
 * ShippingMethodModel. Business settings are passed in through setBusinessSetting, and
 * default-data loading is exposed here as initDefaultData. Every method returns void.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.MagentoCheckoutView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public interface MagentoOnlineCartCheckoutPresenter extends Presenter<MagentoCheckoutView> {
    void processBundleData(Bundle bundle);

    void showPriceView();

    /**
     * This stores the chosen shipping; displayShippingMethodSelected only shows it.
     */
    void setCartShippingMethod(CartShippingModel shippingModel);

    void displaySelectPaymentMethodDialog();

    void displaySelectedPaymentMethod(PaymentMethodModel paymentMethod);

    void applyCoupon(String couponCode);

    void cancelCoupon();

    void reSubmitShoppingCart();

    void setBusinessSetting(BusinessSettingModel businessSettingModel);

    void processPlaceOrder();

    /**
     * This overload has no order id; the other passes one explicitly.
     */
    void trackTransactionComplete();

    void trackTransactionComplete(String orderId);

    void initDefaultData();

    void showSelectAddress(String addressType);

    void processAddress(AddressModel addressModel, String typeAddress);

    void displaySelectShippingMethodDialog();

    void displayShippingMethodSelected(CartShippingModel cartShippingModel);

}
