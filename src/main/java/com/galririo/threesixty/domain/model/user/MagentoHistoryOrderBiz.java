/*
 * Holds one history order's data in plain mutable fields: two Address2Biz addresses, a list of
 * OrderProductBiz lines, amounts with their display strings, a status and an update time. Amounts
 * appear side by side in numeric and String forms, and no method here derives one from another, so
 * they agree only when the caller sets them consistently. It implements IJmOrderBiz and returns a
 * fixed 1 from getApplicationType, so code holding the interface can tell it apart from
 * GalririoOrderBiz, which returns 0.
 */
package com.galririo.threesixty.domain.model.user;

import com.galririo.threesixty.domain.model.product.OrderProductBiz;

import java.util.Date;
import java.util.List;

public class MagentoHistoryOrderBiz implements IJmOrderBiz {

    private Address2Biz billingAddress;
    private String customerId;
    /**
     * Double wrappers such as this one, grandTotalVal and shippingAmount start null, and unboxing
     * a null into a double throws NullPointerException.
     */
    private Double discountAmount;
    /**
     * Display strings are stored as given; nothing here formats discountAmount or the other
     * numbers into them.
     */
    private String displayDiscountAmount;
    private String displayShippingAmount;
    private String displaySubtotalAmount;
    private String displayTaxAmount;
    private String displayedGrandTotal;
    /**
     * The update time is held three ways, as a Date, a display String and the raw updatedAt
     * string, with no conversion between them here. The Date reference is stored and returned as
     * is, so calling setTime on it changes this object.
     */
    private Date displayedUpdatedDateObj;
    private String displayedUpdatedDateStr;
    /**
     * grandTotal is a primitive that starts at 0.0, while grandTotalVal is a wrapper that starts
     * null, so an unset order reads 0.0 from one and null from the other.
     */
    private double grandTotal;
    private Double grandTotalVal;
    private String orderCurrencyCode;
    private String orderIncrementId;
    /**
     * The setter keeps the caller's list reference and the getter returns it unchanged, so edits
     * through either side affect this order.
     */
    private List<OrderProductBiz> orderProductBizs;
    private String paymentMethod;
    private Address2Biz shippingAddress;
    private Double shippingAmount;
    private String shippingMethod;
    private String status;
    /**
     * subtotal and taxAmount are Strings, unlike the numeric discount and shipping amounts, so
     * they need parsing before any arithmetic.
     */
    private String subtotal;
    private String taxAmount;
    private String updatedAt;

    public Address2Biz getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(Address2Biz billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDisplayDiscountAmount() {
        return displayDiscountAmount;
    }

    public void setDisplayDiscountAmount(String displayDiscountAmount) {
        this.displayDiscountAmount = displayDiscountAmount;
    }

    public String getDisplayShippingAmount() {
        return displayShippingAmount;
    }

    public void setDisplayShippingAmount(String displayShippingAmount) {
        this.displayShippingAmount = displayShippingAmount;
    }

    public String getDisplaySubtotalAmount() {
        return displaySubtotalAmount;
    }

    public void setDisplaySubtotalAmount(String displaySubtotalAmount) {
        this.displaySubtotalAmount = displaySubtotalAmount;
    }

    public String getDisplayTaxAmount() {
        return displayTaxAmount;
    }

    public void setDisplayTaxAmount(String displayTaxAmount) {
        this.displayTaxAmount = displayTaxAmount;
    }

    public String getDisplayedGrandTotal() {
        return displayedGrandTotal;
    }

    public void setDisplayedGrandTotal(String displayedGrandTotal) {
        this.displayedGrandTotal = displayedGrandTotal;
    }

    public Date getDisplayedUpdatedDateObj() {
        return displayedUpdatedDateObj;
    }

    public void setDisplayedUpdatedDateObj(Date displayedUpdatedDateObj) {
        this.displayedUpdatedDateObj = displayedUpdatedDateObj;
    }

    public String getDisplayedUpdatedDateStr() {
        return displayedUpdatedDateStr;
    }

    public void setDisplayedUpdatedDateStr(String displayedUpdatedDateStr) {
        this.displayedUpdatedDateStr = displayedUpdatedDateStr;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public Double getGrandTotalVal() {
        return grandTotalVal;
    }

    public void setGrandTotalVal(Double grandTotalVal) {
        this.grandTotalVal = grandTotalVal;
    }

    public String getOrderCurrencyCode() {
        return orderCurrencyCode;
    }

    public void setOrderCurrencyCode(String orderCurrencyCode) {
        this.orderCurrencyCode = orderCurrencyCode;
    }

    public String getOrderIncrementId() {
        return orderIncrementId;
    }

    public void setOrderIncrementId(String orderIncrementId) {
        this.orderIncrementId = orderIncrementId;
    }

    public List<OrderProductBiz> getOrderProductBizs() {
        return orderProductBizs;
    }

    public void setOrderProductBizs(List<OrderProductBiz> orderProductBizs) {
        this.orderProductBizs = orderProductBizs;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public Address2Biz getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(Address2Biz shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public Double getShippingAmount() {
        return shippingAmount;
    }

    public void setShippingAmount(Double shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Order history read from the Magento store.
     */
    @Override
    public int getApplicationType() {
        // The 1 must stay distinct from the 0 returned by GalririoOrderBiz, since this value is
        // the only member of the interface and so the only thing it offers to separate the two
        // classes.
        return 1;
    }
}
