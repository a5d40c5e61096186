/*
 * Keeps AppEditText's theme lookup but overrides applyTheme so that no background shape is set.
 * Only the text color, a fixed hint color and a tint on the compound drawables come from the
 * theme. The parent constructors call this override, so the drawables set in XML are tinted when
 * the view is created.
 */
package com.galririo.threesixty.ecom.feature.theme.view.edittext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

public class AppEditTextNoShape extends AppEditText {

    public AppEditTextNoShape(Context context) {
        super(context);
    }

    public AppEditTextNoShape(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppEditTextNoShape(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applyTheme(ThemeModel themeModel) {
        if (themeModel != null) {
            int foregroundColor = themeModel.getForegroundColorCode();
            setTextColor(foregroundColor);
            setHintTextColor(Color.parseColor("#999999"));
            // The icons get the same color as the text, so they follow theme changes when reload
            // is called.
            applyThemeToCompoundDrawable(foregroundColor);
        }
    }

    private void applyThemeToCompoundDrawable(int colorCode) {
        Drawable[] compoundDrawable = getCompoundDrawables();
        if (compoundDrawable.length > 0) {
            for (Drawable icon : compoundDrawable) {
                // Entries for sides that have no drawable are null and are skipped.
                if (icon != null) {
                    icon.setColorFilter(colorCode, PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
    }
}
