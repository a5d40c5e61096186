/*
 * Static UI helpers that build text with one clickable span, show one-button alert dialogs, read
 * the screen size, turn an ISO country code into a localized name and pick an icon pixel size from
 * screen density. The height and width getters both go through getScreenSize, and the two span
 * builders run the same steps for their two span types.
 */
package com.galririo.threesixty.ecom.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.galririo.threesixty.ecom.view.custom.ClickableBoldTextView;
import com.galririo.threesixty.ecom.view.custom.ClickableTextView;

import java.util.Locale;

public class GUIUtils {
    /**
     * @param inputText       entire text input
     * @param clickablePart   leading text; the span starts one character after it
     * @param baseTextSpan    text set as the span's clickable text
     * @param spanForWholeStr span applied to the rest of inputText
     */
    public static SpannableStringBuilder createSpanWithClickablePart(String inputText,
                                                                     String clickablePart, String baseTextSpan, ClickableTextView spanForWholeStr) {

        // The span runs from one past clickablePart's length to the end of inputText. For "Read
        // the Terms" (14 chars) with clickablePart "Read the" (8), it covers indexes 9 to 14,
        // "Terms". clickablePart must be shorter than inputText, or the start passes the end and
        // setSpan throws IndexOutOfBoundsException.
        SpannableStringBuilder spn = new SpannableStringBuilder(inputText);
        spanForWholeStr.setClickableText(baseTextSpan);
        spn.setSpan(spanForWholeStr, clickablePart.length() + 1, inputText.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spn;
    }

    public static SpannableStringBuilder createSpanWithClickablePart(String inputText,
                                                                     String clickablePart, String baseTextSpan, ClickableBoldTextView spanForWholeStr) {

        // Same offsets and length rule as the ClickableTextView overload; only the span type
        // differs.
        SpannableStringBuilder spn = new SpannableStringBuilder(inputText);
        spanForWholeStr.setClickableText(baseTextSpan);
        spn.setSpan(spanForWholeStr, clickablePart.length() + 1, inputText.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spn;
    }

    public static void createDialog(Context context, String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage(message);
        // With a null listener, the OK button only dismisses the dialog.
        dialog.setPositiveButton("OK", null);
        dialog.show();
    }

    public static void createDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage(message);
        // Unlike the overload above, OK is the neutral button and runs the given listener, and the
        // dialog still dismisses after the click.
        dialog.setNeutralButton("OK", listener);
        dialog.show();
    }

    public static int getScreenHeight(Context context) {
        Point point = getScreenSize(context);
        return point.y;
    }

    public static int getScreenWidth(Context context) {
        Point point = getScreenSize(context);
        return point.x;
    }

    private static Point getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // getSize fills the point in pixels for the current rotation, so width and height swap
        // when the device turns.
        display.getSize(size);

        return size;
    }

    public static String getFullCountryName(String myCountryCode) {
        String[] countryCodes = Locale.getISOCountries();
        String myCountryName = "";

        // Codes are matched case-insensitively and the name comes from the default locale. An
        // unknown code gives "", and a null code throws.
        for (String countryCode : countryCodes) {
            if (myCountryCode.equalsIgnoreCase(countryCode)) {
                Locale l = new Locale("", countryCode);
                myCountryName = l.getDisplayCountry();
            }
        }

        return myCountryName;
    }

    public static int getBestIconSize(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenDensity = dm.densityDpi;
        int iconSize;
        // Only densities equal to a listed constant get a size. Values such as DENSITY_280 or
        // DENSITY_400 fall to the default and return 0.
        switch (screenDensity) {
            case DisplayMetrics.DENSITY_LOW:
                iconSize = 36;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                iconSize = 60;
                break;
            case DisplayMetrics.DENSITY_TV:
                iconSize = 120;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                iconSize = 90;
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                iconSize = 100;
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                iconSize = 180;
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                iconSize = 240;
                break;
            default:
                iconSize = 0;
        }

        return iconSize;
    }
}
