/*
 * Gives a View a two-color gradient background built from the theme's background color and a
 * lighter variant of that color. At inflation it reads the theme type from the layout attributes
 * and takes the theme from the AppThemeProvider of an AppThemeContextWrapper context; reload looks
 * it up again. Each applyTheme builds a new drawable and replaces whatever background the view
 * had.
 */
package com.galririo.threesixty.ecom.feature.theme.view.viewgroup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.feature.theme.view.drawble.DrawableBuilder;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.utils.ColorUtils;

/**
 * View with support gradient custom
 */
public class AppGradientView extends View implements AppThemeControlBehavior {

    /**
     * Background color of the last applied theme; initThemeType sets it to Color.TRANSPARENT
     * before the lookup.
     */
    private int themedColor;
    /**
     * Theme type from the layout attributes; 0 after the one-argument constructor.
     */
    private int themeType;
    private Context mActivityContext;

    public AppGradientView(Context context) {
        super(context);
    }

    public AppGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppGradientView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // A null theme leaves the current background untouched.
        if (themeModel != null) {
            this.themedColor = themeModel.getBackgroundColorCode();
            // The second gradient color is the theme color made lighter through
            // ColorUtils.makeLighter with the factor 0.1.
            int secondColor = ColorUtils.makeLighter(themedColor, 0.1f);
            Drawable gradientBackground = DrawableBuilder.makeGradient(themedColor, secondColor);
            // View.setBackground exists only from API 16; older releases take the same drawable
            // through setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= 16) {
                setBackground(gradientBackground);
            } else {
                setBackgroundDrawable(gradientBackground);
            }
        }
    }

    @Override
    public void reload() {
        // Without a provider the previous gradient stays and an error is logged.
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
        // Set before the lookup, so the field holds a defined value even when no theme is found.
        themedColor = Color.TRANSPARENT;
        // mActivityContext is still null here, so the view's own context decides.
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
