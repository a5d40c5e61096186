/*
 * Autocomplete text field styled from a theme chosen by a type in its XML attributes. applyTheme
 * builds a rounded, stroked background with one look for disabled, one for activated and one
 * default, then sets text and hint colors. The attribute constructors apply the theme during
 * construction, and reload() reapplies it through the AppThemeProvider of the target context. The
 * target context is the one passed to setActivityContext, or the view's own context if none was
 * set. Subclasses can override applyTheme to change what gets styled, and construction calls that
 * override too.
 */
package com.galririo.threesixty.ecom.feature.theme.view.textview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.StateSet;
import android.widget.AutoCompleteTextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.feature.theme.view.drawble.DrawableBuilder;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.utils.ColorUtils;

public class AppAutoCompleteTextView extends AutoCompleteTextView implements AppThemeControlBehavior {

    /**
     * Null until setActivityContext is called, which makes getTargetContext use getContext() until
     * then.
     */
    private Context mActivityContext;

    /**
     * 0 unless an attribute constructor ran initThemeType.
     */
    private int themeType;

    public AppAutoCompleteTextView(Context context) {
        super(context);
    }

    public AppAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThemeType(context, attrs);
    }

    @Override
    public void setActivityContext(Context context) {
        mActivityContext = context;
    }

    @Override
    public Context getTargetContext() {
        return mActivityContext == null ? getContext() : mActivityContext;
    }

    @Override
    public void applyTheme(ThemeModel themeModel) {
        if (themeModel != null) {
            int backgroundColor = themeModel.getBackgroundColorCode();
            int foregroundColor = themeModel.getForegroundColorCode();

            // The same base color produces all three state drawables, so each theme change
            // rebuilds the whole StateListDrawable.
            StateListDrawable wrapper = createBackgroundFromColor(backgroundColor);

            // setBackground only exists from API 16, so older devices go through the deprecated
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT > 15){
                setBackground(wrapper);
            }else {
                setBackgroundDrawable(wrapper);
            }

            setTextColor(foregroundColor);
            // The hint color is fixed and does not come from the theme model.
            setHintTextColor(Color.parseColor("#99000000"));
        }
    }

    @Override
    public void reload() {
        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider provider =
                    ((AppThemeContextWrapper) getTargetContext()).provideAppThemeProvider();

            if (provider != null) {
                ThemeModel model = provider.getThemeByType(themeType);
                applyTheme(model);
            }
        } else {
            Log.e(getClass().getName(), "context is not AppThemeContextWrapper");
        }
    }

    /**
     * Stroke width, radius and colors come from app resources, so only the fill color of each
     * shape follows the theme.
     */
    private StateListDrawable createBackgroundFromColor(int backgroundColor) {
        // Initialize the background with a stroke and rounded corner.
        StateListDrawable wrapper = new StateListDrawable();
        int border_stroke_width =
                getContext().getResources().getDimensionPixelSize(R.dimen.app_theme_border_stroke_width);
        int border_stroke_radius =
                getContext().getResources().getDimensionPixelSize(R.dimen.app_theme_border_stroke_radius);
        int border_stroke_color =
                getContext().getResources().getColor(R.color.app_theme_border_stroke_color);
        int border_stroke_color_error =
                getContext().getResources().getColor(R.color.app_theme_border_stroke_color_error);

        Drawable draw = DrawableBuilder.makeShape(backgroundColor, border_stroke_color,
                border_stroke_width, border_stroke_radius);
        // The disabled shape is filled with a shade derived by ColorUtils.shadeColor2, while its
        // border keeps the normal stroke color.
        Drawable draw1 = DrawableBuilder.makeShape(ColorUtils.shadeColor2(backgroundColor),
                border_stroke_color, border_stroke_width, border_stroke_radius);
        // The activated shape keeps the normal fill and swaps in the error stroke color.
        Drawable draw2 = DrawableBuilder.makeShape(backgroundColor,
                border_stroke_color_error, border_stroke_width, border_stroke_radius);

        // StateListDrawable uses the first entry that matches, so a view that is both disabled and
        // activated shows the shaded shape, not the error border.
        wrapper.addState(new int[]{-android.R.attr.state_enabled}, draw1);
        wrapper.addState(new int[]{android.R.attr.state_activated}, draw2);
        // The wildcard matches every state, so it must come last or it would hide the two entries
        // above it.
        wrapper.addState(StateSet.WILD_CARD, draw);

        return wrapper;
    }

    /**
     * Runs inside the constructor, so it calls an overriding applyTheme from a subclass before
     * that subclass's own constructor body has run.
     */
    private void initThemeType(Context context, AttributeSet attrs) {
        themeType = StyleHelper.getTypeFromStyleable(context, attrs);

        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider provider =
                    ((AppThemeContextWrapper) getTargetContext()).provideAppThemeProvider();

            if (provider != null) {
                ThemeModel model = provider.getThemeByType(themeType);
                applyTheme(model);
            }
        } else {
            Log.e(getClass().getName(), "context is not base AppThemeContextWrapper");
        }
    }
}
