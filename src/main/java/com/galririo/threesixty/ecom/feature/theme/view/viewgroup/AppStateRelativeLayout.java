/*
 * Gives a RelativeLayout a MyStateListDrawable background built from the theme's background color
 * and a shade computed by ColorUtils.shadeColor2, replacing any background from XML. The attribute
 * constructors read the theme type through StyleHelper. They then apply the matching ThemeModel
 * from the AppThemeProvider of an AppThemeContextWrapper context. reload repeats that lookup later
 * and prefers the context passed to setActivityContext. Views built with the single-argument
 * constructor keep theme type 0.
 */
package com.galririo.threesixty.ecom.feature.theme.view.viewgroup;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.feature.theme.view.drawble.MyStateListDrawable;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.utils.ColorUtils;

public class AppStateRelativeLayout extends RelativeLayout implements AppThemeControlBehavior {

    private int themeType;
    /**
     * Declared alongside the theme type but never written in this class; applyTheme keeps its
     * colors in locals.
     */
    private int themedColor;

    // Custom context set by view owner. This context will be used to retrieve App theme provider
    // instead of default view context.
    private Context mActivityContext;

    public AppStateRelativeLayout(Context context) {
        super(context);
    }

    public AppStateRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppStateRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThemeType(context, attrs);
    }

    @Override
    public void setActivityContext(Context context) {
        mActivityContext = context;
    }

    @Override
    public Context getTargetContext() {
        // Constructors always see a null activity context here, so they fall back to the view's
        // own context.
        return mActivityContext == null ? getContext() : mActivityContext;
    }

    @Override
    public void applyTheme(ThemeModel themeModel) {
        if (themeModel != null) {
            int themeColorCode = themeModel.getBackgroundColorCode();
            // The base color and this shade are the two inputs of MyStateListDrawable.
            int colorPressedCode = ColorUtils.shadeColor2(themeColorCode);
            // A new drawable is created on each call and discards the earlier background,
            // including one set by a previous applyTheme.
            MyStateListDrawable drawable =
                    new MyStateListDrawable(themeColorCode, colorPressedCode);
            // setBackground needs API 16 (Jelly Bean); earlier releases only offer
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                setBackground(drawable);
            } else {
                setBackgroundDrawable(drawable);
            }
        }
    }

    @Override
    public void reload() {
        // Meant for later theme updates; a missing provider or non-wrapper context leaves the
        // background unchanged.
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
        // Stored so that reload can ask the provider for the same ThemeModel again.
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
