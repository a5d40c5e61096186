/*
 * Holds ordering rules: a success message, whether prices show, a numeric shipping fee, delivery
 * and pickup switches with their required times, pickup addresses, guest checkout and several
 * display strings. Most fields start with set defaults, so a new instance is usable at once. It
 * shows prices, has delivery, pickup and guest checkout off, both required times at 1, and a fee
 * of 0.0.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;

import java.util.List;

public class ProductOrderingSettingModel {

    private String orderSuccessMessage = "Thank you!";
    private boolean showPrices = true;
    /**
     * The numeric fee and shippingFeeDisplay are set separately; changing one never updates the
     * other.
     */
    private double shippingFee = 0.0;
    private boolean deliveryEnabled = false;
    /**
     * Defaults to 1, as does pickupTimeRequired. No range is checked, so the setters accept 0 or
     * negative values.
     */
    private int deliveryTimeRequired = 1;
    private boolean pickupEnabled = false;
    private int pickupTimeRequired = 1;
    /**
     * The only field with no initializer, so it is null on a new instance, while every other
     * reference field starts non-null.
     */
    private List<PickupAddressModel> pickupAddresses;
    private boolean allowGuestCheckout = false;
    /**
     * These display strings start empty rather than null, so readers can call String methods on
     * them without a null check, unless a setter later stores null.
     */
    private String shippingFeeDisplay = "";
    private String currencySymbol = "";
    /**
     * Stored as strings, not numbers, so no total is ever computed here from shippingFee or any
     * price.
     */
    private String deliveryTotalPrice = "";
    private String pickupTotalPrice = "";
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

    public List<PickupAddressModel> getPickupAddresses() {
        return pickupAddresses;
    }

    public void setPickupAddresses(List<PickupAddressModel> pickupAddresses) {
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
