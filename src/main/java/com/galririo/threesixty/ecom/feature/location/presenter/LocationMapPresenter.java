/*
 * Declares the presenter for a map screen: it sets up a location service from an Activity, then
 * fetches the device's current position.
 */
package com.galririo.threesixty.ecom.feature.location.presenter;

import android.app.Activity;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationMapView;

public interface LocationMapPresenter extends Presenter<LocationMapView> {
    void fetchCurrentLocation();

    void initLocationService(Activity activity);
}
