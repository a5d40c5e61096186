// Stand-in for the Facebook Android SDK (com.facebook.internal.Utility): only its debug log.
package com.facebook.internal;

import android.util.Log;

public final class Utility {

    private Utility() {
    }

    public static void logd(String tag, String msg) {
        if (tag != null && msg != null) {
            Log.d(tag, msg);
        }
    }
}
