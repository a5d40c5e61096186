package com.galririo.threesixty.ecom.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class StringUtil {

    /**
     * Parses the text with the pattern; text that does not match gives null.
     */
    public static Calendar convertStringToCalendar(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            Calendar calendar = Calendar.getInstance();
            // A new SimpleDateFormat is made on each call because the class is not thread-safe.
            // The device locale decides how month and day names are read.
            calendar.setTime(new SimpleDateFormat(pattern, Locale.getDefault()).parse(date));
            return calendar;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String convertCalendarToString(Calendar calendar, String pattern) {
        // calendar must not be null.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * Puts the date and the time of a Magento order date ("dd-MM-yyyy HH:mm") on separate lines,
     * the way the app's own orders show theirs.
     */
    public static String formatMagentoOrderDate(String date) {
        if (date == null) {
            return "";
        }
        // Every space becomes a line break, so "12-03-2021 14:30" puts the time on a second line,
        // indented by one space.
        return date.replace(" ", "\r\n ");
    }

    /**
     * "3" becomes "03"; two digits stay as they are.
     */
    public static String getTwoDigitMonth(String month) {
        // A null month throws; only lengths under 2 are padded, so "123" stays as it is.
        if (month.length() < 2) {
            month = "0" + month;
        }
        return month;
    }

    /**
     * "2021" becomes "21".
     */
    public static String getTwoDigitYear(String year) {
        // Drops the first two characters; input shorter than two characters throws
        // StringIndexOutOfBoundsException.
        return year.substring(2);
    }
}
