/*
 * An EditText that looks up its ThemeModel the same way AppEditText does, from a theme type in its
 * XML attributes and a provider reached through the target context. The constructors that take
 * attributes theme the view straight away, and reload repeats the lookup later. It differs in
 * applyTheme: the background becomes a flat color with no border or per-state drawables, so
 * disabled and activated views look the same as normal ones.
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

public class AppEditText2 extends EditText implements AppThemeControlBehavior {
    private int themeType;
    private Context mActivityContext;

    public AppEditText2(Context context) {
        super(context);
    }

    public AppEditText2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppEditText2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThemeType(context, attrs);
    }

    @Override
    public void setActivityContext(Context activityContext) {
        this.mActivityContext = activityContext;
    }

    @Override
    public Context getTargetContext() {
        // Returns the activity context once one is set, and otherwise the view's own context,
        // which is what the constructor lookup uses.
        return mActivityContext == null ? this.getContext() : mActivityContext;
    }

    @Override
    public void applyTheme(ThemeModel themeModel) {
        if (themeModel != null) {
            int backgroundColor = themeModel.getBackgroundColorCode();
            int foregroundColor = themeModel.getForegroundColorCode();
            // setBackgroundColor replaces any background drawable from XML with a plain color.
            setBackgroundColor(backgroundColor);
            setTextColor(foregroundColor);
            setHintTextColor(Color.parseColor("#D5D5DA"));
        }
    }

    @Override
    public void reload() {
        // Without an AppThemeContextWrapper or provider, nothing is applied, and the last theme
        // stays in place.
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
        // themeType is stored so that a later reload selects the same ThemeModel.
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
