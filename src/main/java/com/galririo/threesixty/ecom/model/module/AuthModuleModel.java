/*
 * Holds login and account settings. These are a logo, the username and password types, and a
 * login-required flag. There are also switches for account creation, Facebook, Twitter, PayPal and
 * password reset. Finally there are flags and URLs for signup, address creation and checkout done
 * on the web, plus an edit-account URL. Twitter settings come as one TwitterDataModel, while
 * PayPal settings are a map of PaypalDataModel values keyed by string. Every member is a plain
 * field with a getter and setter and no checks. Nothing here ties a flag to its data, so
 * enableTwitter can be true while twitterAppData is still null, and callers have to check both.
 */
package com.galririo.threesixty.ecom.model.module;

import com.galririo.threesixty.ecom.model.module.login.PaypalDataModel;
import com.galririo.threesixty.ecom.model.module.login.TwitterDataModel;

import java.util.HashMap;

public class AuthModuleModel {
    private String logo;
    private String usernameType;
    private String passwordType;
    private boolean loginRequired;
    /**
     * Unlike the other booleans, which start false, this one starts true, so isEnableCreateAccount
     * returns true unless setEnableCreateAccount(false) is called.
     */
    private boolean enableCreateAccount = true;
    private boolean enableFacebook;
    private boolean enableTwitter;
    private TwitterDataModel twitterAppData;
    private boolean enablePaypal;
    /**
     * Declared as HashMap rather than Map, so the setter accepts only a HashMap. The getter
     * returns the stored map itself, so callers that add or remove entries change this model's
     * data.
     */
    private HashMap<String, PaypalDataModel> paypalAppData;
    private boolean enablePasswordReset;
    private boolean webSignupUsed;
    private boolean webAddressCreationUsed;
    private boolean webCheckoutUsed;
    private String signUpUrl;
    private String addressCreationUrl;
    /**
     * Has no matching boolean, unlike signUpUrl, addressCreationUrl and checkoutUrl, which pair
     * with webSignupUsed, webAddressCreationUsed and webCheckoutUsed.
     */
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

    public TwitterDataModel getTwitterAppData() {
        return twitterAppData;
    }

    public void setTwitterAppData(TwitterDataModel twitterAppData) {
        this.twitterAppData = twitterAppData;
    }

    public boolean isEnablePaypal() {
        return enablePaypal;
    }

    public void setEnablePaypal(boolean enablePaypal) {
        this.enablePaypal = enablePaypal;
    }

    public HashMap<String, PaypalDataModel> getPaypalAppData() {
        return paypalAppData;
    }

    public void setPaypalAppData(HashMap<String, PaypalDataModel> paypalAppData) {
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
