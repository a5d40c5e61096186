/*
 * Methods a view implements so its colors can be set from a ThemeModel, fetched again on reload,
 * against a context it can be given.
 */
package com.galririo.threesixty.ecom.feature.theme;

import android.content.Context;

import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

public interface AppThemeControlBehavior {

    void applyTheme(ThemeModel theme);

    void reload();

    void setActivityContext(Context context);

    Context getTargetContext();
}
