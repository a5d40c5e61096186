package com.galririo.threesixty.ecom.feature.devlogin.presenter.view;

import android.app.Activity;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.UserModel;

/**
 * Dev login view for view on dev login screen
 */
public interface DevLoginView extends LoadDataView {

    /**
     * Render dev login for the given app level
     *
     * @param appType Type of level
     */
    void renderViewForAppLevel(int appType);

    /**
     * Dev user authenticated
     *
     * @param userModel User model info
     */
    void authenticatedUser(UserModel userModel);

    /**
     * Get current dev login activity
     */
    Activity getViewActivity();
}
