/*
 * Mutable request bean for one cart line: an item id and a quantity, plus optional lists that
 * refine the line (product options, name/value attributes, grouped child items, bundle option
 * selections and per-option bundle quantities). The nested static classes are the element types of
 * those lists and hold only their own fields. Instances are filled through setters and read back
 * through getters. No method here checks or combines fields, so any rule tying the lists to the
 * quantity lives in the code that builds or reads the request.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;
import java.util.List;
import java.util.Map;

public class CartItemRequestData implements GalriRioType {

    /**
     * Primitive int, so it reads 0 until setItemId is called, and an unset id looks the same as an
     * id of 0.
     */
    private int itemId;

    /**
     * The five list fields start as null rather than empty. Each setter stores the caller's list
     * reference as given, so later changes to that list show up here too.
     */
    private List<CartItemRequestData.ProductOption> options;

    private List<CartItemRequestData.NameValuePair> attributes;

    private List<CartItemRequestData.CartProductItem> groupedItems;

    private List<CartItemRequestData.BundleOption> bundleOptions;

    private List<CartItemRequestData.BundleOptionQty> bundleOptionQties;

    /**
     * Quantity of this cart line; as an int it defaults to 0 when never set.
     */
    private int quantity;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public List<CartItemRequestData.ProductOption> getOptions() {
        return options;
    }

    public void setOptions(List<CartItemRequestData.ProductOption> options) {
        this.options = options;
    }

    public List<CartItemRequestData.NameValuePair> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<CartItemRequestData.NameValuePair> attributes) {
        this.attributes = attributes;
    }

    public List<CartItemRequestData.CartProductItem> getGroupedItems() {
        return groupedItems;
    }

    public void setGroupedItems(List<CartItemRequestData.CartProductItem> groupedItems) {
        this.groupedItems = groupedItems;
    }

    public List<CartItemRequestData.BundleOption> getBundleOptions() {
        return bundleOptions;
    }

    public void setBundleOptions(List<CartItemRequestData.BundleOption> bundleOptions) {
        this.bundleOptions = bundleOptions;
    }

    public List<CartItemRequestData.BundleOptionQty> getBundleOptionQties() {
        return bundleOptionQties;
    }

    public void setBundleOptionQties(List<CartItemRequestData.BundleOptionQty> bundleOptionQties) {
        this.bundleOptionQties = bundleOptionQties;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }


    /**
     * One bundle choice: an option id paired with the selection id picked for it, both kept as
     * strings.
     */
    public static class BundleOption {

        private String optionId;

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
     * Quantity for a bundle option keyed by option id. Unlike the int quantity fields elsewhere in
     * this file it is a String, so no numeric range is enforced here.
     */
    public static class BundleOptionQty {

        private String optionId;

        private String quantity;

        public String getOptionId() {
            return optionId;
        }

        public void setOptionId(String optionId) {
            this.optionId = optionId;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

    }

    /**
     * A grouped child item given by its own item id and int quantity, both defaulting to 0.
     */
    public static class CartProductItem {

        private int itemId;

        private int quantity;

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

    /**
     * Carries two separate selection shapes: a list of OrderItemData.Selections and a map from
     * string keys to string lists. Nothing here keeps them consistent with each other or with
     * value, and title is an int, not text.
     */
    public static class ProductOption {

        private List<OrderItemData.Selections> selections;

        private int title;

        private String optionId;

        private String value;

        private Map<String, List<String>> selection;

        public List<OrderItemData.Selections> getSelections() {
            return selections;
        }

        public void setSelections(List<OrderItemData.Selections> selections) {
            this.selections = selections;
        }

        public int getTitle() {
            return title;
        }

        public void setTitle(int title) {
            this.title = title;
        }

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

        public void setSelection(Map<String, List<String>> selection) {
            this.selection = selection;
        }

    }

    public static class NameValuePair {

        private String name;

        private String value;

        /**
         * Leaves name and value null so the pair can be filled through the setters.
         */
        public NameValuePair() {
        }

        /**
         * Stores both ints as decimal text via String.valueOf. For example, new NameValuePair(93,
         * 5) gives name "93" and value "5", and a negative int keeps its sign, as "-1".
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
}
