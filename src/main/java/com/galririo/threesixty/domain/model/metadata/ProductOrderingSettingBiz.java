/*
 * Holds product-ordering settings, namely a success message, price display, a shipping fee,
 * delivery and pickup switches with their required times, pickup addresses, guest checkout, and
 * several preformatted price and currency strings. Unlike the other setting beans, most fields get
 * explicit initial values, so an object built with no setters called still gives non-null text and
 * working defaults. The only field left null is pickupAddresses.
 */
package com.galririo.threesixty.domain.model.metadata;

import com.galririo.threesixty.domain.model.user.order.PickupAddressBiz;

import java.util.List;

public class ProductOrderingSettingBiz {

    /**
     * Used as is until setOrderSuccessMessage replaces it, and a setter call with null brings null
     * back.
     */
    private String orderSuccessMessage = "Thank you!";
    private boolean showPrices = true;
    /**
     * The float literal 0f widens to the double 0.0, so the stored value is the same as 0.0.
     */
    private double shippingFee = 0f;

    /**
     * Delivery and pickup both start disabled, so neither option is on unless its setter turns it
     * on.
     */
    private boolean deliveryEnabled = false;
    /**
     * Starts at 1. No unit or range check is applied, and any int, including 0 or a negative, is
     * stored.
     */
    private int deliveryTimeRequired = 1;

    private boolean pickupEnabled = false;
    private int pickupTimeRequired = 1;

    /**
     * Left null with no initializer, so callers must check for null even when pickupEnabled is
     * true.
     */
    private List<PickupAddressBiz> pickupAddresses;

    private boolean allowGuestCheckout = false;

    /**
     * Starts as an empty string, not null. No code here derives it from the numeric shippingFee,
     * so the two can differ.
     */
    private String shippingFeeDisplay = "";
    private String currencySymbol = "";

    /**
     * Both totals are Strings that start empty. They are stored as given and never computed here.
     */
    private String deliveryTotalPrice = "";
    private String pickupTotalPrice = "";

    /**
     * Kept apart from currencySymbol, and both start empty with nothing keeping them in step.
     */
    private String currency = "";

    public String getOrderSuccessMessage() {
        return orderSuccessMessage;
    }

    public void setOrderSuccessMessage(String orderSuccessMessage) {
        this.orderSuccessMessage = orderSuccessMessage;
    }

    public boolean isShowPrices() {
        return showPrices;
    }

    public void setShowPrices(boolean showPrices) {
        this.showPrices = showPrices;
    }

    public double getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(double shippingFee) {
        this.shippingFee = shippingFee;
    }

    public boolean isDeliveryEnabled() {
        return deliveryEnabled;
    }

    public void setDeliveryEnabled(boolean deliveryEnabled) {
        this.deliveryEnabled = deliveryEnabled;
    }

    public int getDeliveryTimeRequired() {
        return deliveryTimeRequired;
    }

    public void setDeliveryTimeRequired(int deliveryTimeRequired) {
        this.deliveryTimeRequired = deliveryTimeRequired;
    }

    public boolean isPickupEnabled() {
        return pickupEnabled;
    }

    public void setPickupEnabled(boolean pickupEnabled) {
        this.pickupEnabled = pickupEnabled;
    }

    public int getPickupTimeRequired() {
        return pickupTimeRequired;
    }

    public void setPickupTimeRequired(int pickupTimeRequired) {
        this.pickupTimeRequired = pickupTimeRequired;
    }

    public List<PickupAddressBiz> getPickupAddresses() {
        return pickupAddresses;
    }

    public void setPickupAddresses(List<PickupAddressBiz> pickupAddresses) {
        this.pickupAddresses = pickupAddresses;
    }

    public boolean isAllowGuestCheckout() {
        return allowGuestCheckout;
    }

    public void setAllowGuestCheckout(boolean allowGuestCheckout) {
        this.allowGuestCheckout = allowGuestCheckout;
    }

    public String getShippingFeeDisplay() {
        return shippingFeeDisplay;
    }

    public void setShippingFeeDisplay(String shippingFeeDisplay) {
        this.shippingFeeDisplay = shippingFeeDisplay;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getDeliveryTotalPrice() {
        return deliveryTotalPrice;
    }

    public void setDeliveryTotalPrice(String deliveryTotalPrice) {
        this.deliveryTotalPrice = deliveryTotalPrice;
    }

    public String getPickupTotalPrice() {
        return pickupTotalPrice;
    }

    public void setPickupTotalPrice(String pickupTotalPrice) {
        this.pickupTotalPrice = pickupTotalPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
