/*
 * Themes a support Toolbar and adds a transparency switch. When the switch is on, colorizeToolbar
 * paints the background Color.TRANSPARENT instead of the theme background, while the title, the
 * subtitle and each direct child view still take the foreground color. At inflation, the theme
 * type and the starting value of the switch are read from the layout attributes. The theme's
 * colors come from the AppThemeProvider of an AppThemeContextWrapper context. The stored colors
 * are painted on every layout pass and at the end of reload, and setEnableTransparent calls reload
 * so that a change shows at once when a provider can be reached.
 */
package com.galririo.threesixty.ecom.feature.theme.view.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

public class AppToolbarTransparent extends Toolbar implements AppThemeControlBehavior {

    /**
     * Theme background color, kept even while transparency is on, so turning it off shows the
     * themed color at the next repaint.
     */
    private int backgroundColor;
    /**
     * Until a theme is applied, text and icons take the toolbar text color instead of 0, which
     * would paint them fully transparent.
     */
    private int foregroundColor = getContext().getResources().getColor(R.color.color_tool_bar_text_color);
    /**
     * Theme type from the layout attributes; 0 after the one-argument constructor.
     */
    private int themeType;
    /**
     * Starts true, so a toolbar built with the one-argument constructor is transparent; the
     * attribute constructors overwrite it from the layout.
     */
    private boolean isEnableTransparent = true;
    private Context mActivityContext;

    /**
     * No theme is read here, so both colors keep their defaults until applyTheme or reload runs.
     */
    public AppToolbarTransparent(Context context) {
        super(context);
    }

    public AppToolbarTransparent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppToolbarTransparent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThemeType(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Repainting on each layout also covers children added after the last theming, and a flag
        // change made while no provider could be reached.
        colorizeToolbar(backgroundColor, foregroundColor);
    }

    @Override
    public void applyTheme(ThemeModel themeModel) {
        // A null theme leaves the stored colors unchanged.
        if (themeModel != null) {
            foregroundColor = themeModel.getForegroundColorCode();
            backgroundColor = themeModel.getBackgroundColorCode();
        }
    }

    @Override
    public void reload() {
        // Logs and returns without repainting when the context can't supply a provider; a null
        // provider is skipped with no log.
        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider appThemeProvider =
                    ((AppThemeContextWrapper) getTargetContext()).provideAppThemeProvider();
            if (appThemeProvider != null) {
                applyTheme(appThemeProvider.getThemeByType(themeType));
                // applyTheme only stores the colors, so the repaint happens here.
                colorizeToolbar(backgroundColor, foregroundColor);
            }
        } else {
            Log.e(this.getClass().getName(), "context is not AppThemeContextWrapper ");
        }
    }

    /**
     * The backgroundColor parameter shadows the field; onLayout and reload pass the field, and the
     * value is ignored while transparency is on.
     */
    public void colorizeToolbar(int backgroundColor, int textColor) {
        // SRC_IN keeps each icon's alpha shape and replaces its color with textColor.
        final PorterDuffColorFilter colorFilter
                = new PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN);

        if (isEnableTransparent) {
            setBackgroundColor(Color.TRANSPARENT);
        } else {
            setBackgroundColor(backgroundColor);
        }

        setTitleTextColor(textColor);
        setSubtitleTextColor(textColor);

        // Only direct children are recolored; nested views keep their colors.
        for (int i = 0; i < getChildCount(); i++) {
            final View v = getChildAt(i);
            doColorizing(v, colorFilter, textColor);
        }
    }

    public void doColorizing(View v, ColorFilter colorFilter, int textColor) {
        // Subclasses come before their parents, so each child reaches its own branch; views of
        // other types are skipped.
        if (v instanceof ImageButton) {
            Log.e(this.getClass().getName(), "do colorizing image button");
            // Children without a drawable are skipped so that setColorFilter is never called on
            // null.
            if (((ImageButton) v).getDrawable() != null) {
                ((ImageButton) v).getDrawable().setColorFilter(colorFilter);
            }
        } else if (v instanceof ImageView) {
            Log.e(this.getClass().getName(), "do colorizing image view");
            if (((ImageView) v).getDrawable() != null) {
                ((ImageView) v).getDrawable().setColorFilter(colorFilter);
            }
        } else if (v instanceof AutoCompleteTextView) {
            Log.e(this.getClass().getName(), "do colorizing auto complete text view");
            ((AutoCompleteTextView) v).setTextColor(textColor);
        } else if (v instanceof TextView) {
            Log.e(this.getClass().getName(), "do colorizing for text view");
            ((TextView) v).setTextColor(textColor);
        }
    }

    /**
     * Takes effect at once only if reload finds a provider; otherwise the new value shows at the
     * next layout pass.
     */
    public void setEnableTransparent(boolean enableTransparent) {
        isEnableTransparent = enableTransparent;
        reload();
    }

    @Override
    public void setActivityContext(Context context) {
        mActivityContext = context;
    }

    @Override
    public Context getTargetContext() {
        // Falls back to the view's own context until an activity context is set.
        return mActivityContext == null ? getContext() : mActivityContext;
    }

    private void initThemeType(Context context, AttributeSet attrs) {
        themeType = StyleHelper.getTypeFromStyleable(context, attrs);
        // Read before the theme is fetched, but it only affects the screen once colorizeToolbar
        // runs.
        isEnableTransparent = StyleHelper.isEnableBackgroundFromStylable(context, attrs);
        // mActivityContext is null during construction, so this checks the view's own context.
        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider appThemeProvider =
                    ((AppThemeContextWrapper) getTargetContext()).provideAppThemeProvider();
            if (appThemeProvider != null) {
                applyTheme(appThemeProvider.getThemeByType(themeType));
            }
        } else {
            Log.e(this.getClass().getName(), "context is not AppThemeContextWrapper ");
        }
    }

}
