/*
 * Declares what the developer app list view can ask its presenter to do: load or refresh the apps,
 * pick one, sign out, and fetch the CAS user.
 */
package com.galririo.threesixty.ecom.feature.devlogin.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevAppListView;
import com.galririo.threesixty.ecom.model.module.AppModel;

public interface DevAppListPresenter extends Presenter<DevAppListView> {
    void refreshAppList();

    void getAppList();

    void appSelected(AppModel appModel);

    void devSignOut();

    void getCasUser();
}
