/*
 * Holds the request body for changing a quote's order status: auth data, app and device keys, an
 * order id and a numeric status, each with a plain getter and setter.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.barber.UserAuthData;

@JsonObject
public class ChangeQuoteStatusRequestData {

    @SerializedName("userAuth")
    @JsonField(name = "userAuth")
    private UserAuthData userAuth;

    @SerializedName("appKey")
    @JsonField(name = "appKey")
    private String appKey;

    @SerializedName("deviceKey")
    @JsonField(name = "deviceKey")
    private String deviceKey;

    @SerializedName("orderId")
    @JsonField(name = "orderId")
    private String orderId;

    /**
     * As a primitive this defaults to 0 when unset, and the LoganSquare mapper always writes it,
     * unlike the nullable fields.
     */
    @SerializedName("orderStatus")
    @JsonField(name = "orderStatus")
    private int orderStatus;

    public UserAuthData getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(UserAuthData userAuth) {
        this.userAuth = userAuth;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
