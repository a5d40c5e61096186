/*
 * Carries the total price, currency and merchant signature response for an IcePay payment over the
 * event bus; with no constructor, the sender fills the public fields directly.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.MerchantSignatureResponseModel;

public class GoToIcePayPaymentEvent extends BaseBusEvent {
    public String totalPrice;
    public String currency;
    public MerchantSignatureResponseModel responseModel;

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public MerchantSignatureResponseModel getResponseModel() {
        return responseModel;
    }
}
