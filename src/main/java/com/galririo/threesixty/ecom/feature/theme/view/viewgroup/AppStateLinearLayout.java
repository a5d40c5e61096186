/*
 * Gives a LinearLayout a MyStateListDrawable background built from the theme's background color
 * and a shade of it from ColorUtils.shadeColor2. Any background set in XML is replaced. When the
 * layout is inflated, a constructor reads the theme type through StyleHelper and applies the
 * ThemeModel that the AppThemeProvider of an AppThemeContextWrapper context returns for it. reload
 * repeats the lookup with the context from setActivityContext when that is set. The
 * single-argument constructor applies nothing.
 */
package com.galririo.threesixty.ecom.feature.theme.view.viewgroup;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.feature.theme.view.drawble.MyStateListDrawable;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.utils.ColorUtils;

public class AppStateLinearLayout extends LinearLayout implements AppThemeControlBehavior {

    private int themeType;
    /**
     * Reset to 0 while attributes are read; applyTheme works with local color values instead.
     */
    private int themedColor;

    // Custom context set by view owner. This context will be used to retrieve App theme provider
    // instead of default view context.
    private Context mActivityContext;

    public AppStateLinearLayout(Context context) {
        super(context);
    }

    public AppStateLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppStateLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThemeType(context, attrs);
    }

    @Override
    public void setActivityContext(Context context) {
        mActivityContext = context;
    }

    @Override
    public Context getTargetContext() {
        // The fallback to getContext() is what the constructors rely on, since no activity context
        // can be set before they run.
        return mActivityContext == null ? getContext() : mActivityContext;
    }

    @Override
    public void applyTheme(ThemeModel themeModel) {
        if (themeModel != null) {
            int themeColorCode = themeModel.getBackgroundColorCode();
            // The shaded color is the second argument of MyStateListDrawable, next to the base
            // theme color.
            int colorPressedCode = ColorUtils.shadeColor2(themeColorCode);
            // A fresh drawable is built from the two colors on every call, so the previous
            // background is dropped and repeated reloads do not stack drawables.
            MyStateListDrawable drawable =
                    new MyStateListDrawable(themeColorCode, colorPressedCode);
            // setBackground is only available from API 16 (Jelly Bean); older releases use the
            // deprecated setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                setBackground(drawable);
            } else {
                setBackgroundDrawable(drawable);
            }
        }
    }

    @Override
    public void reload() {
        // Re-applies the theme for the stored type; with a non-wrapper target context only an
        // error is logged.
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
        // The type must be known before the lookup below, because the provider chooses the
        // ThemeModel by it.
        themeType = StyleHelper.getTypeFromStyleable(context, attrs);
        themedColor = 0;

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
