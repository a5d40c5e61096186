/*
 * Request bean that bundles user auth data, an order, and app and device keys for submission,
 * converted to JSON by SubmitGalririoCartRequestData$$JsonObjectMapper.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.galririo.threesixty.data.entity.user.OrderData;

public class SubmitGalririoCartRequestData implements GalriRioType {

    /**
     * All four fields are null until set, and null ones are left out of the JSON the mapper
     * writes.
     */
    private UserAuthData userAuth;

    private OrderData order;

    private String appKey;

    private String deviceKey;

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

}
