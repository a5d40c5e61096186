package com.galririo.threesixty.domain.model.payment;

/**
 * PayPal payment setting. Fields are package-private, so code in this package can change them
 * without the setters.
 */
public class PayPalSettingBiz {

    /**
     * Default constructor for PayPalSettingBiz.
     */
    public PayPalSettingBiz() {
        super();
    }

    String emailAddress;

    String clientId;

    /**
     * Defaults to false when never set, so sandbox use must be turned on by a setter call.
     */
    boolean isUseSandBox;

    String methodName;

    /*GETTERS & SETTERS*/

    /**
     * Gets for emailAddress.
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Sets for emailAddress.
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * Gets for clientId.
     */
    public String getClientId() {
        return clientId;
    }

    /**
     * Sets for clientId.
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Gets for isUseSandBox.
     */
    public boolean isUseSandBox() {
        return isUseSandBox;
    }

    /**
     * Sets for isUseSandBox.
     */
    public void setIsUseSandBox(boolean useSandBox) {
        isUseSandBox = useSandBox;
    }

    /**
     * Gets for methodName.
     */
    public String getMethodName() {
        return methodName;
    }

    /**
     * Sets for methodName.
     */
    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
    /*GETTERS & SETTERS*/

}
