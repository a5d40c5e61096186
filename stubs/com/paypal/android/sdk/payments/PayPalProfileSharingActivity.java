// Stand-in for the PayPal Android SDK (com.paypal.android.sdk.payments.PayPalProfileSharingActivity):
// PayPal cannot be reached here, so nobody signs in and the activity finishes at once with
// RESULT_CANCELED. Only a test's own call to setTestResult makes the next start answer RESULT_OK
// with that authorization.
package com.paypal.android.sdk.payments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayPalProfileSharingActivity extends Activity {

    public static final String EXTRA_RESULT_AUTHORIZATION = "com.paypal.android.sdk.authorization";

    private static PayPalAuthorization sTestResult;

    /** For tests only: the authorization the next start of this activity hands back. */
    public static synchronized void setTestResult(PayPalAuthorization authorization) {
        sTestResult = authorization;
    }

    private static synchronized PayPalAuthorization takeTestResult() {
        PayPalAuthorization authorization = sTestResult;
        sTestResult = null;
        return authorization;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent's extras are never read here; the SDK takes its configuration and requested
        // scopes from them.
        PayPalAuthorization authorization = takeTestResult();
        if (authorization != null) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT_AUTHORIZATION, authorization));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
