// Stand-in for the PayPal Android SDK (com.paypal.android.sdk.payments.PaymentConfirmation): the
// result of a payment taken by PaymentActivity (only ever made by a test, see
// PaymentActivity.setTestResult).
package com.paypal.android.sdk.payments;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentConfirmation implements Parcelable {

    private final String environment;
    private final ProofOfPayment proofOfPayment;

    public PaymentConfirmation(String environment, ProofOfPayment proofOfPayment) {
        this.environment = environment;
        this.proofOfPayment = proofOfPayment;
    }

    public ProofOfPayment getProofOfPayment() {
        return proofOfPayment;
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            // Here the client object has only environment and platform; the PayPal SDK's also
            // names its SDK version and product.
            JSONObject client = new JSONObject();
            client.put("environment", environment);
            client.put("platform", "Android");
            json.put("client", client);
            json.put("response", proofOfPayment.toJSONObject());
            json.put("response_type", "payment");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(environment);
        dest.writeString(proofOfPayment.paymentId());
        dest.writeString(proofOfPayment.state());
        dest.writeString(proofOfPayment.createTime());
        dest.writeString(proofOfPayment.intent());
    }

    public static final Creator<PaymentConfirmation> CREATOR = new Creator<PaymentConfirmation>() {
        @Override
        public PaymentConfirmation createFromParcel(Parcel in) {
            String environment = in.readString();
            return new PaymentConfirmation(environment,
                    new ProofOfPayment(in.readString(), in.readString(), in.readString(), in.readString()));
        }

        @Override
        public PaymentConfirmation[] newArray(int size) {
            return new PaymentConfirmation[size];
        }
    };
}
