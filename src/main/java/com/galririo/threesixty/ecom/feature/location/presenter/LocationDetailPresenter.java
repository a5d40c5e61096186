/*
 * Declares what a presenter for a store's detail screen offers. It renders the detail and opens
 * phone, email and home page actions through a Navigator. It works out the device position, or the
 * store's coordinates from its address. The screen's model is set through the presenter and read
 * back from it.
 */
package com.galririo.threesixty.ecom.feature.location.presenter;

import android.app.Activity;
import android.content.Intent;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationDetailView;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.navigation.Navigator;

public interface LocationDetailPresenter extends Presenter<LocationDetailView> {
    void showConfirmCallDialog();

    void showLocationDetail();

    void openPhone(Navigator navigator, Activity context);

    void openEmail(Navigator navigator, Activity context);

    void openHomePage(Navigator navigator, Activity context);

    void initLocationService(Activity activity);

    void detectLatLngFromAddress();

    void getCurrentLocation();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void setLocationModel(LocationDataModuleModel model);

    LocationDataModuleModel getLocationModel();

}
