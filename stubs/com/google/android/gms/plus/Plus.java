// Stand-in for Google Play services (com.google.android.gms.plus.Plus): Google sign-in cannot be
// reached here. A connected GoogleApiClient is signed in to one account, named by the system
// property "galririo.google.account" (default "google.user@example.com").
package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class Plus {

    public static final Object API = "Plus.API";
    public static final String SCOPE_PLUS_PROFILE = "https://www.googleapis.com/auth/plus.me";

    public static final Account AccountApi = new Account();

    private Plus() {
    }

    public static final class Account {

        Account() {
        }

        public String getAccountName(GoogleApiClient client) {
            if (client == null || !client.isConnected()) {
                throw new IllegalStateException("GoogleApiClient must be connected.");
            }
            return System.getProperty("galririo.google.account", "google.user@example.com");
        }

        /**
         * Does nothing here; Google Plus clears the client's default account.
         */
        public void clearDefaultAccount(GoogleApiClient client) {
        }

        public PendingResult<Status> revokeAccessAndDisconnect(GoogleApiClient client) {
            client.disconnect();
            return new PendingResult<>(new Status(0));
        }
    }
}
