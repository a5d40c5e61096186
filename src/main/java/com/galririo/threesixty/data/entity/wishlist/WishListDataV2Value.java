/*
 * Holds the option choices and quantity of a wishlist value as read from JSON. It has two
 * ProductOption objects, one for plain options and one for bundle options, three string-to-string
 * maps, and an int quantity. The nested ProductOption type holds a map from keys to lists of
 * strings. All fields are mapped by LoganSquare under keys equal to their names.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import java.util.List;
import java.util.Map;

@JsonObject
public class WishListDataV2Value implements GalriRioType {

    /**
     * options and bundleOption share the ProductOption type, and the generated mapper reuses one
     * ProductOption mapper for both.
     */
    @JsonField(name = "options")
    private WishListDataV2Value.ProductOption options;

    @JsonField(name = "bundleOption")
    private WishListDataV2Value.ProductOption bundleOption;

    /**
     * Values stay strings even when the JSON holds numbers, because the mapper stores every scalar
     * as text; a key may map to null.
     */
    @JsonField(name = "bundleOptionQuantity")
    private Map<String, String> bundleOptionQuantity;

    @JsonField(name = "groupedProducts")
    private Map<String, String> groupedProducts;

    @JsonField(name = "configurableProducts")
    private Map<String, String> configurableProducts;

    /**
     * As a primitive, qty is 0 when the JSON omits it and is always written on output.
     */
    @JsonField(name = "qty")
    private int qty;

    public WishListDataV2Value.ProductOption getOptions() {
        return options;
    }

    public void setOptions(WishListDataV2Value.ProductOption options) {
        this.options = options;
    }

    public WishListDataV2Value.ProductOption getBundleOption() {
        return bundleOption;
    }

    public void setBundleOption(WishListDataV2Value.ProductOption bundleOption) {
        this.bundleOption = bundleOption;
    }

    public Map<String, String> getBundleOptionQuantity() {
        return bundleOptionQuantity;
    }

    public void setBundleOptionQuantity(Map<String, String> bundleOptionQuantity) {
        this.bundleOptionQuantity = bundleOptionQuantity;
    }

    public Map<String, String> getGroupedProducts() {
        return groupedProducts;
    }

    public void setGroupedProducts(Map<String, String> groupedProducts) {
        this.groupedProducts = groupedProducts;
    }

    public Map<String, String> getConfigurableProducts() {
        return configurableProducts;
    }

    public void setConfigurableProducts(Map<String, String> configurableProducts) {
        this.configurableProducts = configurableProducts;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }


    /**
     * Declared static, so it can be created and mapped without an outer instance. Its JSON form is
     * an object with the single key selection.
     */
    @JsonObject
    public static class ProductOption {

        /**
         * Each key maps to a list of strings, or to null when the JSON gave null or a bare scalar
         * for that key.
         */
        @JsonField(name = "selection")
        private Map<String, List<String>> selection;

        public Map<String, List<String>> getSelection() {
            return selection;
        }

        public void setSelection(Map<String, List<String>> selection) {
            this.selection = selection;
        }

    }
}
