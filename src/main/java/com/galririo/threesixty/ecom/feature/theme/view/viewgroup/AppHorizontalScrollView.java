/*
 * Colors a HorizontalScrollView's background with the theme's background color. At inflation it
 * reads the theme type from the layout attributes and takes the theme from the AppThemeProvider of
 * an AppThemeContextWrapper context. reload repeats that lookup, for example after
 * setActivityContext has pointed it at a different context. applyTheme paints at once and keeps no
 * color in a field.
 */
package com.galririo.threesixty.ecom.feature.theme.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.HorizontalScrollView;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

public class AppHorizontalScrollView extends HorizontalScrollView implements AppThemeControlBehavior {

    /**
     * Theme type from the layout attributes; 0 after the one-argument constructor, so reload then
     * requests type 0.
     */
    private int themeType;
    /**
     * Context set from outside; getTargetContext prefers it to the view's own context.
     */
    private Context mActivityContext;

    public AppHorizontalScrollView(Context context) {
        super(context);
    }

    public AppHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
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
            int themedColorCode = themeModel.getBackgroundColorCode();
            setBackgroundColor(themedColorCode);
        }
    }

    @Override
    public void reload() {
        // Logs an error and keeps the background when the context has no provider; a null provider
        // is skipped with no log.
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
        // context can supply the provider here.
        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider appThemeProvider =
                    ((AppThemeContextWrapper) getTargetContext()).provideAppThemeProvider();
            if (appThemeProvider != null) {
                applyTheme(appThemeProvider.getThemeByType(themeType));
            }
        } else {
            // The context is appended so its actual type shows in the log.
            Log.e(this.getClass().getName(),
                    "context is not AppThemeContextWrapper =>" + context);
        }
    }

}
