/*
 * Turns text into the 32-character lower-case hex form of its MD5 digest.
 */
package com.galririo.threesixty.ecom.utils.encryption;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /**
     * Lower-case hex MD5 of the UTF-8 text, as image services expect for e-mail hashes.
     */
    public static String md5Hex(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // b & 0xff turns the signed byte into 0 to 255, so -1 gives "ff" and not a
                // negative number; %02x pads values below 16, so 10 gives "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Java requires every platform to support both MD5 and UTF-8, so the checked
            // exceptions are rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
