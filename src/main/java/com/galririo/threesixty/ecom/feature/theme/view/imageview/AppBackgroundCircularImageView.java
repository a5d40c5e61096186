/*
 * Tints an ImageView with the theme's background color. The two- and three-argument constructors
 * read a theme type from the XML attributes. If the view's context is an AppThemeContextWrapper
 * with a provider, they apply that type's theme at once. reload() repeats the same lookup later,
 * through the context from setActivityContext once one has been set. applyTheme turns the chosen
 * color into a color filter on the current image.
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

public class AppBackgroundCircularImageView extends ImageView implements AppThemeControlBehavior {

    /**
     * Theme type read from XML in initThemeType. It stays 0 when the one-argument constructor is
     * used, so reload() then asks the provider for type 0.
     */
    private int themeType;
    /**
     * Context supplied after construction. While it is null, getTargetContext falls back to the
     * view's own context, which is the only one available during the constructors.
     */
    private Context mActivityContext;

    /**
     * Reads no theme type and applies no theme, so a view built in code stays untinted until
     * reload() is called.
     */
    public AppBackgroundCircularImageView(Context context) {
        super(context);
    }

    public AppBackgroundCircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppBackgroundCircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        int backgroundColor;

        // A missing theme and an image-less view both fall back to the toolbar text color
        // resource, so this method always sets some filter.
        if (themeModel == null || getDrawable() == null) {
            backgroundColor = getTargetContext().getResources().getColor(R.color.color_tool_bar_text_color);
        } else {
            backgroundColor = themeModel.getBackgroundColorCode();
        }

        Log.e(getClass().getName(), "background color => " + backgroundColor);

        setColorFilter(backgroundColor);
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
