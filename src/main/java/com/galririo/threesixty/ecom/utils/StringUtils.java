/*
 * String helpers for password hashing, Base64 round trips, hex output, asset reading, trimming,
 * country names and a styled cart badge. hashPassword runs SHA1, which uses convertToHex, then
 * passes the result to encode; decode reverses only the Base64 step. Hashing and asset-reading
 * failures are logged through Crittercism and return null instead of throwing.
 */
package com.galririo.threesixty.ecom.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.Base64;

import com.crittercism.app.Crittercism;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class StringUtils {

    /**
     * Returns the Base64 of the lowercase hex SHA-1 text, not of the raw digest bytes, or null if
     * either step throws.
     */
    public static String hashPassword(String password) {
        String hashedPassword = null;
        try {
            String sha1Password = SHA1(password);
            hashedPassword = encode(sha1Password);
        } catch (NoSuchAlgorithmException e) {
            Crittercism.logHandledException(e);
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            Crittercism.logHandledException(e);
            e.printStackTrace();
        }

        return hashedPassword;
    }

    public static String encode(String str) throws UnsupportedEncodingException {
        // Base64.DEFAULT wraps lines and ends with a newline, so stored hashes must be compared in
        // this same format.
        String encoded = Base64.encodeToString(str.getBytes("UTF-8"), Base64.DEFAULT);
        return encoded;
    }

    public static String decode(String str) throws UnsupportedEncodingException {
        byte[] decoded = Base64.decode(str, Base64.DEFAULT);
        String str1 = new String(decoded, "UTF-8");
        return str1;
    }

    public static String SHA1(String text) throws NoSuchAlgorithmException,
            UnsupportedEncodingException {
        MessageDigest md;
        md = MessageDigest.getInstance("SHA-1");

        byte[] sha1hash;
        // ISO-8859-1 uses one byte per char, so text.length() equals the byte count passed here.
        md.update(text.getBytes("iso-8859-1"), 0, text.length());
        sha1hash = md.digest();

        return convertToHex(sha1hash);
    }

    public static String convertToHex(byte[] data) {

        StringBuilder buf = new StringBuilder();
        for (byte b : data) {
            // Each byte becomes two lowercase hex digits, high nibble first, because the do-while
            // runs twice per byte. For 0xA5, the high nibble 10 gives 'a' and the low nibble 5
            // gives '5'.
            int halfbyte = (b >>> 4) & 0x0F;
            int two_halfs = 0;
            do {
                buf.append((0 <= halfbyte) && (halfbyte <= 9) ? (char) ('0' + halfbyte)
                        : (char) ('a' + (halfbyte - 10)));
                halfbyte = b & 0x0F;
            } while (two_halfs++ < 1);
        }
        return buf.toString();
    }

    public static String loadJSONFromAsset(Context context, String uri) {
        String json = null;
        try {

            InputStream is = context.getAssets().open(uri);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            Crittercism.logHandledException(ex);
            ex.printStackTrace();
        }
        // Null here means the asset could not be opened or read.
        return json;

    }

    public static String removeLasts(String str, int numberRemove) {

        // "abcde" with 2 gives "abc". Removing the whole length or more gives an empty string.
        if (numberRemove < str.length())
            return str.substring(0, str.length() - numberRemove);
        else {
            return "";
        }
    }
    public static String getCountryName(String countryCode){
        // With an empty language only the region is set, so the name is shown in the device's
        // default locale, e.g. "US" becomes "United States" in English.
        Locale locale = new Locale("", countryCode);
        return locale.getDisplayCountry();
    }


    public static Spannable makeShoppingCartCount() {
        String countText = "99+";
        Spannable sb = new SpannableString(countText);
        // Only index 2, the "+", gets the span, which shrinks it slightly and raises it.
        sb.setSpan(new SubScriptSpan(0.9f), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }


    private static class SubScriptSpan extends MetricAffectingSpan {
        float ratio = 0.5f;

        public SubScriptSpan(float ratio) {
            this.ratio = ratio;
        }

        @Override
        public void updateMeasureState(TextPaint textPaint) {
            // deliberately empty.
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            // The size is scaled by ratio. Ascent is negative, so adding a third of it raises the
            // baseline. Measurement stays unscaled, so width is computed at full size.
            textPaint.setTextSize(textPaint.getTextSize() * ratio);
            textPaint.baselineShift += (int) (textPaint.ascent() / 3.0f);
        }

    }

}
