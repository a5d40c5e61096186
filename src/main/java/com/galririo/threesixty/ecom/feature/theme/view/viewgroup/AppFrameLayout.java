/*
 * Colors a FrameLayout's background with the theme's background color. At inflation it reads the
 * theme type from the layout attributes and takes the theme from the AppThemeProvider of an
 * AppThemeContextWrapper context; reload repeats that lookup later. applyTheme paints at once.
 * When the background is a GradientDrawable, it keeps the drawable's shape and changes only its
 * fill.
 */
package com.galririo.threesixty.ecom.feature.theme.view.viewgroup;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

public class AppFrameLayout extends FrameLayout implements AppThemeControlBehavior {

    /**
     * Theme type from the layout attributes; 0 after the one-argument constructor.
     */
    private int themeType;
    /**
     * Context set from outside; getTargetContext prefers it to the view's own context.
     */
    private Context mActivityContext;

    public AppFrameLayout(Context context) {
        super(context);
    }

    public AppFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The super constructor has already applied the layout's background, so applyTheme can
        // find a shape drawable from XML and recolor it.
        initThemeType(context, attrs);
    }

    public AppFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // A null theme keeps the current background.
        if (themeModel != null) {
            int themedColor = themeModel.getBackgroundColorCode();
            // A shape background, such as one with rounded corners or a stroke, keeps its geometry
            // and only its fill changes; any other background, including none at all, is replaced
            // by a plain color.
            if (getBackground() instanceof GradientDrawable) {
                GradientDrawable drawable = (GradientDrawable) getBackground();
                drawable.setColor(themedColor);
            } else {
                setBackgroundColor(themedColor);
            }
        }
    }

    @Override
    public void reload() {
        // With no provider in the context, an error is logged and the background stays; a null
        // provider is skipped with no log.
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
        // mActivityContext is null during construction, so the view's own context is checked.
        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider appThemeProvider =
                    ((AppThemeContextWrapper) getTargetContext()).provideAppThemeProvider();
            if (appThemeProvider != null) {
                applyTheme(appThemeProvider.getThemeByType(themeType));
            }
        } else {
            Log.e(this.getClass().getName(), "context is not AppThemeContextWrapper ");
        }
    }

}
