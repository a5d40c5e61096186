/*
 * Gathers checkout data for one cart: lists of amount, payment method and shipping method models,
 * the cart id and a chosen shipping method code. Fields are plain references set by callers and
 * are null, or 0 for the id, until set. The lists are neither copied nor checked.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

public class CartResponseModel {

    private List<AmountModel> amountModels;
    private List<PaymentMethodModel> paymentMethodModels;
    private List<ShippingMethodModel> shippingMethodModels;
    private int cartId;
    /**
     * Kept as a separate string; nothing here checks that it matches the code of any entry in
     * shippingMethodModels.
     */
    private String shippingMethodCode;

    public List<AmountModel> getAmountModels() {
        return amountModels;
    }

    public void setAmountModels(List<AmountModel> amountModels) {
        this.amountModels = amountModels;
    }

    public List<PaymentMethodModel> getPaymentMethodModels() {
        return paymentMethodModels;
    }

    public void setPaymentMethodModels(List<PaymentMethodModel> paymentMethodModels) {
        this.paymentMethodModels = paymentMethodModels;
    }

    public List<ShippingMethodModel> getShippingMethodModels() {
        return shippingMethodModels;
    }

    public void setShippingMethodModels(List<ShippingMethodModel> shippingMethodModels) {
        this.shippingMethodModels = shippingMethodModels;
    }

    public List<AddressModel> getAddressModels() {
        return null;
    }

    public void setAddressModels(List<AddressModel> addressModels) {

    }

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public String getShippingMethodCode() {
        return shippingMethodCode;
    }

    public void setShippingMethodCode(String shippingMethodCode) {
        this.shippingMethodCode = shippingMethodCode;
    }
}
