/*
 * Holds the settings of an authentication module as a mutable bean: login field types, whether
 * login is required, which account features and third-party sign-in options are on, and the web
 * page flags and URLs. An instance is built from an existing BaseModuleBiz and then filled through
 * setters. No setter checks or derives anything, so each enable flag and its matching data field
 * are independent. For example, enableTwitter can be true while twitterAppData is still null.
 * Getters return the stored references themselves, so a caller that changes the returned PayPal
 * map changes the map held here.
 */
package com.galririo.threesixty.domain.model.module;

import com.galririo.threesixty.domain.model.module.login.PayPalDataBiz;
import com.galririo.threesixty.domain.model.module.login.TwitterDataBiz;

import java.util.HashMap;

public class AuthModuleBiz extends BaseModuleBiz {

    private String logo;
    private String usernameType;
    private String passwordType;
    private boolean loginRequired;
    /**
     * Defaults to true, while every other boolean here defaults to false, so account creation
     * stays on unless setEnableCreateAccount(false) is called.
     */
    private boolean enableCreateAccount = true;
    private boolean enableFacebook;
    private boolean enableTwitter;
    private TwitterDataBiz twitterAppData;
    private boolean enablePaypal;
    /**
     * Null until set. The setter keeps the caller's map rather than a copy, so later changes to
     * that map show through getPaypalAppData. It is typed as HashMap rather than Map, so callers
     * must supply a HashMap.
     */
    private HashMap<String, PayPalDataBiz> paypalAppData;
    private boolean enablePasswordReset;

    /*Web properties*/
    private boolean webSignupUsed;  //Whether web signup page is used
    private boolean webAddressCreationUsed;  //Whether web address creation page is used
    private boolean webCheckoutUsed;  //Whether web checkout page is used

    /**
     * Nothing ties these URLs to the web*Used flags above, so a flag can be true while its URL is
     * null.
     */
    private String signUpUrl;
    private String addressCreationUrl;
    private String editAccountUrl;
    private String checkoutUrl;


    /**
     * This is the only constructor, so every instance starts from an existing BaseModuleBiz passed
     * up to the base class.
     */
    public AuthModuleBiz(final BaseModuleBiz baseModuleBiz) {
        super(baseModuleBiz);
    }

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

    public TwitterDataBiz getTwitterAppData() {
        return twitterAppData;
    }

    public void setTwitterAppData(TwitterDataBiz twitterAppData) {
        this.twitterAppData = twitterAppData;
    }

    public boolean isEnablePaypal() {
        return enablePaypal;
    }

    public void setEnablePaypal(boolean enablePaypal) {
        this.enablePaypal = enablePaypal;
    }

    public HashMap<String, PayPalDataBiz> getPaypalAppData() {
        return paypalAppData;
    }

    public void setPaypalAppData(HashMap<String, PayPalDataBiz> paypalAppData) {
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
