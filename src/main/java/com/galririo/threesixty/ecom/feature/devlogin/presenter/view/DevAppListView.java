package com.galririo.threesixty.ecom.feature.devlogin.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.AppModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

import java.util.Collection;

/**
 * Dev app list view for view on dev app list screen
 */
public interface DevAppListView extends LoadDataView {

    /**
     * Show refreshing
     */
    void showRefreshing();

    /**
     * Hide refreshing
     */
    void hideRefreshing();

    /**
     * Render application list
     *
     * @param apps List of app need showing
     */
    void renderAppList(Collection<AppModel> apps);

    /**
     * Callback when view item
     *
     * @param app Selected app
     */
    void viewApp(AppModel app);

    /**
     * Callback when sign out success
     */
    void onLogOutSuccess();

    /**
     * Callback when sign out fail
     */
    void onLogOutFailed();

    /**
     * Update the app list by cas user view
     * if testing account will add more testing app button
     * </br>if normal account only render app list
     *
     * @param casUser User got from cas
     */
    void renderAppListView(UserModel casUser);
}
