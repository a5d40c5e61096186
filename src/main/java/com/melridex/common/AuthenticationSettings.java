package com.melridex.common;

public final class AuthenticationSettings {
    /**
     * These are the identifier kinds a login can require.
     */
    public static class Type {
        // Required email
        public static final String EMAIL = "email";
        // Required national id or passport number
        public static final String NUMBER = "number";
        // Required mobile number
        public static final String MOBILE = "mobile";
        // Required email or national id or passport number or mobile
        public static final String ANY = "any";
    }
}
