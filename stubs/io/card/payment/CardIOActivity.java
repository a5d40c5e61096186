// Stand-in for card.io (io.card.payment.CardIOActivity): there is no camera scan here, so no card
// is read and the activity finishes at once with RESULT_CANCELED and no data. Only a test's own
// call to setTestResult makes the next start hand back that card under EXTRA_SCAN_RESULT.
package io.card.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CardIOActivity extends Activity {

    public static final String EXTRA_SCAN_RESULT = "io.card.payment.scanResult";
    public static final String EXTRA_REQUIRE_EXPIRY = "io.card.payment.requireExpiry";
    public static final String EXTRA_REQUIRE_CVV = "io.card.payment.requireCVV";
    public static final String EXTRA_REQUIRE_POSTAL_CODE = "io.card.payment.requirePostalCode";

    /** The result code card.io answers with when it hands back a card. */
    private static final int RESULT_CARD_INFO = 13274384;

    private static CreditCard sTestResult;

    /** For tests only: the card the next start of this activity hands back. */
    public static synchronized void setTestResult(CreditCard card) {
        sTestResult = card;
    }

    private static synchronized CreditCard takeTestResult() {
        CreditCard card = sTestResult;
        sTestResult = null;
        return card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The EXTRA_REQUIRE_* options are never read; card.io asks for those fields when they are
        // set.
        CreditCard card = takeTestResult();
        if (card != null) {
            setResult(RESULT_CARD_INFO, new Intent().putExtra(EXTRA_SCAN_RESULT, card));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
