/*
 * An EditText that applies only the theme's text color and a fixed hint color and leaves its XML
 * background as it is. The theme type comes from the XML attributes in the two-argument and
 * three-argument constructors, which apply the theme straight away. The ThemeModel is found
 * through getTargetContext, which must be an AppThemeContextWrapper with a provider; otherwise an
 * error is logged and the view keeps its current colors. reload repeats this lookup, for example
 * after setActivityContext.
 */
package com.galririo.threesixty.ecom.feature.theme.view.edittext;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.EditText;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

public class AppEditTextSearchView extends EditText implements AppThemeControlBehavior {
    private int themeType;
    private Context mActivityContext;

    public AppEditTextSearchView(Context context) {
        super(context);
    }

    public AppEditTextSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppEditTextSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThemeType(context, attrs);
    }

    @Override
    public void setActivityContext(Context activityContext) {
        this.mActivityContext = activityContext;
    }

    @Override
    public Context getTargetContext() {
        // Prefers the activity context passed to setActivityContext and falls back to the view's
        // own context.
        return mActivityContext == null ? this.getContext() : mActivityContext;
    }

    @Override
    public void applyTheme(ThemeModel themeModel) {
        // A null ThemeModel, for instance when the provider has no theme for this type, leaves the
        // colors unchanged.
        if (themeModel != null) {
            int foregroundColor = themeModel.getForegroundColorCode();
            setTextColor(foregroundColor);
            // The hint color is fixed and does not come from the theme.
            setHintTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public void reload() {
        // The lookup is the same as in initThemeType, so only the stored themeType and the current
        // target context decide which theme is applied.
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

    private void initThemeType(Context context, AttributeSet attr) {
        // themeType stays 0 for views built with the context-only constructor, because this method
        // is not called there.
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
