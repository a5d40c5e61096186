/*
 * Button whose background, text color and left compound drawable follow a ThemeModel, looked up by
 * a type read from XML. The two XML constructors read the type and apply the theme at once through
 * the context's AppThemeProvider. reload repeats that lookup later, for instance after
 * setActivityContext has pointed it at a context that implements AppThemeContextWrapper. The left
 * drawable is wrapped in a MyStateListDrawable built from the foreground color and a shade of it.
 */
package com.galririo.threesixty.ecom.feature.theme.view.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Button;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.feature.theme.view.drawble.MyStateListDrawable;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.utils.ColorUtils;

public class AppStateActionButton extends Button implements AppThemeControlBehavior {

    private int themeType;

    /**
     * Optional context used to find the AppThemeProvider; while null, the view's own context is
     * used.
     */
    private Context mActivityContext;

    private static final int DRAWABLE_LEFT_POSITION = 0;

    /**
     * When built in code, themeType stays 0 and no theme is applied until reload, which then looks
     * up type 0.
     */
    public AppStateActionButton(Context context) {
        super(context);
    }

    public AppStateActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // mActivityContext is still null during construction, so this lookup uses the inflating
        // context.
        initThemeType(context, attrs);
    }

    public AppStateActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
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
    public void applyTheme(ThemeModel theme) {
        if (theme != null) {
            // setBackgroundColor replaces any background drawable set in XML with a plain color.
            setBackgroundColor(theme.getBackgroundColorCode());
            setTextColor(theme.getForegroundColorCode());

            // getCompoundDrawables returns left, top, right, bottom, so index 0 is the left
            // drawable.
            Drawable drawLeft = this.getCompoundDrawables()[DRAWABLE_LEFT_POSITION];
            if (drawLeft != null) {
                Log.e(getClass().getName(), "drawable left is not null");

                int drawColor = theme.getForegroundColorCode();
                // The pressed-state color comes from ColorUtils.shadeColor2 applied to the
                // foreground color.
                int pressedDrawColor = ColorUtils.shadeColor2(drawColor);
                MyStateListDrawable stateListDrawable =
                        new MyStateListDrawable(drawLeft, drawColor, pressedDrawColor);
                // Passing null for the other positions removes any top, right or bottom drawable;
                // a later applyTheme sees this wrapper as the left drawable and wraps it again.
                setCompoundDrawablesWithIntrinsicBounds(stateListDrawable, null, null, null);
            }
        }

    }

    @Override
    public void reload() {
        // The target context is read on each call, so a context set after construction takes
        // effect here; a null theme changes nothing, because applyTheme ignores null.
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
        // Stored before applying so that reload can repeat the same lookup later.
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
