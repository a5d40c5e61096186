/*
 * Collects what one checkout needs in a single mutable object: shipping, billing and pickup
 * addresses, contact details, the ordering settings and a MagentoSettingModel. It also holds
 * strings for checkout method type, pickup or delivery time, seller instructions, payment method
 * name and order id, plus a guest flag. It does no validation and links no field to another, so
 * callers fill it step by step and read it back later. Any field not yet set is null, or false for
 * the guest flag.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import com.galririo.threesixty.ecom.model.user.ContactDetailModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;

public class GalririoCheckoutModel {

    private AddressModel shippingAddressModel;
    /**
     * Kept apart from shippingAddressModel, and setting one never fills the other, so a caller
     * that reuses the shipping address for billing must set both.
     */
    private AddressModel billingAddressModel;
    private ProductOrderingSettingModel orderingSettingModel;

    /**
     * A single chosen pickup address, kept apart from the pickupAddresses list in
     * orderingSettingModel; nothing here checks that it is one of those entries.
     */
    private PickupAddressModel pickupAddressModel;

    private MagentoSettingModel magentoSettingModel;

    /**
     * Free-form string; this class defines no allowed values for it.
     */
    private String checkoutMethodType;
    private String pickupAndDeliveryTime;
    private String instructionToSeller;
    private String paymentMethodName;
    private boolean isGuest;
    private ContactDetailModel contactDetailModel;

    // Order id, if have
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isGuest() {
        return isGuest;
    }

    public void setIsGuest(boolean isGuest) {
        this.isGuest = isGuest;
    }

    public String getCheckoutMethodType() {
        return checkoutMethodType;
    }

    public void setCheckoutMethodType(String checkoutMethodType) {
        this.checkoutMethodType = checkoutMethodType;
    }

    public String getPickupAndDeliveryTime() {
        return pickupAndDeliveryTime;
    }

    public void setPickupAndDeliveryTime(String pickupAndDeliveryTime) {
        this.pickupAndDeliveryTime = pickupAndDeliveryTime;
    }

    public String getInstructionToSeller() {
        return instructionToSeller;
    }

    public void setInstructionToSeller(String instructionToSeller) {
        this.instructionToSeller = instructionToSeller;
    }

    public ContactDetailModel getContactDetailModel() {
        return contactDetailModel;
    }

    public void setContactDetailModel(ContactDetailModel contactDetailModel) {
        this.contactDetailModel = contactDetailModel;
    }

    public PickupAddressModel getPickupAddressModel() {
        return pickupAddressModel;
    }

    public void setPickupAddressModel(PickupAddressModel pickupAddressModel) {
        this.pickupAddressModel = pickupAddressModel;
    }

    public AddressModel getShippingAddressModel() {
        return shippingAddressModel;
    }

    public void setShippingAddressModel(AddressModel shippingAddressModel) {
        this.shippingAddressModel = shippingAddressModel;
    }

    public AddressModel getBillingAddressModel() {
        return billingAddressModel;
    }

    public void setBillingAddressModel(AddressModel billingAddressModel) {
        this.billingAddressModel = billingAddressModel;
    }

    public ProductOrderingSettingModel getOrderingSettingModel() {
        return orderingSettingModel;
    }

    public void setOrderingSettingModel(ProductOrderingSettingModel orderingSettingModel) {
        this.orderingSettingModel = orderingSettingModel;
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }

    public MagentoSettingModel getMagentoSettingModel() {
        return magentoSettingModel;
    }

    public void setMagentoSettingModel(MagentoSettingModel magentoSettingModel) {
        this.magentoSettingModel = magentoSettingModel;
    }
}
