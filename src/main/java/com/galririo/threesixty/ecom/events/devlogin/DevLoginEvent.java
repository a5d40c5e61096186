/*
 * Wraps an Android Intent given at construction; the nested Event enum names developer login
 * actions such as opening the app list or logging out.
 */
package com.galririo.threesixty.ecom.events.devlogin;

import android.content.Intent;

public class DevLoginEvent {

    public enum Event {
        OPEN_DEV_LOGIN,
        OPEN_APP_REGISTRATION,
        OPEN_DEV_APP_LIST,
        LOG_OUT,
        REFRESH_APP_LIST,
        OPEN_GALRIRIO_LOGIN
    }

    /**
     * Set only by the constructor, so getIntent returns whatever was passed in, including null.
     */
    private Intent intent;

    public DevLoginEvent(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
