// Stand-in for Google Play services (com.google.android.gms.auth.GoogleAuthUtil): Google's token
// service cannot be reached here. A token is made from the account name and scope the app gives.
package com.google.android.gms.auth;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.Charset;

public final class GoogleAuthUtil {

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope)
            throws IOException, UserRecoverableAuthException {
        if (accountName == null || accountName.isEmpty()) {
            throw new IllegalArgumentException("Account name cannot be empty!");
        }
        // This stub never throws IOException or UserRecoverableAuthException, though the real call
        // can.
        return "ya29.standin." + Base64.encodeToString((accountName + " " + scope).getBytes(Charset.forName("UTF-8")),
                Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
    }
}
