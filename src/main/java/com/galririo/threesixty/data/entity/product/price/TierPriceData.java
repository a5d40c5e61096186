/*
 * Plain bean holding one tier price entry (a customer group, a price, a quantity and a save
 * percentage), mapped to JSON by TierPriceData$$JsonObjectMapper.
 */
package com.galririo.threesixty.data.entity.product.price;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class TierPriceData {

    @JsonField(name = "customerGroupId")
    private String customerGroupId;

    /**
     * Primitive, so it has no absent state and a missing JSON value leaves 0.0.
     */
    @JsonField(name = "price")
    private double price;

    @JsonField(name = "qty")
    private int qty;

    /**
     * Stored as the text that was read; nothing here converts it to a number.
     */
    @JsonField(name = "savePercentage")
    private String savePercentage;

    public String getCustomerGroupId() {
        return customerGroupId;
    }

    public void setCustomerGroupId(String customer_group_id) {
        this.customerGroupId = customer_group_id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getSavePercentage() {
        return savePercentage;
    }

    public void setSavePercentage(String savePercentage) {
        this.savePercentage = savePercentage;
    }
}
