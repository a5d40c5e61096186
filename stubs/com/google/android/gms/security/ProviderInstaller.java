// Stand-in for Google Play services (com.google.android.gms.security.ProviderInstaller): there is
// no Play services security provider to install here; the platform's own provider is used.
package com.google.android.gms.security;

import android.content.Context;

public final class ProviderInstaller {

    private ProviderInstaller() {
    }

    public static void installIfNeeded(Context context) {
    }
}
