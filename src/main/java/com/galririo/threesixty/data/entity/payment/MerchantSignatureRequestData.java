/*
 * Bundles the app key, device key, user authentication data and order into one request object.
 * Setters store the references they are given and getters return them, so a caller that shares a
 * UserAuthData or OrderData sees any later changes made to it.
 */
package com.galririo.threesixty.data.entity.payment;

import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.galririo.threesixty.data.entity.user.OrderData;

public class MerchantSignatureRequestData {
    /**
     * All four fields start as null and stay null until their setters run.
     */
    private String appKey;
    private String deviceKey;
    private UserAuthData userAuth;
    private OrderData order;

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

    public UserAuthData getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(UserAuthData userAuth) {
        this.userAuth = userAuth;
    }

    public OrderData getOrder() {
        return order;
    }

    public void setOrder(OrderData order) {
        this.order = order;
    }
}
