/*
 * Holds one order as a data object and exposes part of it through IOrderModel. Amounts and dates
 * are kept in more than one form: raw strings such as subtotal and updatedAt, display strings such
 * as displaySubtotal and displayedUpdatedDate, and typed values in grandTotalVal and
 * displayedUpdatedDateObj. No setter updates any related field, so whoever fills the object must
 * keep these copies consistent.
 */
package com.galririo.threesixty.ecom.model.user.order;

import com.galririo.threesixty.ecom.model.OrderProductModel;
import com.galririo.threesixty.ecom.model.user.AddressModel2;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Java serialization writes the addresses, the items and the Date along with the strings.
 * AddressModel2 and the item objects must therefore be serializable when present.
 */
public class MagentoOrderModel implements Serializable, IOrderModel {

    private AddressModel2 shippingAddress;
    private AddressModel2 billingAddress;
    /**
     * Kept as a String, so it compares as text. Ordering by it puts "100" before "99".
     */
    private String orderIncrementId;
    private String customerId;
    private String paymentMethod;
    private String updatedAt;
    private String region;
    /**
     * The amount fields are text, so they cannot be checked against grandTotalVal without parsing,
     * and that parse fails on null or non-numeric text.
     */
    private String discountAmount;
    private String taxAmount;
    private String shippingAmount;
    private List<OrderProductModel> items;
    private String subtotal;
    private String status;
    private String shippingMethod;
    private String displayedGrandTotal;
    private String displayedUpdatedDate;
    /**
     * A boxed Double, so it can be null. Unboxing a null value, for example when comparing it with
     * a primitive double, throws NullPointerException.
     */
    private Double grandTotalVal;
    /**
     * Typed counterpart of displayedUpdatedDate, set separately through
     * setDisplayedUpdatedDateObj. Neither value is derived from the other.
     */
    private Date displayedUpdatedDateObj;

    private String displaySubtotal;
    private String displayDiscount;
    private String displayTax;
    private String displayShipping;

    @Override
    public int getOrderType() {
        // Returns the fixed code 1 for every instance, regardless of field values. Callers holding
        // only an IOrderModel can branch on this code.
        return 1;
    }

    @Override
    public Date getDisplayedUpdatedDateObj() {
        // Returns the stored Date object itself, so a caller that mutates it also changes this
        // order's date.
        return displayedUpdatedDateObj;
    }

    @Override
    public Double getGrandTotalVal() {
        return grandTotalVal;
    }

    public void setGrandTotalVal(Double grandTotalVal) {
        this.grandTotalVal = grandTotalVal;
    }

    @Override
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Setting this does not touch displayedUpdatedDate, so the two may disagree until both are
     * set.
     */
    public void setDisplayedUpdatedDateObj(Date displayedUpdatedDateObj) {
        this.displayedUpdatedDateObj = displayedUpdatedDateObj;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getOrderIncrementId() {
        return orderIncrementId;
    }

    public void setOrderIncrementId(String orderIncrementId) {
        this.orderIncrementId = orderIncrementId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public AddressModel2 getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(AddressModel2 shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public AddressModel2 getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(AddressModel2 billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }


    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this order's
     * items. It is null until setItems runs.
     */
    public List<OrderProductModel> getItems() {
        return items;
    }

    public void setItems(List<OrderProductModel> items) {
        this.items = items;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getShippingAmount() {
        return shippingAmount;
    }

    public void setShippingAmount(String shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getDisplayedGrandTotal() {
        return displayedGrandTotal;
    }

    public void setDisplayedGrandTotal(String displayedGrandTotal) {
        this.displayedGrandTotal = displayedGrandTotal;
    }

    public String getDisplayedUpdatedDate() {
        return displayedUpdatedDate;
    }

    public void setDisplayedUpdatedDate(String displayedUpdatedDate) {
        this.displayedUpdatedDate = displayedUpdatedDate;
    }

    public String getDisplaySubtotal() {
        return displaySubtotal;
    }

    public void setDisplaySubtotal(String displaySubtotal) {
        this.displaySubtotal = displaySubtotal;
    }

    public String getDisplayDiscount() {
        return displayDiscount;
    }

    public void setDisplayDiscount(String displayDiscount) {
        this.displayDiscount = displayDiscount;
    }

    public String getDisplayTax() {
        return displayTax;
    }

    public void setDisplayTax(String displayTax) {
        this.displayTax = displayTax;
    }

    public String getDisplayShipping() {
        return displayShipping;
    }

    public void setDisplayShipping(String displayShipping) {
        this.displayShipping = displayShipping;
    }
}
