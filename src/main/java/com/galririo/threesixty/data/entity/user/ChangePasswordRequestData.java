/*
 * Groups the data a password change request carries: an AuthTokenRequestData for the user's
 * authentication, a nested Password holding the current and new password, and appKey and
 * customerId strings. No field is validated or annotated for JSON here. Every field starts null
 * and is set only through its setter.
 */
package com.galririo.threesixty.data.entity.user;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.server.AuthTokenRequestData;

public class ChangePasswordRequestData implements GalriRioType {

    private AuthTokenRequestData userAuth;

    /**
     * Both passwords travel together in one nested object instead of as separate top-level fields.
     */
    private ChangePasswordRequestData.Password passwords;

    private String appKey;

    private String customerId;

    public AuthTokenRequestData getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(AuthTokenRequestData userAuth) {
        this.userAuth = userAuth;
    }

    public ChangePasswordRequestData.Password getPasswords() {
        return passwords;
    }

    public void setPasswords(ChangePasswordRequestData.Password passwords) {
        this.passwords = passwords;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }


    /**
     * Because the class is static, a Password can be built on its own and then attached with
     * setPasswords. Both of its strings start null.
     */
    public static class Password {

        private String currentPassword;

        private String newPassword;

        public String getCurrentPassword() {
            return currentPassword;
        }

        public void setCurrentPassword(String currentPassword) {
            this.currentPassword = currentPassword;
        }

        public String getNewPassword() {
            return newPassword;
        }

        public void setNewPassword(String newPassword) {
            this.newPassword = newPassword;
        }

    }
}
