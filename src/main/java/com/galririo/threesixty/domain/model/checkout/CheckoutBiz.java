/*
 * Holds the values of one checkout as a plain mutable bean: order and payment identifiers, buyer
 * comment, shipping fee, the delivery or pickup choice and the addresses and contact details that
 * go with it. Each getter returns the stored field and each setter overwrites it, with no
 * validation, defaults or derived values. Until a setter runs, numbers read 0, booleans read false
 * and every String or object field reads null.
 */
package com.galririo.threesixty.domain.model.checkout;

import com.galririo.threesixty.domain.model.user.order.AddressInfoBiz;
import com.galririo.threesixty.domain.model.user.order.PickupAddressBiz;

public class CheckoutBiz {

    private String orderId;
    private String paymentRecord;
    private String paymentMethod;
    private String paymentMethodName;
    private String buyerComment;
    /**
     * A double, so the fee carries no currency or rounding rule here. It stays 0.0 until set.
     */
    private double shippingFee;
    /**
     * Stays false unless setIsDeliverySelected is called. The setter has that name while the
     * getter is isDeliverySelected.
     */
    private boolean isDeliverySelected;

    /**
     * No constants or checks for this int appear in this class, so any value is stored as given,
     * and it is 0 until set.
     */
    private int type;
    private String pickupDeliveryTime;

    /**
     * Shipping and billing use the same type but are two independent references, so setting one
     * never fills in the other.
     */
    private AddressInfoBiz shippingAddress;
    private AddressInfoBiz billingAddress;

    /**
     * A separate type from the two address fields above. Nothing here keeps it consistent with
     * isDeliverySelected.
     */
    private PickupAddressBiz pickupAddress;
    private ContactDetailBiz contactDetail;

    /**
     * An int kept apart from the String paymentMethod and paymentMethodName fields, and nothing
     * here ties them together.
     */
    private int paymentMethodType;
    private boolean quoteFeature;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPaymentRecord() {
        return paymentRecord;
    }

    public void setPaymentRecord(String paymentRecord) {
        this.paymentRecord = paymentRecord;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }

    public String getBuyerComment() {
        return buyerComment;
    }

    public void setBuyerComment(String buyerComment) {
        this.buyerComment = buyerComment;
    }

    public double getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(double shippingFee) {
        this.shippingFee = shippingFee;
    }

    public boolean isDeliverySelected() {
        return isDeliverySelected;
    }

    public void setIsDeliverySelected(boolean isDeliverySelected) {
        this.isDeliverySelected = isDeliverySelected;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPickupDeliveryTime() {
        return pickupDeliveryTime;
    }

    public void setPickupDeliveryTime(String pickupDeliveryTime) {
        this.pickupDeliveryTime = pickupDeliveryTime;
    }

    public AddressInfoBiz getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(AddressInfoBiz shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public AddressInfoBiz getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(AddressInfoBiz billingAddress) {
        this.billingAddress = billingAddress;
    }

    public PickupAddressBiz getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(PickupAddressBiz pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public ContactDetailBiz getContactDetail() {
        return contactDetail;
    }

    public void setContactDetail(ContactDetailBiz contactDetail) {
        this.contactDetail = contactDetail;
    }

    public int getPaymentMethodType() {
        return paymentMethodType;
    }

    public void setPaymentMethodType(int paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public boolean isQuoteFeature() {
        return quoteFeature;
    }

    public void setQuoteFeature(boolean quoteFeature) {
        this.quoteFeature = quoteFeature;
    }
}
