/*
 * Tints an ImageView per state with the theme's foreground color. It replaces the image with a
 * MyStateListDrawable built from the foreground color and two shadeColor2 results for the pressed
 * and disabled states. Themes come from the AppThemeProvider of an AppThemeContextWrapper context,
 * fetched by the stored type when the view is built from XML and again on reload(). applyTheme
 * records the model, and setImageResource reads it so that images set later get the same wrapping
 * without another applyTheme call. setThemeType changes only the type used by the next reload().
 */
package com.galririo.threesixty.ecom.feature.theme.view.imageview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.feature.theme.view.drawble.MyStateListDrawable;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.utils.ColorUtils;

/**
 * This component is used for tinting
 * its image with the theme's foreground
 * color, shaded for pressed and disabled states
 */
public class AppStateImageView extends ImageView implements AppThemeControlBehavior {

    private int themeType;
    // Put it here to update on new image set come with setImageResource
    private ThemeModel mThemeModel;
    private Context mActivityContext;

    /**
     * Skips initThemeType, so no theme type is read, no theme is applied and mThemeModel stays
     * null. setImageResource uses the plain ImageView path until reload().
     */
    public AppStateImageView(Context context) {
        super(context);
    }

    public AppStateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppStateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThemeType(context, attrs);
    }

    @Override
    public void setImageResource(int resId) {
        Drawable drawable = this.getResources().getDrawable(resId);
        // With no stored theme the resource goes to super unwrapped. A theme set later by
        // applyTheme then wraps whatever image is current.
        if (mThemeModel != null && drawable != null) {
            int colorFilter = mThemeModel.getForegroundColorCode();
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
        // Kept even when null, and a null model makes later setImageResource calls skip wrapping.
        mThemeModel = themeModel;

        int mDesireFilterColor;
        // Unlike AppStateActionImageView, a missing theme or drawable does not skip wrapping. The
        // toolbar text color resource becomes the normal-state color, and the wrapping below still
        // happens.
        if (themeModel == null || getDrawable() == null) {
            mDesireFilterColor = getTargetContext().getResources().getColor(R.color.color_tool_bar_text_color);
        } else {
            mDesireFilterColor = themeModel.getForegroundColorCode();
        }

        // Both shaded colors use the same call on the same input, so the pressed and disabled
        // states share one tint.
        int pressedColorFilter = ColorUtils.shadeColor2(mDesireFilterColor);
        int disabledColorFilter = ColorUtils.shadeColor2(mDesireFilterColor);
        setImageDrawable(new MyStateListDrawable(getDrawable(),
                                                 mDesireFilterColor,
                                                 pressedColorFilter,
                                                 disabledColorFilter));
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
     * Changes only which type reload() asks for; the image keeps its current tint until then.
     */
    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    private void initThemeType(Context context, AttributeSet attrs) {
        themeType = StyleHelper.getTypeFromStyleable(context, attrs);

        // mActivityContext is still null while constructing, so this tests the context given to
        // the constructor.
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
