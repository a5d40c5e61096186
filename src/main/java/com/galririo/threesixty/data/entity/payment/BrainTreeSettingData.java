/*
 * Gson-mapped Braintree settings: the JSON key useSandbox fills isUseSandBox and methodName fills
 * methodName. A missing useSandbox key leaves the flag at false.
 */
package com.galririo.threesixty.data.entity.payment;

import com.google.gson.annotations.SerializedName;

public class BrainTreeSettingData {
    @SerializedName("useSandbox")
    boolean isUseSandBox;

    @SerializedName("methodName")
    String methodName;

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
