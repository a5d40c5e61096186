/*
 * Gson-mapped PayPal settings: the JSON keys paypalEmailAddress and paypalClientId fill the
 * shorter-named fields emailAddress and clientId. The key useSandbox fills isUseSandBox, and
 * methodName maps directly.
 */
package com.galririo.threesixty.data.entity.payment;

import com.google.gson.annotations.SerializedName;

public class PayPalSettingData {
    @SerializedName("paypalEmailAddress")
    String emailAddress;

    @SerializedName("paypalClientId")
    String clientId;

    /**
     * The annotation fixes the JSON key, so the Java field can be renamed freely. Changing the
     * annotation string changes which key Gson reads and writes.
     */
    @SerializedName("useSandbox")
    boolean isUseSandBox;

    @SerializedName("methodName")
    String methodName;

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public boolean isUseSandBox() {
        return isUseSandBox;
    }

    public void setIsUseSandBox(boolean useSandBox) {
        isUseSandBox = useSandBox;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
