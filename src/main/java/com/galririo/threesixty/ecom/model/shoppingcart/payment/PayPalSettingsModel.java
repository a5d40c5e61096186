/*
 * Holds one payment method's settings: a sandbox flag, a method name, a client id and an email
 * address. All are stored as given with no checks, so unset strings stay null and the flag stays
 * false.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.payment;

public class PayPalSettingsModel {
    boolean isUseSandBox;

    String methodName;
    String clientId;
    String emailAddress;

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

    /**
     * The setter has an Is prefix that isUseSandBox lacks, so bean-style name pairing does not
     * match the two accessors.
     */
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
