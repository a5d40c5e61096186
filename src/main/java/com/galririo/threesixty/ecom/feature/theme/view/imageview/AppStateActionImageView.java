/*
 * Wraps the image in a MyStateListDrawable whose three colors all derive from the theme's
 * background color: the plain color, plus two values from ColorUtils.shadeColor2 for the pressed
 * and disabled states. The theme is looked up by type from the context's AppThemeProvider at XML
 * construction and on reload(). applyTheme keeps the model so that later setImageResource calls
 * wrap each new image the same way. Until a non-null theme has been stored, setImageResource
 * behaves like the plain ImageView. setThemeType only changes the stored type, which is used on
 * the next reload().
 */
package com.galririo.threesixty.ecom.feature.theme.view.imageview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.feature.theme.view.drawble.MyStateListDrawable;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.utils.ColorUtils;

/**
 * Similar with AppStateImageView,
 * there are two ways for set image resource
 * is using setImageDrawable or setImageResource
 */
public class AppStateActionImageView extends ImageView implements AppThemeControlBehavior {

    private int themeType;
    // Put it here to update on new image set come with setImageResource
    private ThemeModel mThemeModel;
    private Context mActivityContext;

    /**
     * Skips initThemeType, so no type is read, mThemeModel stays null and images are shown
     * unwrapped until reload() supplies a theme.
     */
    public AppStateActionImageView(Context context) {
        super(context);
    }

    public AppStateActionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppStateActionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThemeType(context, attrs);
    }

    @Override
    public void setImageResource(int resId) {
        // Loads the drawable itself instead of deferring to super, so it can be wrapped before
        // being shown.
        Drawable drawable = this.getResources().getDrawable(resId);
        if (mThemeModel != null && drawable != null) {
            int colorFilter = mThemeModel.getBackgroundColorCode();
            // The pressed and disabled colors come from identical shadeColor2 calls on the same
            // color, so both states get the same tint.
            int pressedColorFilter = ColorUtils.shadeColor2(colorFilter);
            int disabledColorFilter = ColorUtils.shadeColor2(colorFilter);
            setImageDrawable(new MyStateListDrawable(drawable,
                                                     colorFilter,
                                                     pressedColorFilter,
                                                     disabledColorFilter));
        } else {
            super.setImageResource(resId);
        }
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
        // Stored before the check, so a null theme also clears the model and sends later
        // setImageResource calls down the plain path.
        mThemeModel = themeModel;

        // Without a theme or an image nothing changes here and the current drawable is kept as it
        // is, unlike AppStateImageView, which falls back to a fixed color.
        if (themeModel != null && getDrawable() != null) {
            int colorFilter = themeModel.getBackgroundColorCode();
            int pressedColorFilter = ColorUtils.shadeColor2(colorFilter);
            int disabledColorFilter = ColorUtils.shadeColor2(colorFilter);
            // Whatever drawable is currently shown becomes the base of the new state list
            // drawable.
            setImageDrawable(new MyStateListDrawable(getDrawable(),
                                                     colorFilter,
                                                     pressedColorFilter,
                                                     disabledColorFilter));
        }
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

    /**
     * Does not reapply the theme; call reload() afterwards for the new type to take effect.
     */
    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    private void initThemeType(Context context, AttributeSet attrs) {
        themeType = StyleHelper.getTypeFromStyleable(context, attrs);

        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider appThemeProvider = ((AppThemeContextWrapper) getTargetContext()).provideAppThemeProvider();
            if (appThemeProvider != null) {
                applyTheme(appThemeProvider.getThemeByType(themeType));
            }
        } else {
            Log.e(getClass().getName(),
                  "context is not AppThemeContextWrapper");
        }
    }
}
