/*
 * Autocomplete field that takes only colors from the theme, not a shaped background. Its
 * applyTheme override replaces the parent's, and the parent constructors call it, so the
 * background from XML or the default style is kept.
 */
package com.galririo.threesixty.ecom.feature.theme.view.textview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

public class NoShapeAutoCompleteTextView extends AppAutoCompleteTextView {

    public NoShapeAutoCompleteTextView(Context context) {
        super(context);
    }

    public NoShapeAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoShapeAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called from the parent's initThemeType during construction as well as from reload().
     */
    @Override
    public void applyTheme(ThemeModel themeModel) {
        if (themeModel != null) {
            int foregroundColor = themeModel.getForegroundColorCode();

            setTextColor(foregroundColor);
            // The fixed opaque hint color differs from the translucent one the parent uses.
            setHintTextColor(Color.parseColor("#999999"));
        }
    }
}
