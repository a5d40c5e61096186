/*
 * Models one choice of a configurable attribute, with id, label, price, sort position, selection
 * flag and the ConfigurableProductData entries linked to it. All of these are mapped to JSON keys
 * through @JsonField and handled by ConfigurableOptionData$$JsonObjectMapper.
 */
package com.galririo.threesixty.data.entity.product.scp;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import java.util.List;

@JsonObject
public class ConfigurableOptionData implements GalriRioType {

    @JsonField(name = "id")
    private int id;

    @JsonField(name = "label")
    private String label;

    /**
     * Plain double with default 0.0, so an absent price cannot be told apart from a price of zero.
     */
    @JsonField(name = "price")
    private double price;

    @JsonField(name = "sortingIndex")
    private int sortingIndex;

    /**
     * Null until a products array is read or set; the setter keeps the caller's list reference.
     */
    @JsonField(name = "products")
    private List<ConfigurableProductData> products;

    @JsonField(name = "selected")
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
    }

    public List<ConfigurableProductData> getProducts() {
        return products;
    }

    public void setProducts(List<ConfigurableProductData> products) {
        this.products = products;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Reads the same field as isSelected, so the two always agree.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
