/*
 * Holds how orders are taken: price display, delivery and pickup options with their required
 * times, a shipping fee, pickup addresses and guest checkout. Fields carry no annotations, so Gson
 * matches JSON keys to field names, and any missing key leaves its field at the Java default.
 */
package com.galririo.threesixty.data.entity.app;

import com.galririo.threesixty.data.entity.user.order.PickupAddressData;

import java.util.List;

public class ProductOrderingSettingData {

    private boolean showPrices;

    private String orderSuccessMessage;

    /**
     * A double, so the fee is held in binary floating point and reads 0.0 when absent.
     */
    private double shippingFee;

    /**
     * An int that the accessor isDeliveryTimeRequired returns unchanged; it is 0 when the key is
     * absent.
     */
    private int deliveryTimeRequired;

    private int pickupTimeRequired;

    /**
     * Null when the key is absent and an empty list when the payload sends [], so readers must
     * handle both cases.
     */
    private List<PickupAddressData> pickupAddresses;

    private boolean deliveryEnabled;

    private boolean pickupEnabled;

    private boolean allowGuestCheckout;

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

    /**
     * Returns the stored number itself, for example 30 when the payload sent 30, not a true or
     * false flag.
     */
    public int isDeliveryTimeRequired() {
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

    /**
     * Returns pickupTimeRequired unchanged as an int, in the same way as the delivery accessor
     * above.
     */
    public int isPickupTimeRequired() {
        return pickupTimeRequired;
    }

    public void setPickupTimeRequired(int pickupTimeRequired) {
        this.pickupTimeRequired = pickupTimeRequired;
    }

    public boolean isAllowGuestCheckout() {
        return allowGuestCheckout;
    }

    public void setAllowGuestCheckout(boolean allowGuestCheckout) {
        this.allowGuestCheckout = allowGuestCheckout;
    }

    public List<PickupAddressData> getPickupAddresses() {
        return pickupAddresses;
    }

    public void setPickupAddresses(List<PickupAddressData> pickupAddresses) {
        this.pickupAddresses = pickupAddresses;
    }
}
