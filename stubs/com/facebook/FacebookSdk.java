// Stand-in for the Facebook Android SDK (com.facebook.FacebookSdk): Facebook's service cannot be
// reached here. It only records the application id and whether the SDK was set up.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static volatile boolean sInitialized;
    private static volatile String sApplicationId;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        if (sInitialized) {
            return;
        }
        sInitialized = true;
    }

    public static boolean isInitialized() {
        return sInitialized;
    }

    public static void setApplicationId(String applicationId) {
        sApplicationId = applicationId;
    }
}
