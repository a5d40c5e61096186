/*
 * Declares the presenter for a location list. It loads a module by id, sets up a location service
 * from an Activity, reads and updates the device position, and geocodes addresses.
 */
package com.galririo.threesixty.ecom.feature.location.presenter;

import android.app.Activity;
import android.content.Intent;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationListView;

public interface LocationListPresenter extends Presenter<LocationListView> {
    void getModuleById(String moduleId);

    void getCurrentLocation();

    void initLocationService(Activity activity);

    void detectLatLngFromAddress();

    void updateCurrentLocation();

    void onActivityResult(int requestCode, int resultCode, Intent data);

}
