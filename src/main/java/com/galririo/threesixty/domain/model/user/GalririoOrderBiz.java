/*
 * Holds one order's data as plain mutable fields: contact details, billing and shipping
 * AddressInfoBiz objects, an optional PickupAddressBiz, a list of OrderItemBiz lines and a list of
 * OrderStatusHistoryBiz entries. It implements IJmOrderBiz and returns 0 from getApplicationType,
 * which lets code holding the interface tell it apart from MagentoHistoryOrderBiz, which returns
 * 1. Nothing in the class computes totals or checks that the fields agree; callers fill it through
 * setters and read it back unchanged.
 */
package com.galririo.threesixty.domain.model.user;

import com.galririo.threesixty.domain.model.user.order.AddressInfoBiz;
import com.galririo.threesixty.domain.model.user.order.OrderItemBiz;
import com.galririo.threesixty.domain.model.user.order.OrderStatusHistoryBiz;
import com.galririo.threesixty.domain.model.user.order.PickupAddressBiz;

import java.util.List;

public class GalririoOrderBiz implements IJmOrderBiz {

    private AddressInfoBiz billingInfo;
    private String buyerComments;
    private String contactName;
    private String contactNumber;
    private String currency;
    /**
     * A Boolean wrapper, so it can be null as well as true or false; unboxing it into a boolean
     * when null throws NullPointerException, so check for null first.
     */
    private Boolean deliverySelected;
    private String email;
    private String orderId;
    /**
     * The setter keeps the caller's list and the getter returns that same list, so adding or
     * removing items through either side changes this order; the field is null until set.
     */
    private List<OrderItemBiz> orderItemBizs;
    private String paymentMethod;
    private String paymentMethodName;
    private String paymentRecord;
    /**
     * Nothing ties this field to deliverySelected, so an order can carry a pickup address,
     * shipping info, both or neither.
     */
    private PickupAddressBiz pickupAddressBiz;
    private String pickupDeliveryTime;
    /**
     * Primitive doubles default to 0.0. totalPrice is stored, not summed from item prices and
     * shippingFee, so for items of 10.0 and 5.0 with a fee of 2.0 it reads 17.0 only if the caller
     * sets 17.0.
     */
    private double shippingFee;
    private AddressInfoBiz shippingInfo;
    /**
     * This shares the caller's list reference in the same way as orderItemBizs, and the class
     * imposes no order on the entries.
     */
    private List<OrderStatusHistoryBiz> statusHistory;
    private double totalPrice;
    /**
     * An Integer wrapper that is null until set, unlike the int returned by getApplicationType;
     * unboxing a null type throws NullPointerException.
     */
    private Integer type;

    public AddressInfoBiz getBillingInfo() {
        return billingInfo;
    }

    public void setBillingInfo(AddressInfoBiz billingInfo) {
        this.billingInfo = billingInfo;
    }

    public String getBuyerComments() {
        return buyerComments;
    }

    public void setBuyerComments(String buyerComments) {
        this.buyerComments = buyerComments;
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

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Boolean getDeliverySelected() {
        return deliverySelected;
    }

    public void setDeliverySelected(Boolean deliverySelected) {
        this.deliverySelected = deliverySelected;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<OrderItemBiz> getOrderItemBizs() {
        return orderItemBizs;
    }

    public void setOrderItemBizs(List<OrderItemBiz> orderItemBizs) {
        this.orderItemBizs = orderItemBizs;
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

    public PickupAddressBiz getPickupAddressBiz() {
        return pickupAddressBiz;
    }

    public void setPickupAddressBiz(PickupAddressBiz pickupAddressBiz) {
        this.pickupAddressBiz = pickupAddressBiz;
    }

    public String getPickupDeliveryTime() {
        return pickupDeliveryTime;
    }

    public void setPickupDeliveryTime(String pickupDeliveryTime) {
        this.pickupDeliveryTime = pickupDeliveryTime;
    }

    public double getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(double shippingFee) {
        this.shippingFee = shippingFee;
    }

    public AddressInfoBiz getShippingInfo() {
        return shippingInfo;
    }

    public void setShippingInfo(AddressInfoBiz shippingInfo) {
        this.shippingInfo = shippingInfo;
    }

    public List<OrderStatusHistoryBiz> getStatusHistory() {
        return statusHistory;
    }

    public void setStatusHistory(List<OrderStatusHistoryBiz> statusHistory) {
        this.statusHistory = statusHistory;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Orders of the app's own ordering are GalriRio orders.
     */
    @Override
    public int getApplicationType() {
        return 0;
    }
}
