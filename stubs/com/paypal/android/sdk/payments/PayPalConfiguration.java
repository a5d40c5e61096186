// Stand-in for the PayPal Android SDK (com.paypal.android.sdk.payments.PayPalConfiguration):
// PayPal's service cannot be reached here; the configuration is only carried to the stand-in
// PayPalService.
package com.paypal.android.sdk.payments;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class PayPalConfiguration implements Parcelable {

    public static final String ENVIRONMENT_PRODUCTION = "live";
    public static final String ENVIRONMENT_SANDBOX = "sandbox";

    private String environment = ENVIRONMENT_PRODUCTION;
    private String clientId;
    private boolean acceptCreditCards = true;
    private String merchantName;
    private Uri merchantPrivacyPolicyUri;
    private Uri merchantUserAgreementUri;

    public PayPalConfiguration() {
    }

    public PayPalConfiguration environment(String environment) {
        this.environment = environment;
        return this;
    }

    public PayPalConfiguration clientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public PayPalConfiguration acceptCreditCards(boolean acceptCreditCards) {
        this.acceptCreditCards = acceptCreditCards;
        return this;
    }

    public PayPalConfiguration merchantName(String merchantName) {
        this.merchantName = merchantName;
        return this;
    }

    public PayPalConfiguration merchantPrivacyPolicyUri(Uri uri) {
        this.merchantPrivacyPolicyUri = uri;
        return this;
    }

    public PayPalConfiguration merchantUserAgreementUri(Uri uri) {
        this.merchantUserAgreementUri = uri;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(environment);
        dest.writeString(clientId);
        dest.writeInt(acceptCreditCards ? 1 : 0);
        dest.writeString(merchantName);
        dest.writeParcelable(merchantPrivacyPolicyUri, flags);
        dest.writeParcelable(merchantUserAgreementUri, flags);
    }

    public static final Creator<PayPalConfiguration> CREATOR = new Creator<PayPalConfiguration>() {
        @Override
        public PayPalConfiguration createFromParcel(Parcel in) {
            PayPalConfiguration config = new PayPalConfiguration();
            config.environment = in.readString();
            config.clientId = in.readString();
            config.acceptCreditCards = in.readInt() != 0;
            config.merchantName = in.readString();
            config.merchantPrivacyPolicyUri = in.readParcelable(Uri.class.getClassLoader());
            config.merchantUserAgreementUri = in.readParcelable(Uri.class.getClassLoader());
            return config;
        }

        @Override
        public PayPalConfiguration[] newArray(int size) {
            return new PayPalConfiguration[size];
        }
    };
}
