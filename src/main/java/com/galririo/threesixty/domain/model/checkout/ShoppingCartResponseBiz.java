/*
 * Carries one cart response as a mutable bean: the cart id plus lists of amounts, shipping
 * methods, payment methods, addresses and orders, and the chosen shipping method code. The setters
 * store the list references they are given and the getters hand the same references back, so a
 * caller that edits a returned list changes this object's contents. Each list is null until its
 * setter runs, and cartId is 0.
 */
package com.galririo.threesixty.domain.model.checkout;

import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;

import java.util.List;

public class ShoppingCartResponseBiz {

    /**
     * A primitive int, so an unset id reads as 0, not null.
     */
    private int cartId;
    private List<AmountBiz> amounts;
    private List<ShippingMethodBiz> shippingMethods;
    private List<PaymentMethodBiz> paymentMethods;
    private List<Address2Biz> address2s;
    /**
     * A plain String that nothing here checks against the entries in shippingMethods.
     */
    private String shippingMethodCode;
    private List<GalririoOrderBiz> galririoOrderBizList;

    public List<AmountBiz> getAmounts() {
        return amounts;
    }

    public void setAmounts(List<AmountBiz> amounts) {
        this.amounts = amounts;
    }

    public List<ShippingMethodBiz> getShippingMethods() {
        return shippingMethods;
    }

    public void setShippingMethods(List<ShippingMethodBiz> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }

    public List<PaymentMethodBiz> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<PaymentMethodBiz> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public List<Address2Biz> getAddress2s() {
        return address2s;
    }

    public void setAddress2s(List<Address2Biz> address2s) {
        this.address2s = address2s;
    }

    public String getShippingMethodCode() {
        return shippingMethodCode;
    }

    public void setShippingMethodCode(String shippingMethodCode) {
        this.shippingMethodCode = shippingMethodCode;
    }

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public List<GalririoOrderBiz> getGalririoOrderBizList() {
        return galririoOrderBizList;
    }

    public void setGalririoOrderBizList(List<GalririoOrderBiz> galririoOrderBizList) {
        this.galririoOrderBizList = galririoOrderBizList;
    }
}
