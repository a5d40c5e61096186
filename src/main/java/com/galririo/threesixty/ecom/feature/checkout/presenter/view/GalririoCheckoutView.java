/*
 * Extends the shared checkout view with pickup or delivery time, pickup address choice, contact
 * details, and item list and price display. It has three payment routes: a Braintree payment
 * request, a PayPal amount with an order number, and a payment dialog. The finished order model
 * reaches the view through gotoOrderCompleted.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.braintreepayments.api.PaymentRequest;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.PaymentSettingsModel;
import com.galririo.threesixty.ecom.model.user.ContactDetailModel;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;
import com.galririo.threesixty.ecom.model.user.order.GalririoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;

import java.util.List;

public interface GalririoCheckoutView extends CheckoutView {

    void setCurrencySymbol(String currencySymbol);

    void displayPickupAndDeliveryTime(String Date);

    void displayPickUpTime(boolean isShow);

    void displayDetailItems(List<OrderItemModel> items, boolean isShow);

    void setSubmitButtonText(boolean renderQuote);

    /**
     * The price arrives already formatted as a string, together with an item count, a currency
     * symbol and a currency string.
     */
    void displayPrice(String price, int count, String symbol, String currency);

    void displayQuoteItem(int size);

    void displayMethodMode(String methodMode, boolean isEnable);

    void displayPickupAddress(PickupAddressModel pickupAddressModel);

    void showSelectPickupAddress(List<PickupAddressModel> pickupAddresses);

    void showContactDetailDialog(ContactDetailModel contactDetailModel);

    void renderPaymentSettings(PaymentSettingsModel paymentSettingsModel);

    /**
     * Receives a ready-built Braintree request, so the view does not assemble payment parameters
     * itself.
     */
    void showBrainTreePayment(PaymentRequest paymentRequest);

    void showGalririoPaymentDialog();

    void showContactDetail(ContactDetailModel contactDetailModel);

    void showPaypalPayment(double amountToPay, String orderNumber);

    void gotoOrderCompleted(GalririoOrderModel galririoOrderModel);
}
