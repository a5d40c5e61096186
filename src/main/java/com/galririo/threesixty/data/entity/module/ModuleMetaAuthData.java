/*
 * Carries login and account settings for a module: credential types, whether login is required,
 * which sign-in and payment options are switched on with their app data, and whether sign-up,
 * address creation and checkout use web pages at the given URLs. It implements GalriRioType, so it
 * can sit in a module's meta-data slot. Every member is a plain field with a getter and setter.
 * Nothing here checks that a flag and its matching data or URL are both set.
 */
package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.module.login.PaypalDataData;
import com.galririo.threesixty.data.entity.module.login.TwitterDataData;

import java.util.HashMap;

public class ModuleMetaAuthData implements GalriRioType {

    private String logo;

    /**
     * usernameType and passwordType are free strings, and this class enforces no set of allowed
     * values for them.
     */
    private String usernameType;

    private String passwordType;

    private boolean loginRequired;

    /**
     * This starts true, so a new instance allows account creation until something sets it false.
     * Every other boolean in the class starts false by Java default.
     */
    private boolean enableCreateAccount = true;

    private boolean enableTwitter;

    private boolean enableFacebook;

    private TwitterDataData twitterAppData;

    private boolean enablePaypal;

    /**
     * Each string key maps to one app-data entry. The field and its accessors use the concrete
     * HashMap type, so the setter accepts only a HashMap, not any Map, and stores that same
     * instance.
     */
    private HashMap<String, PaypalDataData> paypalAppData;

    private boolean enablePasswordReset;

    private boolean webSignupUsed;

    private boolean webAddressCreationUsed;

    private boolean webCheckoutUsed;

    /**
     * The URL fields are plain strings with no format check, and each is null until it is set.
     */
    private String signUpUrl;

    private String addressCreationUrl;

    private String editAccountUrl;

    private String checkoutUrl;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getUsernameType() {
        return usernameType;
    }

    public void setUsernameType(String usernameType) {
        this.usernameType = usernameType;
    }

    public String getPasswordType() {
        return passwordType;
    }

    public void setPasswordType(String passwordType) {
        this.passwordType = passwordType;
    }

    public boolean isLoginRequired() {
        return loginRequired;
    }

    public void setLoginRequired(boolean loginRequired) {
        this.loginRequired = loginRequired;
    }

    public boolean isEnableCreateAccount() {
        return enableCreateAccount;
    }

    public void setEnableCreateAccount(boolean enableCreateAccount) {
        this.enableCreateAccount = enableCreateAccount;
    }

    public boolean isEnableFacebook() {
        return enableFacebook;
    }

    public void setEnableFacebook(boolean enableFacebook) {
        this.enableFacebook = enableFacebook;
    }

    public boolean isEnableTwitter() {
        return enableTwitter;
    }

    public void setEnableTwitter(boolean enableTwitter) {
        this.enableTwitter = enableTwitter;
    }

    public TwitterDataData getTwitterAppData() {
        return twitterAppData;
    }

    public void setTwitterAppData(TwitterDataData twitterAppData) {
        this.twitterAppData = twitterAppData;
    }

    public boolean isEnablePaypal() {
        return enablePaypal;
    }

    public void setEnablePaypal(boolean enablePaypal) {
        this.enablePaypal = enablePaypal;
    }

    public HashMap<String, PaypalDataData> getPaypalAppData() {
        return paypalAppData;
    }

    public void setPaypalAppData(HashMap<String, PaypalDataData> paypalAppData) {
        this.paypalAppData = paypalAppData;
    }

    public boolean isEnablePasswordReset() {
        return enablePasswordReset;
    }

    public void setEnablePasswordReset(boolean enablePasswordReset) {
        this.enablePasswordReset = enablePasswordReset;
    }

    public boolean isWebSignupUsed() {
        return webSignupUsed;
    }

    public void setWebSignupUsed(boolean webSignupUsed) {
        this.webSignupUsed = webSignupUsed;
    }

    public boolean isWebAddressCreationUsed() {
        return webAddressCreationUsed;
    }

    public void setWebAddressCreationUsed(boolean webAddressCreationUsed) {
        this.webAddressCreationUsed = webAddressCreationUsed;
    }

    public boolean isWebCheckoutUsed() {
        return webCheckoutUsed;
    }

    public void setWebCheckoutUsed(boolean webCheckoutUsed) {
        this.webCheckoutUsed = webCheckoutUsed;
    }

    public String getSignUpUrl() {
        return signUpUrl;
    }

    public void setSignUpUrl(String signUpUrl) {
        this.signUpUrl = signUpUrl;
    }

    public String getAddressCreationUrl() {
        return addressCreationUrl;
    }

    public void setAddressCreationUrl(String addressCreationUrl) {
        this.addressCreationUrl = addressCreationUrl;
    }

    public String getEditAccountUrl() {
        return editAccountUrl;
    }

    public void setEditAccountUrl(String editAccountUrl) {
        this.editAccountUrl = editAccountUrl;
    }

    public String getCheckoutUrl() {
        return checkoutUrl;
    }

    public void setCheckoutUrl(String checkoutUrl) {
        this.checkoutUrl = checkoutUrl;
    }
}
