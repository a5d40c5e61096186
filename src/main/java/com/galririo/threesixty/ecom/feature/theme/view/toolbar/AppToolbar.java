/*
 * Themes a support Toolbar with colors from the app theme. At inflation it reads a theme type from
 * the layout attributes, asks the AppThemeProvider of an AppThemeContextWrapper context for the
 * matching theme, and stores that theme's background and foreground colors. The stored colors
 * reach the screen only through colorizeToolbar. colorizeToolbar runs on every layout pass and at
 * the end of reload, so applyTheme on its own changes nothing visible until the next layout.
 * colorizeToolbar paints the bar background, then gives the title, the subtitle and each direct
 * child view the foreground color.
 */
package com.galririo.threesixty.ecom.feature.theme.view.toolbar;

import android.content.Context;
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

public class AppToolbar extends Toolbar implements AppThemeControlBehavior {

    /**
     * Holds the theme's background color; it stays 0 (fully transparent) when no theme was found.
     */
    private int backgroundColor;
    /**
     * Until a theme is applied, text and icons take the toolbar text color instead of 0, which
     * would paint them fully transparent.
     */
    private int foregroundColor = getContext().getResources().getColor(R.color.color_tool_bar_text_color);
    /**
     * Theme type read from the layout attributes; it stays 0 after the one-argument constructor,
     * so reload then asks the provider for type 0.
     */
    private int themeType;
    /**
     * Optional context set from outside; getTargetContext prefers it to the view's own context
     * when looking for the theme provider.
     */
    private Context mActivityContext;

    /**
     * No theme is read on this path, so the background stays 0 (fully transparent) and the
     * foreground keeps the toolbar text color until applyTheme or reload runs.
     */
    public AppToolbar(Context context) {
        super(context);
    }

    public AppToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThemeType(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Recoloring after each layout catches children added since the last theming, so they
        // don't keep their default colors.
        super.onLayout(changed, l, t, r, b);
        colorizeToolbar(backgroundColor, foregroundColor);
    }

    @Override
    public void setActivityContext(Context context) {
        mActivityContext = context;
    }

    @Override
    public Context getTargetContext() {
        // Falls back to the view's own context until setActivityContext has been called with a
        // non-null value.
        return mActivityContext == null ? getContext() : mActivityContext;
    }

    @Override
    public void applyTheme(ThemeModel themeModel) {
        // A null theme leaves both stored colors as they were.
        if (themeModel != null) {
            backgroundColor = themeModel.getBackgroundColorCode();
            foregroundColor = themeModel.getForegroundColorCode();
        }
    }

    @Override
    public void reload() {
        // Without a theme-providing context the colors stay as they are and only an error is
        // logged; a null provider is skipped with no log.
        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider appThemeProvider =
                    ((AppThemeContextWrapper) getTargetContext()).provideAppThemeProvider();
            if (appThemeProvider != null) {
                applyTheme(appThemeProvider.getThemeByType(themeType));
                // The repaint happens here because applyTheme only stores the colors.
                colorizeToolbar(backgroundColor, foregroundColor);
            }
        } else {
            Log.e(this.getClass().getName(), "context is not AppThemeContextWrapper ");
        }
    }

    /**
     * The first argument becomes the bar background and the second the color of text and icons.
     */
    public void colorizeToolbar(int toolbarIconsColor, int textColor) {
        // SRC_IN keeps each drawable's alpha and replaces its color, so a white arrow icon with
        // textColor 0xFF000000 is drawn as a black arrow of the same shape.
        final PorterDuffColorFilter colorFilter
                = new PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        setBackgroundColor(toolbarIconsColor);
        setTitleTextColor(textColor);
        setSubtitleTextColor(textColor);
        // Only direct children are visited; views nested inside a child keep their colors.
        for (int i = 0; i < getChildCount(); i++) {
            final View v = getChildAt(i);
            doColorizing(v, colorFilter, textColor);
        }
    }

    public void doColorizing(View v, ColorFilter colorFilter, int textColor) {
        // Subclasses are tested before their parents (ImageButton before ImageView,
        // AutoCompleteTextView before TextView); views of any other type are left untouched.
        if (v instanceof ImageButton) {
            // An image view with no drawable is skipped so that setColorFilter is never called on
            // null.
            if (((ImageButton) v).getDrawable() != null) {
                ((ImageButton) v).getDrawable().setColorFilter(colorFilter);
            }
        } else if (v instanceof ImageView) {
            if (((ImageView) v).getDrawable() != null) {
                ((ImageView) v).getDrawable().setColorFilter(colorFilter);
            }
        } else if (v instanceof AutoCompleteTextView) {
            ((AutoCompleteTextView) v).setTextColor(textColor);
        } else if (v instanceof TextView) {
            ((TextView) v).setTextColor(textColor);
        }
    }

    private void initThemeType(Context context, AttributeSet attrs) {
        // mActivityContext is still null while the constructor runs, so getTargetContext below
        // returns the view's own context here.
        themeType = StyleHelper.getTypeFromStyleable(context, attrs);
        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider appThemeProvider =
                    ((AppThemeContextWrapper) getTargetContext()).provideAppThemeProvider();
            if (appThemeProvider != null) {
                // Only stores the colors; the first onLayout paints them.
                applyTheme(appThemeProvider.getThemeByType(themeType));
            }
        } else {
            Log.e(this.getClass().getName(), "context is not AppThemeContextWrapper ");
        }
    }

}
