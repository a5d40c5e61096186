/*
 * Holds a cart item's chosen options and amounts as a LoganSquare @JsonObject, so each annotated
 * field is read from and written to the JSON key named in its @JsonField. The fields are plain
 * state: setters store the given reference as is, and no method checks or combines values.
 */
package com.galririo.threesixty.data.entity.onlinecart;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import java.util.List;
import java.util.Map;

@JsonObject
public class CartItemSelectionData implements GalriRioType {

    /**
     * Maps a string key to a list of strings. bundleOptionQty below has the same shape, but
     * nothing here ties the keys of the two maps together or checks that their lists are the same
     * length.
     */
    @JsonField(name = "bundleOption")
    private Map<String, List<String>> bundleOption;

    @JsonField(name = "bundleOptionQty")
    private Map<String, List<String>> bundleOptionQty;

    /**
     * Unlike the list-valued maps, each key here maps to a single string, as in groupedProducts.
     */
    @JsonField(name = "superAttribute")
    private Map<String, String> superAttribute;

    @JsonField(name = "options")
    private Map<String, List<String>> options;

    @JsonField(name = "groupedProducts")
    private Map<String, String> groupedProducts;

    @JsonField(name = "qty")
    private int qty;

    @JsonField(name = "price")
    private double price;

    /**
     * totalPrice is stored as given and is not derived from price and qty. With qty 2 and price
     * 5.0 it stays 0.0 until it is set or read from JSON.
     */
    @JsonField(name = "totalPrice")
    private double totalPrice;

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

}
