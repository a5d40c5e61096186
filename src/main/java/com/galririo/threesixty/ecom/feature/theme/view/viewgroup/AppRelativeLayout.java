/*
 * Paints a RelativeLayout with the background color of a theme chosen by an XML attribute. The
 * two- and three-argument constructors read the theme type through StyleHelper. They then apply
 * the matching ThemeModel at once, taken from the AppThemeProvider of an AppThemeContextWrapper
 * context. reload repeats that lookup on demand and prefers a context supplied through
 * setActivityContext. Any background drawable set in XML is replaced by a flat color.
 */
package com.galririo.threesixty.ecom.feature.theme.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

public class AppRelativeLayout extends RelativeLayout implements AppThemeControlBehavior {

    private int themeType;
    /**
     * Background color of the last applied theme; stays 0 until a non-null ThemeModel arrives.
     */
    private int themedColor;

    // Custom context set by view owner. This context will be used to retrieve App theme provider
    // instead of default view context.
    private Context mActivityContext;

    public AppRelativeLayout(Context context) {
        super(context);
    }

    public AppRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThemeType(context, attrs);
    }

    @Override
    public void setActivityContext(Context context) {
        mActivityContext = context;
    }

    @Override
    public Context getTargetContext() {
        // The inflating context is used until an owner calls setActivityContext, so the first
        // theming always goes through getContext().
        return mActivityContext == null ? getContext() : mActivityContext;
    }

    @Override
    public void applyTheme(ThemeModel themeModel) {
        if (themeModel != null) {
            // setBackgroundColor replaces whatever drawable the XML set; for example, a rounded
            // shape background becomes a plain rectangle of the theme color.
            setBackgroundColor(themeModel.getBackgroundColorCode());
            themedColor = themeModel.getBackgroundColorCode();
        }
    }

    @Override
    public void reload() {

        // Used after theme data changes. Without an AppThemeContextWrapper only an error is logged
        // and the current background stays as it is.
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
        // The theme type read here is kept for reload, which asks the provider for the same type
        // again.
        themeType = StyleHelper.getTypeFromStyleable(context, attrs);

        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider themeProvider =
                    ((AppThemeContextWrapper) getTargetContext()).provideAppThemeProvider();
            if (themeProvider != null) {
                applyTheme(themeProvider.getThemeByType(themeType));
            }
        } else {
            Log.e(getClass().getName(), "context is not AppThemeContextWrapper ");
        }

    }
}
