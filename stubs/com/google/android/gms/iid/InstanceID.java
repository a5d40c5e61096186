// Stand-in for Google Play services (com.google.android.gms.iid.InstanceID): GCM registration
// cannot be reached here. The token is made from this app install's id and the sender and scope
// the app gives, and stays the same for them.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public final class InstanceID {

    private static InstanceID sInstance;

    private final String id;

    private InstanceID(String id) {
        this.id = id;
    }

    public static synchronized InstanceID getInstance(Context context) {
        if (sInstance == null) {
            SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
            String id = prefs.getString("|S|id", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("|S|id", id).apply();
            }
            sInstance = new InstanceID(id);
        }
        return sInstance;
    }

    /**
     * Returns at once here; the real call blocks on the network.
     */
    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        if (authorizedEntity == null || authorizedEntity.isEmpty()) {
            throw new IOException("INVALID_SENDER");
        }
        return id + ":" + scope + "-" + authorizedEntity;
    }
}
