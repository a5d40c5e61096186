/*
 * Radio button that colors its text from a theme looked up by a type read from its XML attributes.
 * The two attribute-taking constructors read that type through StyleHelper and apply the matching
 * ThemeModel at once. reload() repeats the same lookup later, for example after setActivityContext
 * has switched it to another context. Both paths get their AppThemeProvider from the target
 * context, and only when that context is an AppThemeContextWrapper.
 */
package com.galririo.threesixty.ecom.feature.theme.view.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RadioButton;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

public class AppRadioButtonView extends RadioButton implements AppThemeControlBehavior {

    /**
     * Stays null until setActivityContext is called, so during construction getTargetContext
     * always falls back to the inflating context.
     */
    private Context mActivityContext;

    /**
     * Stays 0 for views built with the single-argument constructor, because only the attribute
     * constructors call initThemeType.
     */
    private int themeType;

    public AppRadioButtonView(Context context) {
        super(context);
    }

    public AppRadioButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppRadioButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // A null model, such as when the provider has no theme for this type, keeps whatever text
        // color is already set.
        if (themeModel != null) {
            int foregroundColor = themeModel.getForegroundColorCode();

            setTextColor(foregroundColor);
        }
    }

    @Override
    public void reload() {
        // Without the wrapper there is no provider to ask, so the view only logs and keeps its
        // current colors.
        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider provider =
                    ((AppThemeContextWrapper) getTargetContext()).provideAppThemeProvider();

            if (provider != null) {
                ThemeModel model = provider.getThemeByType(themeType);
                applyTheme(model);
            }
        } else {
            Log.e(getClass().getName(), "context is not AppThemeContextWrapper");
        }
    }

    /**
     * Runs right after the super constructor, so the theme is applied before the view is attached
     * or a different activity context can be set.
     */
    private void initThemeType(Context context, AttributeSet attrs) {
        themeType = StyleHelper.getTypeFromStyleable(context, attrs);

        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider provider =
                    ((AppThemeContextWrapper) getTargetContext()).provideAppThemeProvider();

            if (provider != null) {
                ThemeModel model = provider.getThemeByType(themeType);
                applyTheme(model);
            }
        } else {
            Log.e(getClass().getName(), "context is not AppThemeContextWrapper");
        }
    }
}
