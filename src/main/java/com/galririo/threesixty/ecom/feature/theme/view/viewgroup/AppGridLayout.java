/*
 * Colors a GridLayout's background with the theme's background color and keeps that color in a
 * field. At inflation it reads the theme type from the layout attributes and takes the theme from
 * the AppThemeProvider of an AppThemeContextWrapper context; reload repeats the lookup. applyTheme
 * paints at once.
 */
package com.galririo.threesixty.ecom.feature.theme.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.GridLayout;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

public class AppGridLayout extends GridLayout implements AppThemeControlBehavior {

    /**
     * Background color of the last applied theme; 0 until a theme is applied.
     */
    private int themedColorCode;
    /**
     * Theme type from the layout attributes; 0 after the one-argument constructor.
     */
    private int themeType;
    /**
     * Context set from outside; getTargetContext prefers it to the view's own context.
     */
    private Context mActivityContext;

    public AppGridLayout(Context context) {
        super(context);
    }

    public AppGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThemeType(context, attrs);
        // Only this constructor makes the grid clickable, so it consumes touches its children
        // don't handle and they don't reach views behind it; grids built with the two-argument
        // constructor keep GridLayout's default.
        this.setClickable(true);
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
        // A null theme leaves the stored color and the background unchanged.
        if (themeModel != null) {
            themedColorCode = themeModel.getBackgroundColorCode();
            this.setBackgroundColor(themedColorCode);
        }
    }

    @Override
    public void reload() {
        // Without a provider in the context an error is logged and nothing is repainted; a null
        // provider is skipped with no log.
        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider appThemeProvider =
                    ((AppThemeContextWrapper) getTargetContext()).provideAppThemeProvider();
            if (appThemeProvider != null) {
                applyTheme(appThemeProvider.getThemeByType(themeType));
            }
        } else {
            Log.e(this.getClass().getName(), "context is not AppThemeContextWrapper");
        }
    }

    private void initThemeType(Context context, AttributeSet attrs) {
        themeType = StyleHelper.getTypeFromStyleable(context, attrs);
        // mActivityContext is null during construction, so the view's own context is checked.
        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider appThemeProvider =
                    ((AppThemeContextWrapper) getTargetContext()).provideAppThemeProvider();
            if (appThemeProvider != null) {
                applyTheme(appThemeProvider.getThemeByType(themeType));
            }
        } else {
            Log.e(this.getClass().getName(),
                    "context is not AppThemeContextWrapper =>" + context);
        }
    }

}
