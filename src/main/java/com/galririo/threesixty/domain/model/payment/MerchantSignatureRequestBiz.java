/*
 * Mutable request holder that bundles an app key, a device key, a user auth object and an order,
 * each null until its setter runs. The setters store the passed references as they are, so later
 * changes to the auth or order objects show through here.
 */
package com.galririo.threesixty.domain.model.payment;

import com.galririo.threesixty.domain.model.barber.JmUserAuth;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;

public class MerchantSignatureRequestBiz {

    private String appKey;
    private String deviceKey;
    private JmUserAuth userAuth;
    private GalririoOrderBiz order;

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

    public JmUserAuth getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(JmUserAuth userAuth) {
        this.userAuth = userAuth;
    }

    public GalririoOrderBiz getOrder() {
        return order;
    }

    public void setOrder(GalririoOrderBiz order) {
        this.order = order;
    }
}
