package com.galririo.threesixty.ecom.model.product.configurable.attribute;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One product behind a configurable product. The key list holds "attribute_value" keys built from the map, so a product reached through several attributes can carry all of them.
 */
public class AssociatedProductModel implements Serializable {
    private int id;
    private boolean inStock;
    private boolean saleable;
    private int qty;
    private double finalPrice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isInStock() {
        return inStock;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public boolean isSaleable() {
        return saleable;
    }

    public void setSaleable(boolean saleable) {
        this.saleable = saleable;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    /**
     * A TreeMap keeps entries sorted by key, so keyList comes out in key order. For example,
     * {size=L, color=red} gives [color_red, size_L].
     */
    private TreeMap<String, String> map;
    private List<String> keyList;

    public TreeMap<String, String> getMap() {
        return map;
    }

    /**
     * Keeps the map and rebuilds the key list from its entries as "key_value".
     */
    public void setMap(TreeMap<String, String> map) {
        this.map = map;
        // Replaces any keys added earlier through addKeyList. A null map leaves an empty list, not
        // null.
        keyList = new ArrayList<>();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                keyList.add(entry.getKey() + "_" + entry.getValue());
            }
        }
    }

    public List<String> getKeyList() {
        return keyList;
    }

    /**
     * Appends keys not yet present, in their given order. A null argument changes nothing, and the
     * list is created here if setMap was never called.
     */
    public void addKeyList(List<String> keys) {
        if (keys == null) {
            return;
        }
        if (keyList == null) {
            keyList = new ArrayList<>();
        }
        for (String key : keys) {
            if (!keyList.contains(key)) {
                keyList.add(key);
            }
        }
    }
}
