/*
 * Holds a coupon response: lists of amounts and shipping methods plus an error, each null until it
 * is set or parsed. Every field is tagged for both Gson and LoganSquare with the same JSON key.
 * These keys must match the literal strings that the mapper compares and writes.
 */
package com.galririo.threesixty.data.entity.cart.coupon;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.net.entity.NetError;

import java.util.List;

@JsonObject
public class CouponResponseEntityData implements GalriRioType {

    @SerializedName("amounts")
    @JsonField(name = "amounts")
    private List<AmountData> amounts;
    @SerializedName("shippingMethods")
    @JsonField(name = "shippingMethods")
    private List<ShippingMethodData> shippingMethods;
    @SerializedName("error")
    @JsonField(name = "error")
    private NetError error;

    public NetError getError() {
        return error;
    }

    public void setError(NetError error) {
        this.error = error;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this object's data.
     */
    public List<AmountData> getAmounts() {
        return amounts;
    }

    public void setAmounts(List<AmountData> amounts) {
        this.amounts = amounts;
    }

    public List<ShippingMethodData> getShippingMethods() {
        return shippingMethods;
    }

    public void setShippingMethods(List<ShippingMethodData> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }
}
