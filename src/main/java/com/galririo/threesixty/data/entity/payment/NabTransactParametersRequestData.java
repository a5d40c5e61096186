/*
 * Groups an order identifier, a user auth object and an app key into one mutable request holder;
 * the setters store the given references as they are, so later changes to the passed UserAuthData
 * show through getUserAuth.
 */
package com.galririo.threesixty.data.entity.payment;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.barber.UserAuthData;

public class NabTransactParametersRequestData implements GalriRioType {

    private String orderId;

    private UserAuthData userAuth;

    private String appKey;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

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

}
