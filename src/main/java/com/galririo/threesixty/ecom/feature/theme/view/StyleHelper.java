/*
 * Reads the ThemeEntityStyle attributes from a view's XML attribute set: index 0 holds the theme
 * type that views use as the AppThemeProvider key, and index 1 holds a background flag. Each
 * method obtains a TypedArray and recycles it in finally, even on the early returns. On any
 * exception it logs to Crittercism and falls back to its default.
 */
package com.galririo.threesixty.ecom.feature.theme.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.crittercism.app.Crittercism;
import com.galririo.threesixty.ecom.R;

public class StyleHelper {

    public static int getTypeFromStyleable(Context context, AttributeSet attrs) {
        int type = -1;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ThemeEntityStyle);
        try {
            // A missing attribute yields -1, which the themed views pass straight to
            // getThemeByType.
            if (!a.hasValue(0)) {
                return type;
            }
            return a.getInteger(0, -1);
        } catch (Exception e) {
            Crittercism.logHandledException(e);

            e.printStackTrace();
        } finally {
            a.recycle();
        }

        return type;
    }

    public static boolean isEnableBackgroundFromStylable(Context context, AttributeSet attrs) {
        boolean isEnable = false;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ThemeEntityStyle);
        try {
            // An absent attribute gives false, so the flag is off unless the layout sets it.
            if (!a.hasValue(1)) {
                return isEnable;
            }
            return a.getBoolean(1, true);
        } catch (Exception e) {
            Crittercism.logHandledException(e);

            e.printStackTrace();
        } finally {
            a.recycle();
        }

        return isEnable;
    }
}
