/*
 * Carries an app key and an app secret as two strings with plain getters and setters; nothing here
 * checks, stores elsewhere or sends them.
 */
package com.galririo.threesixty.data.entity.module.login;

import com.galririo.threesixty.data.entity.GalriRioType;

public class TwitterDataData implements GalriRioType {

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
