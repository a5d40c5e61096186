/*
 * Text view whose text color comes from a theme chosen by a type read from its XML attributes.
 * applyTheme turns the model's foreground color into a ColorStateList that shows a shaded version
 * while the view is disabled. The attribute constructors apply the theme at once, and reload()
 * reapplies it through the AppThemeProvider of the target context. The target context is the one
 * passed to setActivityContext, or the view's own context when none was given.
 */
package com.galririo.threesixty.ecom.feature.theme.view.textview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.utils.ColorUtils;

public class AppTextView extends TextView implements AppThemeControlBehavior {

    /**
     * Null until setActivityContext runs, so theme lookups during construction use the inflating
     * context.
     */
    private Context mActivityContext;

    /**
     * Read once from XML attributes; the code-only constructor leaves it at 0.
     */
    private int themeType;

    public AppTextView(Context context) {
        super(context);
    }

    public AppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppTextView(Context context, AttributeSet attrs, int defStyleAttr) {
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
            int textColor = themeModel.getForegroundColorCode();
            // ColorUtils.shadeColor2 derives the disabled color from the themed text color, so
            // both colors change together when the theme changes.
            int textColorDisabled = ColorUtils.shadeColor2(textColor);

            // ColorStateList takes the first matching row, and every state is either enabled or
            // disabled, so each view state resolves to one of these two colors.
            int[][] states = {
                    new int[]{-android.R.attr.state_enabled}, // disabled
                    new int[]{android.R.attr.state_enabled}, // enabled
            };

            // Must line up index by index with states: index 0 goes with disabled and index 1 with
            // enabled.
            int[] colors = new int[]{
                    textColorDisabled,
                    textColor
            };

            ColorStateList myList = new ColorStateList(states, colors);
            setTextColor(myList);
        }
    }

    @Override
    public void reload() {
        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider provider =
                    ((AppThemeContextWrapper) getTargetContext()).provideAppThemeProvider();

            // A missing provider skips theming silently; only a wrong context type is logged.
            if (provider != null) {
                ThemeModel model = provider.getThemeByType(themeType);
                applyTheme(model);
            }
        } else {
            Log.e(getClass().getName(), "context is not AppThemeContextWrapper");
        }
    }

    /**
     * Runs after the TextView constructor, so the XML text color is replaced whenever the provider
     * returns a model.
     */
    private void initThemeType(Context context, AttributeSet attrs) {
        themeType = StyleHelper.getTypeFromStyleable(context, attrs);

        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider provider =
                    ((AppThemeContextWrapper) getTargetContext()).provideAppThemeProvider();

            if (provider != null) {
                ThemeModel model = provider.getThemeByType(themeType);
                applyTheme(model);
            }
        } else {
            Log.e(getClass().getName(), "context is not AppThemeContextWrapper");
        }
    }
}
