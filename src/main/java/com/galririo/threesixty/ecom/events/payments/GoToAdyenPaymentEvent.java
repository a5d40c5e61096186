/*
 * Bus event whose public, mutable fields hold a price and currency as strings and a signature
 * response model, all null until assigned.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.MerchantSignatureResponseModel;

public class GoToAdyenPaymentEvent extends BaseBusEvent {
    public String totalPrice;
    public String currency;
    public MerchantSignatureResponseModel responseModel;
}
