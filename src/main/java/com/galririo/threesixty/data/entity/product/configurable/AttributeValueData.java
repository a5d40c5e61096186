/*
 * Holds one attribute value with its id, name, price, selection flag and sort position, read from
 * and written to JSON through LoganSquare under the key names given in each @JsonField annotation.
 * Every field is primitive except name, so an absent key leaves 0, 0.0 or false rather than null.
 */
package com.galririo.threesixty.data.entity.product.configurable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;

@JsonObject
public class AttributeValueData implements GalriRioType {

    @JsonField(name = "selected")
    private boolean selected;

    @JsonField(name = "id")
    private int id;

    @JsonField(name = "price")
    private double price;

    @JsonField(name = "name")
    private String name;

    /**
     * Only stored here; nothing in this class orders values by it.
     */
    @JsonField(name = "sortingIndex")
    private int sortingIndex;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
    }

}
