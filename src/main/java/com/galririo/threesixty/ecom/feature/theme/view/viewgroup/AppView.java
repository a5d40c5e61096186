/*
 * Colors a plain View with the theme's foreground color, while the other themed views here use the
 * background color. Inflation from XML reads the theme type through StyleHelper, then applies the
 * ThemeModel returned by the AppThemeProvider of an AppThemeContextWrapper context. reload runs
 * the same lookup later, using a context supplied through setActivityContext if one exists. A
 * shape background is recolored in place; anything else is replaced by a flat color.
 */
package com.galririo.threesixty.ecom.feature.theme.view.viewgroup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

public class AppView extends View implements AppThemeControlBehavior {
    /**
     * Theme type from XML; stays 0 when the single-argument constructor is used, so reload then
     * asks the provider for type 0.
     */
    private int themeType;

    // Custom context set by view owner. This context will be used to retrieve App theme provider
    // instead of default view context.
    private Context mActivityContext;

    public AppView(Context context) {
        super(context);
    }

    public AppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThemeType(context, attrs);
    }

    @Override
    public void setActivityContext(Context context) {
        mActivityContext = context;
    }

    @Override
    public Context getTargetContext() {
        // The constructors run before any setActivityContext call, so inflation-time theming
        // always uses getContext().
        return mActivityContext == null ? getContext() : mActivityContext;
    }

    @Override
    public void applyTheme(ThemeModel themeModel) {
        if (themeModel != null) {
            // The foreground color code fills this view, unlike the layouts, which read
            // getBackgroundColorCode.
            int themedColor = themeModel.getForegroundColorCode();

            // Only the fill color changes; corner radius and border size stay as they are
            Drawable background = getBackground();
            if (background instanceof GradientDrawable) {
                // getBackground() is called again and cast without mutate(), so setColor changes
                // the same drawable instance that was checked above.
                GradientDrawable bgShape = (GradientDrawable) getBackground();
                bgShape.setColor(themedColor);
            } else {
                // Any non-shape background, or none, is replaced by a flat rectangle of the
                // foreground color.
                setBackgroundColor(themedColor);
            }

        }
    }

    @Override
    public void reload() {
        // Only a wrapper context with a non-null provider leads to a recolor; otherwise an error
        // is logged.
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
        // Needed before the lookup below, because the provider returns the ThemeModel for this
        // type.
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
