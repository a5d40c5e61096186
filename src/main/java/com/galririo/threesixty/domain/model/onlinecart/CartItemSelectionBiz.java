/*
 * Captures what a shopper chose for one cart item. It holds the quantity, the unit and total price
 * each as a number and as a display string, and string-keyed maps for bundle options and their
 * quantities, grouped products, super attributes and custom options. Values are only stored; no
 * price or total is computed here.
 */
package com.galririo.threesixty.domain.model.onlinecart;

import java.util.List;
import java.util.Map;

public class CartItemSelectionBiz {

    /**
     * price and totalPrice are set separately, and nothing here multiplies price by qty. For qty 3
     * at 2.5, a caller must set 7.5 itself.
     */
    private double price;
    private double totalPrice;
    private String displayPrice;
    private String displayTotalPrice;

    /**
     * Each key maps to a list of strings, so one key can hold several values. bundleOptionQty uses
     * the same key-to-list shape.
     */
    private Map<String, List<String>> bundleOption;
    private Map<String, List<String>> bundleOptionQty;

    /**
     * These two maps hold one string per key, unlike the list-valued maps around them.
     */
    private Map<String, String> groupedProducts;
    private Map<String, String> superAttribute;
    private Map<String, List<String>> options;

    /**
     * Defaults to 0 until set.
     */
    private int qty;


    public Map<String, List<String>> getBundleOption() {
        return bundleOption;
    }

    public void setBundleOption(Map<String, List<String>> bundleOption) {
        this.bundleOption = bundleOption;
    }

    public Map<String, List<String>> getBundleOptionQty() {
        return bundleOptionQty;
    }

    public void setBundleOptionQty(Map<String, List<String>> bundleOptionQty) {
        this.bundleOptionQty = bundleOptionQty;
    }

    public Map<String, String> getSuperAttribute() {
        return superAttribute;
    }

    public void setSuperAttribute(Map<String, String> superAttribute) {
        this.superAttribute = superAttribute;
    }

    public Map<String, List<String>> getOptions() {
        return options;
    }

    public void setOptions(Map<String, List<String>> options) {
        this.options = options;
    }

    public Map<String, String> getGroupedProducts() {
        return groupedProducts;
    }

    public void setGroupedProducts(Map<String, String> groupedProducts) {
        this.groupedProducts = groupedProducts;
    }

    public int getQty() {
        return qty;
    }

    /**
     * Accepts any int, including zero or negative values; no bound is enforced.
     */
    public void setQty(int qty) {
        this.qty = qty;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getDisplayTotalPrice() {
        return displayTotalPrice;
    }

    public void setDisplayTotalPrice(String displayTotalPrice) {
        this.displayTotalPrice = displayTotalPrice;
    }
}
