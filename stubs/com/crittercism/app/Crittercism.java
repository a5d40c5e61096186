// Stand-in for the Crittercism crash-reporting SDK (com.crittercism.app.Crittercism): its service
// cannot be reached here; handled exceptions are written to the log instead.
package com.crittercism.app;

import android.util.Log;

public final class Crittercism {

    private Crittercism() {
    }

    public static void logHandledException(Throwable exception) {
        Log.w("Crittercism", "handled exception", exception);
    }
}
