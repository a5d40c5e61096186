// Stand-in for the PayPal Android SDK (com.paypal.android.sdk.payments.ProofOfPayment).
package com.paypal.android.sdk.payments;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProofOfPayment {

    private final String paymentId;
    private final String state;
    private final String createTime;
    private final String intent;

    public ProofOfPayment(String paymentId, String state, String createTime, String intent) {
        this.paymentId = paymentId;
        this.state = state;
        this.createTime = createTime;
        this.intent = intent;
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("create_time", createTime);
            json.put("id", paymentId);
            json.put("intent", intent);
            json.put("state", state);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    String paymentId() {
        return paymentId;
    }

    String state() {
        return state;
    }

    String createTime() {
        return createTime;
    }

    String intent() {
        return intent;
    }
}
