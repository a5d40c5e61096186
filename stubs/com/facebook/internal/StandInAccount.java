// Part of the stand-in for the Facebook Android SDK: the one Facebook account the stand-in signs
// in. It is read from the system property "galririo.facebook.account" as "id,name,email"
// (default "1000000000001,Facebook User,facebook.user@example.com").
package com.facebook.internal;

public final class StandInAccount {

    public static final String PROPERTY = "galririo.facebook.account";
    private static final String DEFAULT = "1000000000001,Facebook User,facebook.user@example.com";

    private StandInAccount() {
    }

    /** Returns {id, name, email}; a missing part is an empty string. */
    public static String[] get() {
        String value = System.getProperty(PROPERTY, DEFAULT);
        String[] parts = value.split(",", 3);
        String[] account = {"", "", ""};
        for (int i = 0; i < parts.length; i++) {
            account[i] = parts[i].trim();
        }
        return account;
    }
}
