/*
 * Wraps a RelativeLayout's existing background in a MyStateListDrawable. The drawable is built
 * from the theme's background color and a shade of that color computed by ColorUtils.shadeColor2.
 * Construction from XML reads the theme type through StyleHelper, fetches the matching ThemeModel
 * from the AppThemeProvider of an AppThemeContextWrapper context, and applies it. reload does the
 * same later, using a context given to setActivityContext when one is present. With no background
 * drawable at all, the view gets a flat theme color instead.
 */
package com.galririo.threesixty.ecom.feature.theme.view.viewgroup;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

public class AppRelativeLayout2 extends RelativeLayout implements AppThemeControlBehavior {

    private int themeType;
    /**
     * Background color of the last applied theme, kept after each applyTheme call.
     */
    private int themedColor;

    // Custom context set by view owner. This context will be used to retrieve App theme provider
    // instead of default view context.
    private Context mActivityContext;

    public AppRelativeLayout2(Context context) {
        super(context);
    }

    public AppRelativeLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppRelativeLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThemeType(context, attrs);
    }

    @Override
    public void setActivityContext(Context context) {
        mActivityContext = context;
    }

    @Override
    public Context getTargetContext() {
        // Null until the owner sets it, so the constructor-time lookup always uses the inflating
        // context.
        return mActivityContext == null ? getContext() : mActivityContext;
    }

    @Override
    public void applyTheme(ThemeModel themeModel) {
        if (themeModel != null) {
            themedColor = themeModel.getBackgroundColorCode();
            // This shaded color is handed to MyStateListDrawable three times, next to the base
            // theme color.
            int pressedColor = ColorUtils.shadeColor2(themedColor);

            MyStateListDrawable drawable;
            Drawable background = getBackground();
            // Each call wraps whatever the current background is. After a first call that is the
            // MyStateListDrawable set earlier, so a second reload wraps that drawable in a new
            // one.
            if (background != null) {

                drawable = new MyStateListDrawable(background,
                        themedColor, pressedColor, pressedColor, pressedColor);

                // setBackground only exists from API 16 (Jelly Bean); older releases need the
                // deprecated setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    setBackground(drawable);
                } else {
                    setBackgroundDrawable(drawable);
                }
            } else {
                // Without a background there is nothing to wrap, so only the plain theme color is
                // set and the shaded color goes unused.
                setBackgroundColor(themeModel.getBackgroundColorCode());
            }
        }
    }

    @Override
    public void reload() {
        // Rebuilds the background from the provider's current ThemeModel; if the target context is
        // not a wrapper, only an error is logged.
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
        // Read before the lookup below because the provider picks the ThemeModel by this type.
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
