package com.galririo.threesixty.data.utils;

import java.util.Date;
import java.util.Locale;
import java.text.SimpleDateFormat;

/**
 * Small text helpers shared by the mappers.
 */
public class StringUtils {

    /**
     * The display name of a country given its ISO code; the code itself when it names no country.
     */
    public static String getCountryName(String countryId) {
        if (countryId == null || countryId.isEmpty()) {
            // Null or empty codes are returned as they came.
            return countryId;
        }
        // Names are in the device's default language; a code naming no country gives back the code
        // or empty.
        String name = new Locale("", countryId).getDisplayCountry();
        return name == null || name.isEmpty() ? countryId : name;
    }

    /**
     * A PayPal user id is a URI whose last path segment is the id itself.
     */
    public static String parsePaypalIdFromURI(String uri) {
        if (uri == null) {
            return null;
        }
        // Drops one trailing slash so ".../abc/" still yields "abc"; text without a slash comes
        // back whole.
        String trimmed = uri.endsWith("/") ? uri.substring(0, uri.length() - 1) : uri;
        return trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }

    /**
     * A Magento date ("yyyy-MM-dd HH:mm:ss") shown as "dd-MM-yyyy HH:mm"; the text as is when it
     * cannot be read.
     */
    public static String formatDate(String date) {
        Date parsed = DateStringUtils.formatDate(date);
        // Both parsing and display use the default time zone, so the clock time is kept and only
        // the seconds are dropped.
        return parsed == null ? date : new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).format(parsed);
    }
}
