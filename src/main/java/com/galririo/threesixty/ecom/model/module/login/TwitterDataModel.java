/*
 * Holds an app key and an app secret as two strings. Both start as null and are stored and
 * returned unchanged.
 */
package com.galririo.threesixty.ecom.model.module.login;

import java.io.Serializable;

public class TwitterDataModel implements Serializable {
    private String appKey;
    private String appSecret;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

}
