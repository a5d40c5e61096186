/*
 * Carries one cart line's chosen options and pricing as a serializable bean: option maps keyed by
 * string, a quantity, numeric prices and their preformatted text forms. Nothing here derives one
 * field from another, so callers that change qty or price must also set totalPrice and the display
 * strings themselves.
 */
package com.galririo.threesixty.ecom.model.onlinecart;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Java serialization of an instance succeeds only when the concrete maps and lists stored in it
 * are serializable too; the field types are interfaces, so that depends on what callers pass in.
 */
public class CartItemSelectionModel implements Serializable {

    private Map<String, List<String>> bundleOption;
    private Map<String, List<String>> bundleOptionQty;
    private Map<String, String> superAttribute;
    private Map<String, List<String>> options;
    private Map<String, String> groupedProducts;
    /**
     * For example, after setQty(3) and setPrice(2.5), totalPrice still holds its previous value
     * (0.0 if never set); a caller wanting 7.5 must call setTotalPrice itself, and
     * displayTotalPrice likewise stays as it was.
     */
    private int qty;
    private double price;
    private double totalPrice;
    private String displayPrice;
    private String displayTotalPrice;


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



    public String getDisplayPrice()
    {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice)
    {
        this.displayPrice = displayPrice;
    }

    public String getDisplayTotalPrice()
    {
        return displayTotalPrice;
    }

    public void setDisplayTotalPrice(String displayTotalPrice)
    {
        this.displayTotalPrice = displayTotalPrice;
    }
}
