/*
 * Mutable record of a product id, stock and saleable flags, a quantity, a final price as a double
 * and a sorted string map, each bound by LoganSquare to the JSON key of the same name. The map is
 * a TreeMap, so its entries stay sorted by key, and the setter stores the caller's map without
 * copying it.
 */
package com.galririo.threesixty.data.entity.product.configurable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import java.util.TreeMap;

@JsonObject
public class AssociatedProductData implements GalriRioType {

    @JsonField(name = "id")
    private int id;

    /**
     * isInstock and getInstock both read this field.
     */
    @JsonField(name = "instock")
    private boolean instock;

    @JsonField(name = "map")
    private TreeMap<String, String> map;

    @JsonField(name = "quantity")
    private int quantity;

    @JsonField(name = "saleable")
    private boolean saleable;

    @JsonField(name = "finalPrice")
    private double finalPrice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isInstock() {
        return instock;
    }

    public boolean getInstock() {
        return instock;
    }

    public void setInstock(boolean instock) {
        this.instock = instock;
    }

    public TreeMap<String, String> getMap() {
        return map;
    }

    public void setMap(TreeMap<String, String> map) {
        this.map = map;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isSaleable() {
        return saleable;
    }

    public void setSaleable(boolean saleable) {
        this.saleable = saleable;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

}
