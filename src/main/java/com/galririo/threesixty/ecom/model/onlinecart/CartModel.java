/*
 * Holds one cart as a plain serializable bean: each field starts at Java's default (0, false or
 * null) and changes only through its setter, and no method computes, checks or links one field
 * from another. The lists of prices, addresses, payment methods, shipping groups and items are
 * stored and returned as the same references the caller passed, so editing a returned list changes
 * this cart.
 */
package com.galririo.threesixty.ecom.model.onlinecart;

import com.galririo.threesixty.ecom.model.SuccessModel;

import java.io.Serializable;
import java.util.List;

/**
 * Online (Magento) cart with its prices, addresses, payment and shipping choices and items.
 */
public class CartModel implements Serializable {
    /**
     * No serialVersionUID is declared, so the runtime derives one from the class's shape; adding,
     * removing or retyping a field changes it, and a cart serialized before such a change will
     * fail to read back.
     */
    private int id;
    private String createdAt;
    private String updatedAt;
    private boolean active;
    /**
     * Kept apart from items: setting the list leaves this count as it was, so a null or empty
     * items list can sit beside a count of 3 until both are set.
     */
    private int itemCount;
    private String currencyCode;
    private String couponCode;
    private boolean guest;
    /**
     * For the cart to serialize, each list passed here and every element in it must be
     * serializable at run time, or writeObject throws NotSerializableException.
     */
    private List<CartPriceModel> cartPrices;
    private List<CartAddressModel> addresses;
    private List<CartPaymentModel> paymentMethods;
    private List<CartShippingGroupModel> shippingGroups;
    private List<CartItemModel> items;
    private String checkoutUrl;
    /**
     * A binary double: adding 0.1 and 0.2 gives 0.30000000000000004, so totals built by summing
     * doubles can be off in the last digits. The display string below is stored separately and is
     * never derived from this value.
     */
    private double totalPriceInCart;
    private String displayTotalPriceInCart;
    private SuccessModel success;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public boolean isGuest() {
        return guest;
    }

    public void setGuest(boolean guest) {
        this.guest = guest;
    }

    public List<CartPriceModel> getCartPrices() {
        return cartPrices;
    }

    public void setCartPrices(List<CartPriceModel> cartPrices) {
        this.cartPrices = cartPrices;
    }

    public List<CartAddressModel> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<CartAddressModel> addresses) {
        this.addresses = addresses;
    }

    public List<CartPaymentModel> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<CartPaymentModel> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public List<CartShippingGroupModel> getShippingGroups() {
        return shippingGroups;
    }

    public void setShippingGroups(List<CartShippingGroupModel> shippingGroups) {
        this.shippingGroups = shippingGroups;
    }

    public List<CartItemModel> getItems() {
        return items;
    }

    public void setItems(List<CartItemModel> items) {
        this.items = items;
    }

    public String getCheckoutUrl() {
        return checkoutUrl;
    }

    public void setCheckoutUrl(String checkoutUrl) {
        this.checkoutUrl = checkoutUrl;
    }

    public double getTotalPriceInCart() {
        return totalPriceInCart;
    }

    public void setTotalPriceInCart(double totalPriceInCart) {
        this.totalPriceInCart = totalPriceInCart;
    }

    public String getDisplayTotalPriceInCart() {
        return displayTotalPriceInCart;
    }

    public void setDisplayTotalPriceInCart(String displayTotalPriceInCart) {
        this.displayTotalPriceInCart = displayTotalPriceInCart;
    }

    public SuccessModel getSuccess() {
        return success;
    }

    public void setSuccess(SuccessModel success) {
        this.success = success;
    }

}
