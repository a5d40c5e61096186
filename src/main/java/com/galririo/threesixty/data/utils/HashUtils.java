/*
 * Digests the UTF-8 bytes of a text with the named algorithm and returns lower-case hex, two
 * characters per byte; a null text gives null.
 */
package com.galririo.threesixty.data.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes text with a named digest algorithm (for example "MD5") into lower-case hex.
 */
public class HashUtils {

    public static String hashWithAlgorithm(String text, String algorithm) {
        if (text == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] hash = digest.digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // Masking turns a negative byte such as -1 into 255, printed "ff"; %02x pads 10 to
                // "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
