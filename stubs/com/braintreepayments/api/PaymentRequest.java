// Stand-in for the Braintree Android SDK (com.braintreepayments.api.PaymentRequest): Braintree
// cannot be reached here. The request opens the stand-in BraintreePaymentActivity, which answers
// cancelled.
package com.braintreepayments.api;

import android.content.Context;
import android.content.Intent;

public class PaymentRequest {

    private String clientToken;
    private String amount;
    private String actionBarTitle;
    private String primaryDescription;
    private String secondaryDescription;
    private String submitButtonText;

    public PaymentRequest clientToken(String clientToken) {
        this.clientToken = clientToken;
        return this;
    }

    public PaymentRequest amount(String amount) {
        this.amount = amount;
        return this;
    }

    public PaymentRequest actionBarTitle(String title) {
        this.actionBarTitle = title;
        return this;
    }

    public PaymentRequest primaryDescription(String description) {
        this.primaryDescription = description;
        return this;
    }

    public PaymentRequest secondaryDescription(String description) {
        this.secondaryDescription = description;
        return this;
    }

    public PaymentRequest submitButtonText(String text) {
        this.submitButtonText = text;
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(context, BraintreePaymentActivity.class)
                .putExtra(BraintreePaymentActivity.EXTRA_CLIENT_TOKEN, clientToken)
                .putExtra(BraintreePaymentActivity.EXTRA_AMOUNT, amount)
                .putExtra(BraintreePaymentActivity.EXTRA_ACTION_BAR_TITLE, actionBarTitle)
                .putExtra(BraintreePaymentActivity.EXTRA_PRIMARY_DESCRIPTION, primaryDescription)
                .putExtra(BraintreePaymentActivity.EXTRA_SECONDARY_DESCRIPTION, secondaryDescription)
                .putExtra(BraintreePaymentActivity.EXTRA_SUBMIT_BUTTON_TEXT, submitButtonText);
    }
}
