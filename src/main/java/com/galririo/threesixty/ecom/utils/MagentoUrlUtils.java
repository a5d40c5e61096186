/*
 * Builds four endpoint URLs by joining a caller-given base URL with fixed relative paths set in
 * the constructor, and all four getters share generateUrl.
 */
package com.galririo.threesixty.ecom.utils;

public class MagentoUrlUtils {

    private String createAccount;
    private String editProfile;
    private String customerAddress;
    private String checkoutUrl;

    public MagentoUrlUtils() {
        createAccount = "japi/customer/register";
        editProfile = "japi/customer/edit";
        customerAddress = "japi/customer/address";
        checkoutUrl = "japi/checkout/onepage";
    }

    public String getCreateAccountUrl(String baseUrl) {
        return generateUrl(baseUrl, createAccount);
    }

    public String getEditProfileUrl(String baseUrl) {
        return generateUrl(baseUrl, editProfile);
    }

    public String getCustomerAddressUrl(String baseUrl) {
        return generateUrl(baseUrl, customerAddress);
    }

    public String getCheckoutUrl(String baseUrl) {
        return generateUrl(baseUrl, checkoutUrl);
    }

    private String generateUrl(String baseUrl, String url) {
        StringBuilder createAccountUrl = new StringBuilder();
        // A null or empty base yields "", not the bare path. Otherwise a slash is added only when
        // missing, so the bases "api" and "api/" with the register path both give
        // "api/japi/customer/register".
        if (baseUrl != null && !baseUrl.isEmpty()) {
            if (!baseUrl.endsWith("/")) {
                baseUrl += "/";
            }

            createAccountUrl.append(baseUrl);
            createAccountUrl.append(url);
        }

        return createAccountUrl.toString();
    }

}
