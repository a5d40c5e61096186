/*
 * Fills a ScrollView's background with a flat color from a theme chosen in XML. The attribute
 * constructors read the theme type through StyleHelper. They then apply the ThemeModel returned by
 * the AppThemeProvider of an AppThemeContextWrapper context. reload runs the lookup again and
 * prefers a context handed in through setActivityContext. The single-argument constructor does
 * neither, so a scroll view built in code keeps theme type 0 for later reloads.
 */
package com.galririo.threesixty.ecom.feature.theme.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ScrollView;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

public class AppScrollView extends ScrollView implements AppThemeControlBehavior {
    /**
     * Theme type read from XML attributes; it selects which ThemeModel the provider returns on
     * every lookup.
     */
    private int themeType;

    // Custom context set by view owner. This context will be used to retrieve App theme provider
    // instead of default view context.
    private Context mActivityContext;

    public AppScrollView(Context context) {
        super(context);
    }

    public AppScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initThemeType(context, attrs);
    }

    public AppScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initThemeType(context, attrs);
    }

    @Override
    public void setActivityContext(Context context) {
        mActivityContext = context;
    }

    @Override
    public Context getTargetContext() {
        // Before setActivityContext is called, this returns the view's own context, which decides
        // whether inflation-time theming happens.
        return mActivityContext == null ? getContext() : mActivityContext;
    }


    @Override
    public void applyTheme(ThemeModel themeModel) {
        if (themeModel != null) {
            // A null model leaves the background untouched; otherwise any drawable from XML is
            // replaced by this color.
            int themedColorCode = themeModel.getBackgroundColorCode();
            setBackgroundColor(themedColorCode);
        }
    }

    @Override
    public void reload() {
        // Without an AppThemeContextWrapper or a provider, the background keeps its current color.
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

    private void initThemeType(Context context, AttributeSet attrs) {
        // Construction-time path: the theme is applied right after inflation, with no need for a
        // call to reload.
        themeType = StyleHelper.getTypeFromStyleable(context, attrs);

        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider themeProvider =
                    ((AppThemeContextWrapper) getTargetContext()).provideAppThemeProvider();
            if (themeProvider != null) {
                applyTheme(themeProvider.getThemeByType(themeType));
            }
        } else {
            Log.e(getClass().getName(), "context is not AppThemeContextWrapper =>" + context);
        }
    }

}
