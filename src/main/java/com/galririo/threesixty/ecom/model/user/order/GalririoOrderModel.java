/*
 * Holds one order's contact details, pickup or delivery choice, shipping and billing addresses,
 * items, status history, prices, payment details and display text. It also answers the three
 * IOrderModel getters for order type, update date and grand total. Every accessor reads or writes
 * its own field only, so whoever fills the object sets each number, its display text and each
 * total separately.
 */
package com.galririo.threesixty.ecom.model.user.order;

import com.galririo.threesixty.ecom.model.user.address.AddressInfoModel;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Order placed through the app's own ordering (orderType 0, or 2 for a quote).
 */
public class GalririoOrderModel implements Serializable, IOrderModel {
    private String orderId;
    private String contactName;
    private String contactNumber;
    private String email;
    /**
     * A Boolean, not a boolean, so it is null when never set. Unboxing it, as in if
     * (order.getDeliverySelected()), then throws a NullPointerException; compare with Boolean.TRUE
     * instead.
     */
    private Boolean deliverySelected;
    /**
     * Kept alongside shippingInfo; nothing here clears either one when deliverySelected changes.
     */
    private PickupAddressModel pickupAddress;
    private String pickupDeliveryTime;
    /**
     * Shipping and billing info are separate references, and they are the same object if a caller
     * sets both from one instance.
     */
    private AddressInfoModel shippingInfo;
    private AddressInfoModel billingInfo;
    /**
     * A plain number: no method here adds shippingFee to it or derives it from the items. It is
     * also separate from grandTotalVal and displayedTotalPrice.
     */
    private double totalPrice;
    private String currency;
    private String buyerComments;
    /**
     * Both lists are stored by reference and may be null until set; callers that loop over them
     * should check first.
     */
    private List<OrderItemModel> orderItems;
    private List<OrderStatusHistoryModel> statusHistory;
    private double shippingFee;
    private String paymentMethod;
    private String paymentMethodName;
    private String paymentRecord;
    /**
     * A nullable Integer, separate from the int orderType below; the two are not kept in step.
     */
    private Integer type;
    private String status;
    private String displayedPaymentStatus;
    private int statusNumber;
    private String displayedUpdatedDate;
    /**
     * Text only; nothing here formats it from totalPrice or currency.
     */
    private String displayedTotalPrice;
    private String thankYouMessage;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getDeliverySelected() {
        return deliverySelected;
    }

    public void setDeliverySelected(Boolean deliverySelected) {
        this.deliverySelected = deliverySelected;
    }

    public PickupAddressModel getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(PickupAddressModel pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public String getPickupDeliveryTime() {
        return pickupDeliveryTime;
    }

    public void setPickupDeliveryTime(String pickupDeliveryTime) {
        this.pickupDeliveryTime = pickupDeliveryTime;
    }

    public AddressInfoModel getShippingInfo() {
        return shippingInfo;
    }

    public void setShippingInfo(AddressInfoModel shippingInfo) {
        this.shippingInfo = shippingInfo;
    }

    public AddressInfoModel getBillingInfo() {
        return billingInfo;
    }

    public void setBillingInfo(AddressInfoModel billingInfo) {
        this.billingInfo = billingInfo;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getBuyerComments() {
        return buyerComments;
    }

    public void setBuyerComments(String buyerComments) {
        this.buyerComments = buyerComments;
    }

    public List<OrderItemModel> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItemModel> orderItems) {
        this.orderItems = orderItems;
    }

    public List<OrderStatusHistoryModel> getStatusHistory() {
        return statusHistory;
    }

    public void setStatusHistory(List<OrderStatusHistoryModel> statusHistory) {
        this.statusHistory = statusHistory;
    }

    public double getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(double shippingFee) {
        this.shippingFee = shippingFee;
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

    public String getPaymentRecord() {
        return paymentRecord;
    }

    public void setPaymentRecord(String paymentRecord) {
        this.paymentRecord = paymentRecord;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDisplayedPaymentStatus(String displayedPaymentStatus) {
        this.displayedPaymentStatus = displayedPaymentStatus;
    }

    public void setStatusNumber(int statusNumber) {
        this.statusNumber = statusNumber;
    }

    public String getDisplayedUpdatedDate() {
        return displayedUpdatedDate;
    }

    public void setDisplayedUpdatedDate(String displayedUpdatedDate) {
        this.displayedUpdatedDate = displayedUpdatedDate;
    }

    public String getDisplayedTotalPrice() {
        return displayedTotalPrice;
    }

    public void setDisplayedTotalPrice(String displayedTotalPrice) {
        this.displayedTotalPrice = displayedTotalPrice;
    }

    public String getThankYouMessage() {
        return thankYouMessage;
    }

    public void setThankYouMessage(String thankYouMessage) {
        this.thankYouMessage = thankYouMessage;
    }

    /**
     * These back the IOrderModel overrides below; each stays at its default (null, null and 0)
     * until set.
     */
    private Date displayedUpdatedDateObj;
    private Double grandTotalVal;
    /**
     * Defaults to 0, so an order that never had it set reports type 0 from getOrderType().
     */
    private int orderType;

    @Override
    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * Returns the stored Date itself, not a copy, so changes made to it show in this order.
     */
    @Override
    public Date getDisplayedUpdatedDateObj() {
        return displayedUpdatedDateObj;
    }

    /**
     * Independent of displayedUpdatedDate; setting the Date does not update the text, nor the
     * other way round.
     */
    public void setDisplayedUpdatedDateObj(Date displayedUpdatedDateObj) {
        this.displayedUpdatedDateObj = displayedUpdatedDateObj;
    }

    /**
     * May be null when never set; unboxing it into a double then throws a NullPointerException.
     */
    @Override
    public Double getGrandTotalVal() {
        return grandTotalVal;
    }

    public void setGrandTotalVal(Double grandTotalVal) {
        this.grandTotalVal = grandTotalVal;
    }
}
