/*
 * Describes one past order as plain properties: identifiers, status, totals, shipping and billing
 * addresses, shipping and payment methods, and the list of ordered products, each with a
 * pass-through getter and setter. Money values are stored in mixed forms. grandTotal is a
 * primitive double that defaults to 0, discountAmount and shippingAmount are boxed Double and may
 * be null, and taxAmount and subTotal are strings. Code that combines them must convert and
 * null-check each kind separately. Both addresses use Address2Data.
 */
package com.galririo.threesixty.data.entity.user;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.module.item.OrderProductData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import java.util.List;

public class MagentoHistoryOrderData implements GalriRioType {

    private String orderIncrementId;

    /**
     * updatedAt is kept as unparsed text. Nothing here reads it as a date or orders records by it.
     */
    private String updatedAt;

    private String status;

    /**
     * Being a primitive, an order that was never given a total reads 0.0, which cannot be told
     * apart from a real zero total.
     */
    private double grandTotal;

    private String orderCurrencyCode;

    private Address2Data shippingAddress;

    private Address2Data billingAddress;

    private String shippingMethod;

    /**
     * The getter returns this same list object, so changes made through it change this order's
     * list. It is null until set.
     */
    private List<OrderProductData> orderProductEntities;

    private String paymentMethod;

    /**
     * Unlike grandTotal, this is boxed, so null means no value was set. Unboxing it into a double
     * without a null check throws NullPointerException, and the same holds for shippingAmount.
     */
    private Double discountAmount;

    private Double shippingAmount;

    /**
     * Tax and subtotal are strings, so a value such as "12.50" must be parsed before any
     * arithmetic with grandTotal.
     */
    private String taxAmount;

    private String subTotal;

    private String customerId;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public String getOrderCurrencyCode() {
        return orderCurrencyCode;
    }

    public void setOrderCurrencyCode(String orderCurrencyCode) {
        this.orderCurrencyCode = orderCurrencyCode;
    }

    public Address2Data getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(Address2Data shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public Address2Data getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(Address2Data billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public List<OrderProductData> getOrderProductEntities() {
        return orderProductEntities;
    }

    public void setOrderProductEntities(List<OrderProductData> orderProductEntities) {
        this.orderProductEntities = orderProductEntities;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Double getShippingAmount() {
        return shippingAmount;
    }

    public void setShippingAmount(Double shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

}
