/*
 * Holds the request body for one wish list item: the item id, an overall quantity, and lists of
 * option, attribute, grouped-item and bundle choices, each list built from its own nested class.
 * Every field carries a @JsonField name, and that name is the key the LoganSquare mappers read and
 * write. The nested mappers build each nested object with its no-argument constructor and then
 * fill it through its setters. Every method here only gets or sets a value; none checks or
 * combines the fields.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import java.util.List;
import java.util.Map;

@JsonObject
public class WishListItemRequestData implements GalriRioType {

    /**
     * Numeric id of the item; as an int it reads 0 until it is set.
     */
    @JsonField(name = "itemId")
    private int itemId;

    /**
     * Stays null until set; nothing here replaces a missing list with an empty one.
     */
    @JsonField(name = "options")
    private List<WishListItemRequestData.ProductOption> options;

    @JsonField(name = "attributes")
    private List<WishListItemRequestData.NameValuePair> attributes;

    /**
     * Each entry pairs an item id with its own quantity.
     */
    @JsonField(name = "groupedItems")
    private List<WishListItemRequestData.CartProductItem> groupedItems;

    @JsonField(name = "bundleOptions")
    private List<WishListItemRequestData.BundleOption> bundleOptions;

    /**
     * BundleOptionQty entries hold option ids as ints, while the BundleOption entries in the list
     * above hold them as strings.
     */
    @JsonField(name = "bundleOptionQties")
    private List<WishListItemRequestData.BundleOptionQty> bundleOptionQties;

    /**
     * Kept as a string, unlike the integer itemId.
     */
    @JsonField(name = "wishItemId")
    private String wishItemId;

    /**
     * Quantity for the item as a whole, separate from the per-entry quantities in groupedItems and
     * bundleOptionQties.
     */
    @JsonField(name = "quantity")
    private int quantity;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<WishListItemRequestData.ProductOption> getOptions() {
        return options;
    }

    public void setOptions(List<WishListItemRequestData.ProductOption> options) {
        this.options = options;
    }

    public List<WishListItemRequestData.NameValuePair> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<WishListItemRequestData.NameValuePair> attributes) {
        this.attributes = attributes;
    }

    public List<WishListItemRequestData.CartProductItem> getGroupedItems() {
        return groupedItems;
    }

    public void setGroupedItems(List<WishListItemRequestData.CartProductItem> groupedItems) {
        this.groupedItems = groupedItems;
    }

    public List<WishListItemRequestData.BundleOption> getBundleOptions() {
        return bundleOptions;
    }

    public void setBundleOptions(List<WishListItemRequestData.BundleOption> bundleOptions) {
        this.bundleOptions = bundleOptions;
    }

    public List<WishListItemRequestData.BundleOptionQty> getBundleOptionQties() {
        return bundleOptionQties;
    }

    public void setBundleOptionQties(List<WishListItemRequestData.BundleOptionQty> bundleOptionQties) {
        this.bundleOptionQties = bundleOptionQties;
    }

    public String getWishItemId() {
        return wishItemId;
    }

    public void setWishItemId(String wishItemId) {
        this.wishItemId = wishItemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }


    /**
     * Pairs an option id with a selection id, both as strings; its mapper leaves either one out of
     * the JSON when it is null.
     */
    @JsonObject
    public static class BundleOption {

        @JsonField(name = "optionId")
        private String optionId;

        @JsonField(name = "selectionId")
        private String selectionId;

        public String getOptionId() {
            return optionId;
        }

        public void setOptionId(String optionId) {
            this.optionId = optionId;
        }

        public String getSelectionId() {
            return selectionId;
        }

        public void setSelectionId(String selectionId) {
            this.selectionId = selectionId;
        }

    }

    /**
     * Holds an option id and a quantity as ints; its mapper always writes both, 0 included.
     */
    @JsonObject
    public static class BundleOptionQty {

        @JsonField(name = "optionId")
        private int optionId;

        @JsonField(name = "quantity")
        private int quantity;

        public int getOptionId() {
            return optionId;
        }

        public void setOptionId(int optionId) {
            this.optionId = optionId;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

    }

    @JsonObject
    public static class CartProductItem {

        @JsonField(name = "itemId")
        private int itemId;

        @JsonField(name = "quantity")
        private int quantity;

        /**
         * The mapper needs this constructor to create an empty instance before it fills the fields
         * through the setters.
         */
        public CartProductItem() {
        }

        /**
         * Builds an entry directly; for example, new CartProductItem(42, 2) stands for two of item
         * 42.
         */
        public CartProductItem(int itemId, int quantity) {
            this.itemId = itemId;
            this.quantity = quantity;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

    }

    @JsonObject
    public static class NameValuePair {

        @JsonField(name = "name")
        private String name;

        @JsonField(name = "value")
        private String value;

        public NameValuePair() {
        }

        /**
         * Takes ints and stores their decimal text, so new NameValuePair(5, 12) holds name "5" and
         * value "12".
         */
        public NameValuePair(int name, int value) {
            this.name = String.valueOf(name);
            this.value = String.valueOf(value);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    @JsonObject
    public static class ProductOption {

        @JsonField(name = "optionId")
        private String optionId;

        @JsonField(name = "value")
        private String value;

        /**
         * Maps each key to a list of strings; a key may map to null, and the mapper writes that as
         * JSON null.
         */
        @JsonField(name = "selection")
        private Map<String, List<String>> selection;

        public String getOptionId() {
            return optionId;
        }

        public void setOptionId(String optionId) {
            this.optionId = optionId;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Map<String, List<String>> getSelection() {
            return selection;
        }

        /**
         * Stores the given map as it is, without copying it.
         */
        public void setSelection(Map<String, List<String>> selection) {
            this.selection = selection;
        }

    }
}
