/*
 * Models an online cart: an id with creation and update times kept as strings, active and guest
 * flags, a currency and coupon code, and lists of prices, addresses, payment methods, shipping
 * groups and items. It also holds a checkout URL, the total as both a number and display text, and
 * a success result. It only stores values, and no method derives one field from another.
 */
package com.galririo.threesixty.domain.model.onlinecart;

import com.galririo.threesixty.domain.model.SuccessBiz;

import java.util.List;

public class CartBiz {

    /**
     * An int id defaults to 0 until set, so an unset id reads the same as an id of 0.
     */
    private int id;
    private String createdAt;
    private String updatedAt;
    private boolean active;
    /**
     * Stored apart from items, so nothing here keeps this count equal to items.size(). A null
     * items list can sit beside a nonzero count.
     */
    private int itemCount;
    private String currencyCode;
    private String couponCode;
    /**
     * The field carries the is prefix, so its accessors are isGuest and setGuest.
     */
    private boolean isGuest;
    private List<CartPriceBiz> cartPrices;
    private List<CartAddressBiz> addresses;
    private List<CartPaymentBiz> paymentMethods;
    private List<CartShippingGroupBiz> shippingGroups;
    private List<CartItemBiz> items;
    private String checkoutUrl;
    /**
     * The numeric total and displayTotalPriceInCart are set independently, and neither is
     * formatted from or parsed into the other.
     */
    private double totalPriceInCart;
    private String displayTotalPriceInCart;
    private SuccessBiz success;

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
        return isGuest;
    }

    public void setGuest(boolean guest) {
        // Because the parameter is named guest, the field can be assigned without this.
        isGuest = guest;
    }

    public List<CartPriceBiz> getCartPrices() {
        return cartPrices;
    }

    public void setCartPrices(List<CartPriceBiz> cartPrices) {
        this.cartPrices = cartPrices;
    }

    public List<CartAddressBiz> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<CartAddressBiz> addresses) {
        this.addresses = addresses;
    }

    public List<CartPaymentBiz> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<CartPaymentBiz> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public List<CartShippingGroupBiz> getShippingGroups() {
        return shippingGroups;
    }

    public void setShippingGroups(List<CartShippingGroupBiz> shippingGroups) {
        this.shippingGroups = shippingGroups;
    }

    public List<CartItemBiz> getItems() {
        return items;
    }

    public void setItems(List<CartItemBiz> items) {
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

    public SuccessBiz getSuccess() {
        return success;
    }

    public void setSuccess(SuccessBiz success) {
        this.success = success;
    }
}
