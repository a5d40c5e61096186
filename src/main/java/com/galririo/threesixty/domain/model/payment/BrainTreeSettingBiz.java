/*
 * Mutable holder for two Braintree settings: a sandbox flag that is false until set, and a method
 * name that is null until set.
 */
package com.galririo.threesixty.domain.model.payment;

public class BrainTreeSettingBiz {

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
