/*
 * Button whose background and text colors come from a ThemeModel chosen by a type read from XML.
 * DrawableBuilder turns the background color code into a drawable and the foreground color code
 * into a ColorStateList. As in the other themed views, the XML constructors apply the theme at
 * once through the context's AppThemeProvider. reload runs that lookup again against
 * getTargetContext.
 */
package com.galririo.threesixty.ecom.feature.theme.view.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Button;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.feature.theme.view.drawble.DrawableBuilder;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

public class AppStateSolidButton extends Button implements AppThemeControlBehavior {

    private int themeType;

    private Context mActivityContext;

    /**
     * When built in code, themeType stays 0 and nothing is themed until reload.
     */
    public AppStateSolidButton(Context context) {
        super(context);
    }

    public AppStateSolidButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppStateSolidButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThemeType(context, attrs);
    }

    @Override
    public void setActivityContext(Context context) {
        mActivityContext = context;
    }

    @Override
    public Context getTargetContext() {
        // Falls back to getContext, so themes can be applied before setActivityContext is ever
        // called.
        return mActivityContext == null ? getContext() : mActivityContext;
    }

    @Override
    public void applyTheme(ThemeModel theme) {
        if (theme != null) {
            Drawable colorStateListDrawable =
                    DrawableBuilder.makeColorStateListDrawable(theme.getBackgroundColorCode());
            // setBackground exists only from API 16 (Jelly Bean); older devices use the deprecated
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                setBackground(colorStateListDrawable);
            } else {
                setBackgroundDrawable(colorStateListDrawable);
            }
            // setTextColor takes a ColorStateList here, which allows a different text color for
            // each view state.
            setTextColor(DrawableBuilder.makeColorStateList(theme.getForegroundColorCode()));
        }
    }

    @Override
    public void reload() {
        // Looked up on every call, so a context given later through setActivityContext is used
        // here.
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
        // Runs from the constructor, while mActivityContext is still null, so the inflating
        // context supplies the provider.
        themeType = StyleHelper.getTypeFromStyleable(context, attrs);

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
