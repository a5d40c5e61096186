/*
 * List view whose background color comes from a theme chosen by a type read from its XML
 * attributes. Inflation with attributes reads the type through StyleHelper and applies the
 * ThemeModel right away. reload() asks the provider again, using the context from
 * setActivityContext if one was given and otherwise the view's own context. The provider is only
 * reachable when that target context is an AppThemeContextWrapper; in any other case the view logs
 * an error and keeps its current background.
 */
package com.galririo.threesixty.ecom.feature.theme.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

public class AppRecyclerView extends RecyclerView implements AppThemeControlBehavior {

    /**
     * Null by default, which makes getTargetContext return getContext(), the context the view was
     * created with.
     */
    private Context mActivityContext;

    /**
     * Only set in initThemeType, so it remains 0 when the code-only constructor is used.
     */
    private int themeType;

    public AppRecyclerView(Context context) {
        super(context);
    }

    public AppRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Only the background color is taken from the model; its foreground color is ignored here.
        if (themeModel != null) {
            int backgroundColor = themeModel.getBackgroundColorCode();
            setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public void reload() {
        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider provider =
                    ((AppThemeContextWrapper) getTargetContext()).provideAppThemeProvider();

            // A missing provider or a null model both end with no change to the view.
            if (provider != null) {
                ThemeModel model = provider.getThemeByType(themeType);
                applyTheme(model);
            }
        } else {
            Log.e(getClass().getName(), "context is not AppThemeContextWrapper");
        }
    }

    /**
     * Reads the type first because the provider lookup just below depends on it.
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
            Log.e(getClass().getName(), "context is not AppThemeContextWrapper ");
        }
    }
}
