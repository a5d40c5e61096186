/*
 * Replaces fixed English checkout labels inside a text with localized strings from the app's
 * resources. translateCheckOut first calls initialize, which loads each label into a static field
 * once, on the first call that has a non-null Context. Later calls reuse those cached values. The
 * five replacements then run in a fixed order, each working on the output of the one before.
 */
package com.galririo.threesixty.ecom.utils.localization;

import android.content.Context;

import com.galririo.threesixty.ecom.R;

public class LocalizationUtils {

    public static String translateCheckOut(Context context, String text) {
        initialize(context);

        // A null context returns the text unchanged. A non-null context also means initialize has
        // just filled every label field before replace reads them.
        if (context != null && text != null) {
            text = text.replace("Subtotal", sSubTotal);
            text = text.replace("Discount", sDiscount);
            text = text.replace("Shipping", sShipping);
            text = text.replace("Grand Total", sGrandTotal);
            // Each replace sees the earlier results, so a translated label that itself contains
            // "Tax" would be rewritten again by this last step.
            text = text.replace("Tax", sTax);
        }

        return text;
    }

    /**
     * These caches are shared by all callers and set only while null, so the first resolved values
     * stay in use for the rest of the process.
     */
    private static String sSubTotal;
    private static String sDiscount;
    private static String sShipping;
    private static String sGrandTotal;
    private static String sTax;

    private static void initialize(Context context) {
        if (context != null) {
            if (sSubTotal == null) {
                sSubTotal = context.getString(R.string.checkout_label_subtotal);
            }
            if (sDiscount == null) {
                sDiscount = context.getString(R.string.checkout_label_discount);
            }
            if (sShipping == null) {
                sShipping = context.getString(R.string.checkout_label_shipping_fee);
            }
            if (sGrandTotal == null) {
                sGrandTotal = context.getString(R.string.checkout_label_grand_total);
            }
            if (sTax == null) {
                sTax = context.getString(R.string.checkout_label_tax_text);
            }
        }
    }
}
