/*
 * Fills a plain View with the theme's foreground color by using that color as the view's
 * background. At inflation it reads a theme type from the layout attributes and fetches the
 * matching theme from the AppThemeProvider of an AppThemeContextWrapper context. reload repeats
 * that lookup. applyTheme paints at once, and no color is kept in a field.
 */
package com.galririo.threesixty.ecom.feature.theme.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

public class AppForegroundColorView extends View implements AppThemeControlBehavior {

    /**
     * Theme type from the layout attributes; 0 after the one-argument constructor, so reload then
     * requests type 0.
     */
    private int themeType;

    /**
     * Context set from outside; getTargetContext prefers it to the view's own context.
     */
    private Context mActivityContext;

    /**
     * No theme is fetched here, so the background stays as View leaves it until applyTheme or
     * reload runs.
     */
    public AppForegroundColorView(Context context) {
        super(context);
    }

    public AppForegroundColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppForegroundColorView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // A null theme leaves the current background in place.
        if (themeModel != null) {
            int themedColor = themeModel.getForegroundColorCode();
            setBackgroundColor(themedColor);
        }
    }

    @Override
    public void reload() {
        // Logs an error and keeps the current background when the context has no provider; a null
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
        // mActivityContext is still null while the constructor runs, so only the view's own
        // context is checked here.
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
