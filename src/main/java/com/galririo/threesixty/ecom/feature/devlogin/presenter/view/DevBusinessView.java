/*
 * Contract for a screen that can route to dev login, the dev app list or app registration.
 */
package com.galririo.threesixty.ecom.feature.devlogin.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface DevBusinessView extends LoadDataView {

    void openDevLogin();

    void openDevAppList();

    void openAppRegistration();

}
