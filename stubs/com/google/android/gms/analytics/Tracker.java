// Stand-in for Google Analytics (com.google.android.gms.analytics.Tracker): each hit is written
// to the log under the tracking id instead of being sent.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public final class Tracker {

    private final String trackingId;
    private boolean exceptionReporting;
    private boolean advertisingIdCollection;
    private boolean autoActivityTracking;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void send(Map<String, String> params) {
        Log.d("GAv4", trackingId + " hit " + params);
    }

    public void enableExceptionReporting(boolean enable) {
        // This stub only stores the flag; the real tracker installs an uncaught-exception handler.
        exceptionReporting = enable;
    }

    public void enableAdvertisingIdCollection(boolean enable) {
        advertisingIdCollection = enable;
    }

    public void enableAutoActivityTracking(boolean enable) {
        autoActivityTracking = enable;
    }
}
