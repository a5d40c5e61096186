/*
 * Holds two settings for one payment method, a sandbox flag and a method name. Both are
 * package-visible and default to false and null until set.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.payment;

public class BrainTreeSettingsModel {
    boolean isUseSandBox;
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
