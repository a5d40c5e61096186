/*
 * Holds the response to submitting an e-commerce cart: a list of amounts, a nullable cart id, a
 * coupon code and an error object, each with a getter and setter.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.net.entity.NetError;

import java.util.List;

@JsonObject
public class SubmitCartEcomResponseData implements GalriRioType {

    /**
     * Bound to the JSON key "amounts"; null means the key was absent or not an array, while an
     * empty list means an empty array.
     */
    @SerializedName("amounts")
    @JsonField(name = "amounts")
    private List<AmountData> amountDataList;

    /**
     * Boxed so that a missing or null cartId can be told apart from 0.
     */
    @SerializedName("cartId")
    @JsonField(name = "cartId")
    private Integer cartId;

    @SerializedName("couponCode")
    @JsonField(name = "couponCode")
    private String couponCode;

    @SerializedName("error")
    @JsonField(name = "error")
    private NetError error;

    public NetError getError() {
        return error;
    }

    public void setError(NetError error) {
        this.error = error;
    }

    public Integer getCartId() {
        return cartId;
    }

    public void setCartId(Integer cartId) {
        this.cartId = cartId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public List<AmountData> getAmountDataList() {
        return amountDataList;
    }

    public void setAmountDataList(List<AmountData> amountDataList) {
        this.amountDataList = amountDataList;
    }
}
