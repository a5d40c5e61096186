/*
 * Declares the presenter for a directions screen. The destination store comes from
 * setLocationData, and the device position is read once initLocationService has run. The screen
 * can then show the route or just the current position.
 */
package com.galririo.threesixty.ecom.feature.location.presenter;

import android.app.Activity;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationDirectionView;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;

public interface LocationDirectionPresenter extends Presenter<LocationDirectionView> {
    void fetchCurrentLocation();

    void showLocationDirection();

    void showLocationDetail();

    void initLocationService(Activity activity);

    void setLocationData(LocationDataModuleModel location);

    void getCurrentLocation();
}
