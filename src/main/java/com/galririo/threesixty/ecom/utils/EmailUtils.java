/*
 * Null or empty text is invalid; otherwise the trimmed text must match Android's e-mail address
 * pattern.
 */
package com.galririo.threesixty.ecom.utils;

import android.text.TextUtils;
import android.util.Patterns;

public class EmailUtils {

    public static boolean isEmailValid(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }
}
