/*
 * Writes a tagged message to standard output in the form "TAG: message".
 */
package com.galririo.threesixty.domain;

public class Log {

    public static void log(String TAG, Object message) {
        System.out.println(TAG + ": " + message);
    }
}
