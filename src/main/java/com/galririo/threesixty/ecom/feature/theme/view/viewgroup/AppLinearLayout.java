/*
 * Keeps a LinearLayout's background color in line with the app theme. When the layout is inflated
 * from XML, a constructor reads a theme type from the attributes through StyleHelper. It then asks
 * the AppThemeProvider of an AppThemeContextWrapper context for that type's ThemeModel, and
 * applyTheme paints the background color. reload runs the same lookup later, using the context
 * passed to setActivityContext if one was set, so the owner can re-theme the view. The
 * single-argument constructor skips all of this, leaving the theme type at 0.
 */
package com.galririo.threesixty.ecom.feature.theme.view.viewgroup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

public class AppLinearLayout extends LinearLayout implements AppThemeControlBehavior {

    private int themeType;
    /**
     * Background color from the last ThemeModel applied; reset to 0 while the XML attributes are
     * read.
     */
    private int themedColor;

    // Custom context set by view owner. This context will be used to retrieve App theme provider
    // instead of default view context.
    private Context mActivityContext;

    public AppLinearLayout(Context context) {
        super(context);
    }

    public AppLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initThemeType(context, attrs);
    }

    public AppLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
        if (themeModel != null) {
            themedColor = themeModel.getBackgroundColorCode();

            // A shape background keeps its corners and stroke by recoloring only its fill.
            // mutate() gives this view its own drawable state, so other views built from the same
            // drawable resource keep their color. Any other background, or none, is replaced by a
            // flat color.
            Drawable background = getBackground();
            if (background instanceof GradientDrawable) {
                GradientDrawable bgShape = (GradientDrawable) background.mutate();
                bgShape.setColor(themedColor);
            } else {
                setBackgroundColor(themedColor);
            }
        }
    }

    @Override
    public void reload() {
        // Nothing is recolored when the target context is not a wrapper or it returns no provider;
        // a null ThemeModel from the provider is ignored by applyTheme.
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
        // The theme type has to be stored before the provider lookup below, because it selects
        // which ThemeModel gets applied.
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
