// Stand-in for the PayPal Android SDK (com.paypal.android.sdk.payments.PayPalAuthorization): the
// result of a profile-sharing sign-in (only ever made by a test, see
// PayPalProfileSharingActivity.setTestResult).
package com.paypal.android.sdk.payments;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayPalAuthorization implements Parcelable {

    private final String environment;
    private final String authorizationCode;

    public PayPalAuthorization(String environment, String authorizationCode) {
        this.environment = environment;
        this.authorizationCode = authorizationCode;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(environment);
        dest.writeString(authorizationCode);
    }

    public static final Creator<PayPalAuthorization> CREATOR = new Creator<PayPalAuthorization>() {
        @Override
        public PayPalAuthorization createFromParcel(Parcel in) {
            return new PayPalAuthorization(in.readString(), in.readString());
        }

        @Override
        public PayPalAuthorization[] newArray(int size) {
            return new PayPalAuthorization[size];
        }
    };
}
