/*
 * Holds a cart's state as annotated fields: identity and timestamps, active and guest flags,
 * currency and coupon codes, lists of prices, addresses, payment methods and shipping groups, the
 * items and a checkout URL string. The accessors are plain and store list references as they are
 * given. Timestamps stay as strings, so any date handling belongs to callers.
 */
package com.galririo.threesixty.data.entity.onlinecart;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.onlinecart.address.CartAddressData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartPaymentData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartPriceData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartShippingGroupData;
import java.util.List;

@JsonObject
public class CartData implements GalriRioType {

    /**
     * A primitive, so a cart parsed from JSON without an id keeps 0, and serialize always writes
     * it.
     */
    @JsonField(name = "id")
    private int id;

    /**
     * Kept as the raw string from JSON; no date format is parsed or checked here.
     */
    @JsonField(name = "createdAt")
    private String createdAt;

    @JsonField(name = "updatedAt")
    private String updatedAt;

    @JsonField(name = "active")
    private boolean active;

    /**
     * Stored as received and not derived from items, so it can differ from the size of the items
     * list.
     */
    @JsonField(name = "itemCount")
    private int itemCount;

    @JsonField(name = "currencyCode")
    private String currencyCode;

    @JsonField(name = "couponCode")
    private String couponCode;

    /**
     * Both isGuest and getGuest return this flag; the cart mapper reads it through isGuest.
     */
    @JsonField(name = "guest")
    private boolean guest;

    @JsonField(name = "cartPrices")
    private List<CartPriceData> cartPrices;

    @JsonField(name = "addresses")
    private List<CartAddressData> addresses;

    @JsonField(name = "paymentMethods")
    private List<CartPaymentData> paymentMethods;

    @JsonField(name = "shippingGroups")
    private List<CartShippingGroupData> shippingGroups;

    /**
     * The list can hold null entries when the JSON array had non-object elements, because the item
     * mapper returns null for those.
     */
    @JsonField(name = "items")
    private List<CartItemData> items;

    @JsonField(name = "checkoutUrl")
    private String checkoutUrl;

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

    /**
     * Same value as isGuest under a get-style name.
     */
    public boolean getGuest() {
        return guest;
    }

    public void setGuest(boolean guest) {
        this.guest = guest;
    }

    public List<CartPriceData> getCartPrices() {
        return cartPrices;
    }

    public void setCartPrices(List<CartPriceData> cartPrices) {
        this.cartPrices = cartPrices;
    }

    public List<CartAddressData> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<CartAddressData> addresses) {
        this.addresses = addresses;
    }

    public List<CartPaymentData> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<CartPaymentData> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public List<CartShippingGroupData> getShippingGroups() {
        return shippingGroups;
    }

    public void setShippingGroups(List<CartShippingGroupData> shippingGroups) {
        this.shippingGroups = shippingGroups;
    }

    public List<CartItemData> getItems() {
        return items;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through getItems.
     */
    public void setItems(List<CartItemData> items) {
        this.items = items;
    }

    public String getCheckoutUrl() {
        return checkoutUrl;
    }

    public void setCheckoutUrl(String checkoutUrl) {
        this.checkoutUrl = checkoutUrl;
    }

}
