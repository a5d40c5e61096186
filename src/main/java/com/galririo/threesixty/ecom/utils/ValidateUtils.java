/*
 * Lazily created single instance whose validateEmail hands the text straight to
 * EmailUtils.isEmailValid.
 */
package com.galririo.threesixty.ecom.utils;

public class ValidateUtils {

    private static ValidateUtils sInstance;

    private ValidateUtils() {
    }

    /**
     * Synchronized so that threads calling this at the same time share one instance.
     */
    public static synchronized ValidateUtils getInstance() {
        if (sInstance == null) {
            sInstance = new ValidateUtils();
        }
        return sInstance;
    }

    public boolean validateEmail(String email) {
        return EmailUtils.isEmailValid(email);
    }
}
