/*
 * Models one ordered item as three nested levels. An OrderItemData holds a list of ProductOption
 * entries, and each ProductOption holds a list of Selections entries. Each level has its own JSON
 * mapper, and the outer mapper reaches the inner ones through LoganSquare. quantity and price are
 * primitives, so they read as 0 when absent and are always written. The lists and strings can be
 * null. All accessors assign and return references with no checks.
 */
package com.galririo.threesixty.data.entity.user.order;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import java.util.List;

@JsonObject
public class OrderItemData implements GalriRioType {

    @JsonField(name = "moduleId")
    private String moduleId;

    @JsonField(name = "itemId")
    private String itemId;

    /**
     * A primitive int, so it is 0 both for a missing key and for an explicit zero, and the two
     * cannot be told apart.
     */
    @JsonField(name = "quantity")
    private int quantity;

    @JsonField(name = "productStatus")
    private String productStatus;

    @JsonField(name = "description")
    private String description;

    @JsonField(name = "title")
    private String title;

    @JsonField(name = "image")
    private String image;

    @JsonField(name = "externalId")
    private String externalId;

    /**
     * A double, so amounts are binary floating point. No rounding or currency handling happens in
     * this class.
     */
    @JsonField(name = "price")
    private double price;

    /**
     * Null when the JSON has no array under "options". An entry can be null when the matching
     * element was not an object.
     */
    @JsonField(name = "options")
    private List<OrderItemData.ProductOption> options;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public List<OrderItemData.ProductOption> getOptions() {
        return options;
    }

    public void setOptions(List<OrderItemData.ProductOption> options) {
        this.options = options;
    }


    /**
     * Static, so the Selections mapper can create it with new OrderItemData.Selections() and no
     * outer instance. Unlike the outer class, it does not implement GalriRioType.
     */
    @JsonObject
    public static class Selections {

        @JsonField(name = "name")
        private String name;

        /**
         * Price for this one selection, kept apart from the item's own price. Nothing here adds
         * the two together.
         */
        @JsonField(name = "price")
        private double price;

        @JsonField(name = "valueId")
        private String valueId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getValueId() {
            return valueId;
        }

        public void setValueId(String valueId) {
            this.valueId = valueId;
        }

    }

    /**
     * Static and marked for LoganSquare, so its own mapper can build it directly while parsing
     * each element of an item's options array.
     */
    @JsonObject
    public static class ProductOption {

        @JsonField(name = "title")
        private String title;

        @JsonField(name = "optionId")
        private String optionId;

        /**
         * Filled by the ProductOption mapper from the "selections" array; null when that key is
         * missing or not an array.
         */
        @JsonField(name = "selections")
        private List<OrderItemData.Selections> selections;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOptionId() {
            return optionId;
        }

        public void setOptionId(String optionId) {
            this.optionId = optionId;
        }

        public List<OrderItemData.Selections> getSelections() {
            return selections;
        }

        public void setSelections(List<OrderItemData.Selections> selections) {
            this.selections = selections;
        }

    }
}
