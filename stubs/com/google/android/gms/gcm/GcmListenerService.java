// Stand-in for Google Cloud Messaging (com.google.android.gms.gcm.GcmListenerService): there is
// no GCM connection here. A push message arrives as GCM hands it to the app: the service started
// with action "com.google.android.c2dm.intent.RECEIVE" and the message's data as extras (the
// sender under "from"). It is passed to onMessageReceived on the main thread, and the service is
// left running so that work the message started can finish.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {

    static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_RECEIVE.equals(intent.getAction())) {
            Bundle data = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
            String from = data.getString("from");
            data.remove("from");
            // Called on the main thread here; GCM calls it on a background thread.
            onMessageReceived(from, data);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
