// Stand-in for the PayPal Android SDK (com.paypal.android.sdk.payments.PaymentActivity): PayPal
// cannot be reached here, so no payment is taken and the activity finishes at once with
// RESULT_CANCELED. Only a test's own call to setTestResult makes the next start answer
// RESULT_OK with that confirmation.
package com.paypal.android.sdk.payments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentActivity extends Activity {

    public static final String EXTRA_PAYMENT = "com.paypal.android.sdk.payment";
    public static final String EXTRA_RESULT_CONFIRMATION = "com.paypal.android.sdk.paymentConfirmation";

    private static PaymentConfirmation sTestResult;

    /** For tests only: the confirmation the next start of this activity hands back. */
    public static synchronized void setTestResult(PaymentConfirmation confirmation) {
        sTestResult = confirmation;
    }

    private static synchronized PaymentConfirmation takeTestResult() {
        PaymentConfirmation confirmation = sTestResult;
        sTestResult = null;
        return confirmation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EXTRA_PAYMENT is never read here; the SDK takes the payment from it.
        PaymentConfirmation confirmation = takeTestResult();
        if (confirmation != null) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT_CONFIRMATION, confirmation));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
