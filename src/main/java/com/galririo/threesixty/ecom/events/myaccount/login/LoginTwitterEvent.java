package com.galririo.threesixty.ecom.events.myaccount.login;

import com.galririo.threesixty.ecom.events.BaseBusEvent;

/**
 * Asks the hosting activity to open the Twitter sign-in with the app's Twitter key and secret.
 */
public class LoginTwitterEvent extends BaseBusEvent {
    private final String appKey;
    private final String appSecret;

    /**
     * Both values are stored without checks, so null or empty strings reach the receiver exactly
     * as passed.
     */
    public LoginTwitterEvent(String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }
}
