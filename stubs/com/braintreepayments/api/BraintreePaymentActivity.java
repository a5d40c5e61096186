// Stand-in for the Braintree drop-in payment screen (com.braintreepayments.api.BraintreePaymentActivity):
// Braintree cannot be reached here, so no payment method is taken and the activity finishes at
// once with RESULT_CANCELED. Only a test's own call to setTestResult makes the next start answer
// RESULT_OK with that nonce.
package com.braintreepayments.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.braintreepayments.api.models.PaymentMethodNonce;

public class BraintreePaymentActivity extends Activity {

    public static final String EXTRA_PAYMENT_METHOD_NONCE = "com.braintreepayments.api.dropin.EXTRA_PAYMENT_METHOD_NONCE";
    static final String EXTRA_CLIENT_TOKEN = "com.braintreepayments.api.dropin.EXTRA_CLIENT_TOKEN";
    static final String EXTRA_AMOUNT = "com.braintreepayments.api.dropin.EXTRA_AMOUNT";
    static final String EXTRA_ACTION_BAR_TITLE = "com.braintreepayments.api.dropin.EXTRA_ACTION_BAR_TITLE";
    static final String EXTRA_PRIMARY_DESCRIPTION = "com.braintreepayments.api.dropin.EXTRA_PRIMARY_DESCRIPTION";
    static final String EXTRA_SECONDARY_DESCRIPTION = "com.braintreepayments.api.dropin.EXTRA_SECONDARY_DESCRIPTION";
    static final String EXTRA_SUBMIT_BUTTON_TEXT = "com.braintreepayments.api.dropin.EXTRA_SUBMIT_BUTTON_TEXT";

    private static PaymentMethodNonce sTestResult;

    /** For tests only: the nonce the next start of this activity hands back. */
    public static synchronized void setTestResult(PaymentMethodNonce nonce) {
        sTestResult = nonce;
    }

    private static synchronized PaymentMethodNonce takeTestResult() {
        PaymentMethodNonce nonce = sTestResult;
        sTestResult = null;
        return nonce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client token, amount and texts that PaymentRequest puts in the intent are never read
        // here, unlike the real drop-in, which needs the client token.
        PaymentMethodNonce nonce = takeTestResult();
        if (nonce != null) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_PAYMENT_METHOD_NONCE, nonce));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
