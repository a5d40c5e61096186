/*
 * CheckBox whose text color follows the foreground color of a ThemeModel, selected by a type from
 * XML; the box graphic is left unchanged. The XML constructors apply the theme at once through the
 * context's AppThemeProvider. reload repeats the lookup against the context given to
 * setActivityContext, if one was set.
 */
package com.galririo.threesixty.ecom.feature.theme.view.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.CheckBox;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

public class AppCheckBoxView extends CheckBox implements AppThemeControlBehavior {

    private int themeType;

    private Context mActivityContext;

    /**
     * When built in code, themeType stays 0 and no color is applied until reload.
     */
    public AppCheckBoxView(Context context) {
        super(context);
    }

    public AppCheckBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppCheckBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThemeType(context, attrs);
    }

    @Override
    public void setActivityContext(Context context) {
        mActivityContext = context;
    }

    @Override
    public Context getTargetContext() {
        // A context set through setActivityContext takes priority over the view's own context.
        return mActivityContext == null ? getContext() : mActivityContext;
    }

    @Override
    public void applyTheme(ThemeModel theme) {
        // Only the text color is themed; the background color in the theme is not used here.
        if (theme != null) {
            setTextColor(theme.getForegroundColorCode());
        }
    }

    @Override
    public void reload() {
        // A null theme or a null provider leaves the current text color as it is.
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
        // The stored type is what reload passes to getThemeByType later.
        themeType = StyleHelper.getTypeFromStyleable(context, attrs);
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

}
