/*
 * Tints an ImageView's image with the theme's foreground color by setting a color filter.
 * Construction from XML reads the theme type and applies the matching theme straight away when the
 * context is an AppThemeContextWrapper that supplies a provider. Otherwise only an error is logged
 * and the image is left untinted. reload() runs the same lookup again against getTargetContext(),
 * so calling setActivityContext first lets a later reload use a different context.
 */
package com.galririo.threesixty.ecom.feature.theme.view.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

/**
 * This component is used for tinting
 * its image with the theme's
 * foreground color
 */
public class AppImageView extends ImageView implements AppThemeControlBehavior {

    private int themeType;
    private Context mActivityContext;

    /**
     * Does not read a theme type or apply a theme, so a view built in code keeps type 0 and stays
     * untinted until reload() is called.
     */
    public AppImageView(Context context) {
        super(context);
    }

    public AppImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppImageView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        int mDesireFilterColor;

        // A null theme or an absent drawable gives the toolbar text color instead, so this method
        // never leaves the filter unset.
        if (themeModel == null || getDrawable() == null) {
            mDesireFilterColor = getTargetContext().getResources().getColor(R.color.color_tool_bar_text_color);
        } else {
            mDesireFilterColor = themeModel.getForegroundColorCode();
        }

        setColorFilter(mDesireFilterColor);
    }

    @Override
    public void reload() {
        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider appThemeProvider = ((AppThemeContextWrapper) getTargetContext()).provideAppThemeProvider();
            if (appThemeProvider != null) {
                applyTheme(appThemeProvider.getThemeByType(themeType));
            }
        } else {
            Log.e(getClass().getName(), "context is not AppThemeContextWrapper");
        }
    }

    private void initThemeType(Context context, AttributeSet attrs) {
        themeType = StyleHelper.getTypeFromStyleable(context, attrs);

        // During construction mActivityContext is still null, so this check is made on the context
        // passed to the constructor.
        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider appThemeProvider = ((AppThemeContextWrapper) getTargetContext()).provideAppThemeProvider();
            if (appThemeProvider != null) {
                applyTheme(appThemeProvider.getThemeByType(themeType));
            }
        } else {
            Log.e(getClass().getName(), "context is not base AppThemeContextWrapper");
        }
    }

}
