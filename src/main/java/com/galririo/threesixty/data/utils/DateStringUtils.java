package com.galririo.threesixty.data.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns the server's date strings into dates; an unreadable string gives null.
 */
public class DateStringUtils {

    /**
     * Magento dates, such as an order's updatedAt: "yyyy-MM-dd HH:mm:ss".
     */
    public static Date formatDate(String date) {
        // The pattern has no zone, so the text is read in the device's default time zone.
        return parse(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Order status history timestamps: "yyyy-MM-dd'T'HH:mm:ssZ".
     */
    public static Date formatDate3(String date) {
        // Z reads an offset such as +0100; a trailing letter Z in its place fails to parse.
        return parse(date, "yyyy-MM-dd'T'HH:mm:ssZ");
    }

    private static Date parse(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            // A new SimpleDateFormat on each call because instances are not thread-safe; Locale.US
            // keeps parsing independent of the device locale.
            return new SimpleDateFormat(pattern, Locale.US).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // Unreadable text gives null, not an exception.
            return null;
        }
    }
}
