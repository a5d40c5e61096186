/*
 * An EditText that styles itself from a ThemeModel chosen by a theme type read from its XML
 * attributes. The two constructors that take attributes read the type and apply the theme at once;
 * the one-argument constructor does neither, so themeType keeps its default of 0 until reload is
 * called. Lookups go through getTargetContext, which must be an AppThemeContextWrapper to supply
 * an AppThemeProvider; otherwise only an error is logged. applyTheme replaces the background with
 * a bordered state-list drawable and sets the text color and a fixed hint color.
 */
package com.galririo.threesixty.ecom.feature.theme.view.edittext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.StateSet;
import android.widget.EditText;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.feature.theme.view.drawble.DrawableBuilder;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.utils.ColorUtils;

public class AppEditText extends EditText implements AppThemeControlBehavior {
    private int themeType;
    private Context mActivityContext;

    public AppEditText(Context context) {
        super(context);
    }

    public AppEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThemeType(context, attrs);
    }

    @Override
    public void setActivityContext(Context activityContext) {
        this.mActivityContext = activityContext;
    }

    @Override
    public Context getTargetContext() {
        // Falls back to the view's own context until setActivityContext is called; inside the
        // constructors it is always the view's context, because no activity context can have been
        // set yet.
        return mActivityContext == null ? this.getContext() : mActivityContext;
    }

    @Override
    public void applyTheme(ThemeModel themeModel) {
        if (themeModel != null) {
            int backgroundColor = themeModel.getBackgroundColorCode();
            int foregroundColor = themeModel.getForegroundColorCode();
            StateListDrawable background = createBackgroundFromColor(backgroundColor);
            // setBackground only exists from API 16, one level above ICE_CREAM_SANDWICH_MR1, so
            // older devices go through the deprecated setBackgroundDrawable.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                setBackground(background);
            } else {
                setBackgroundDrawable(background);
            }
            setTextColor(foregroundColor);
            // The hint color is fixed here and is not taken from the theme.
            setHintTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public void reload() {
        // Re-runs the same lookup as initThemeType using the stored themeType, so calling it after
        // setActivityContext themes the view from that activity context.
        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider themeProvider =
                    ((AppThemeContextWrapper) getTargetContext()).provideAppThemeProvider();
            if (themeProvider != null) {
                applyTheme(themeProvider.getThemeByType(themeType));
            }
        } else {
            Log.e(getClass().getName(), "context is not AppThemeContextWrapper");
        }
    }

    private StateListDrawable createBackgroundFromColor(int backgroundColor) {
        StateListDrawable background = new StateListDrawable();

        // Border width, radius and both border colors come from app resources, so only the fill
        // color depends on the theme.
        int strokeWidth = getContext().getResources()
                .getDimensionPixelSize(R.dimen.app_theme_border_stroke_width);
        int strokeRadius = getContext().getResources()
                .getDimensionPixelSize(R.dimen.app_theme_border_stroke_radius);
        int strokeColor = getContext().getResources()
                .getColor(R.color.app_theme_border_stroke_color);
        int strokeColorHighlight = getContext().getResources()
                .getColor(R.color.app_theme_border_stroke_color_error);

        Drawable normal = DrawableBuilder.makeShape(backgroundColor, strokeColor,
                strokeWidth, strokeRadius);
        // Only the disabled shape changes its fill, by passing the theme color through
        // ColorUtils.shadeColor2; the activated shape keeps the fill and uses the error border
        // color.
        Drawable disabled = DrawableBuilder.makeShape(ColorUtils.shadeColor2(backgroundColor),
                strokeColor,
                strokeWidth, strokeRadius);
        Drawable activated = DrawableBuilder.makeShape(backgroundColor, strokeColorHighlight,
                strokeWidth, strokeRadius);
        // A StateListDrawable uses the first state set that matches, so this order matters: a view
        // that is both disabled and activated shows the disabled shape, and the wildcard goes last
        // as the fallback.
        background.addState(new int[]{-android.R.attr.state_enabled}, disabled);
        background.addState(new int[]{android.R.attr.state_activated}, activated);
        background.addState(StateSet.WILD_CARD, normal);
        return background;
    }

    private void initThemeType(Context context, AttributeSet attr) {
        // Resolves the theme type from the attributes first, because applyTheme depends on the
        // ThemeModel that this type selects.
        themeType = StyleHelper.getTypeFromStyleable(context, attr);
        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider themeProvider =
                    ((AppThemeContextWrapper) getTargetContext()).provideAppThemeProvider();
            if (themeProvider != null) {
                applyTheme(themeProvider.getThemeByType(themeType));
            }
        } else {
            Log.e(getClass().getName(), "context is not base AppThemeContextWrapper");
        }
    }
}
