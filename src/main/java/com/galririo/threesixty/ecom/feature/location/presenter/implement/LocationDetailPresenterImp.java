/*
 * Presents one store's detail. The caller sets the model and view and calls initLocationService,
 * then showLocationDetail renders the address, map and opening hours. While the distance is 0, it
 * reads the device's last known location, stores the distance to the store in kilometres on the
 * model and renders the address again. When the store must be geocoded and has no coordinates, an
 * address use case fills them in first and then starts the distance lookup. The phone, email and
 * home page actions pass the model's fields to the Navigator.
 */
package com.galririo.threesixty.ecom.feature.location.presenter.implement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.LocationBiz;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDetailPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationDetailView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.model.location.LocationModel;
import com.galririo.threesixty.ecom.navigation.Navigator;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class LocationDetailPresenterImp implements LocationDetailPresenter {

    private static final String TAG = LocationDetailPresenterImp.class.getSimpleName();

    /**
     * mView and mLocation are read by every callback below, so both must be set before any show or
     * open method runs.
     */
    LocationDetailView mView;

    LocationDataModuleModel mLocation;
    /**
     * Assigned only in initLocationService; getCurrentLocation reads from it, so
     * initLocationService must be called first.
     */
    private ReactiveLocationProvider locationProvider;
    /**
     * Kept so that a repeated location request can cancel the previous one before it subscribes
     * again.
     */
    private Subscription lastKnownLocationSubscription;
    private Observable<Location> lastKnownLocationObservable;
    private ModuleModelDataMapper mModuleDataMapper;
    /**
     * Geocoding use case fed with the store's address; destroy unsubscribes it.
     */
    private final BaseUseCase mGetLatLngFromAddress;

    public LocationDetailPresenterImp(BaseUseCase getLatLngFromAddress,
            ModuleModelDataMapper moduleModelDataMapper) {
        mGetLatLngFromAddress = getLatLngFromAddress;
        mModuleDataMapper = moduleModelDataMapper;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mGetLatLngFromAddress.unsubscribe();
    }

    @Override
    public void setView(@NonNull LocationDetailView view) {
        mView = view;
    }

    @Override
    public void showConfirmCallDialog() {
        // Only a non-empty phone number leads to the confirm dialog; with a null or empty number
        // the view is left unchanged.
        if (!TextUtils.isEmpty(mLocation.getPhonenumber())) {
            mView.renderConfirmCallView(mLocation);
        }
    }

    @Override
    public void showLocationDetail() {
        if (mLocation != null) {
            mView.renderAddressView(mLocation);
            mView.renderMapView(mLocation);
            mView.renderOpeningHoursView(mLocation);

            // A distance of exactly 0 is read as "not yet computed", so it is fetched again each
            // time the detail is shown, unless the coordinates still have to be geocoded first.
            if (mLocation.getDistance() == 0 && !(mLocation.isDetectAddressLocation() &&
                    mLocation.getLocationLat() == 0 && mLocation.getLocationLong() == 0)) {
                getCurrentLocation();
            }
            // Coordinates of 0,0 count as missing. Geocoding then fills them, and its callback
            // runs the distance lookup that the check above skipped.
            if (mLocation.isDetectAddressLocation() &&
                    (mLocation.getLocationLat() == 0 && mLocation.getLocationLong() == 0)) {
                detectLatLngFromAddress();
            }
        }
    }

    @Override
    public void setLocationModel(LocationDataModuleModel model) {
        this.mLocation = model;
    }

    @Override
    public LocationDataModuleModel getLocationModel() {
        return this.mLocation;
    }

    /**
     * Each open action hands one field of the model to the Navigator together with a fixed action
     * code.
     */
    @Override
    public void openPhone(Navigator navigator, Activity context) {
        navigator.executeAction(context, 4, mLocation.getPhonenumber());
    }

    @Override
    public void openEmail(Navigator navigator, Activity context) {
        navigator.executeAction(context, 3, mLocation.getEmail());
    }

    @Override
    public void openHomePage(Navigator navigator, Activity context) {
        navigator.executeAction(context, 5, mLocation.getHomepageUrl());
    }

    @Override
    public void initLocationService(Activity activity) {
        locationProvider = new ReactiveLocationProvider(activity);
    }

    @Override
    public void getCurrentLocation() {
        // The last known fix is read only if the GPS or the network provider is enabled; otherwise
        // the view shows the error state at once.
        LocationManager locationManager = (LocationManager) mView.getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetWorkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (isGPSEnabled || isNetWorkEnabled) {
            // Cancels any earlier request so that only the newest fix updates the model and the
            // view.
            if (lastKnownLocationSubscription != null) {
                lastKnownLocationSubscription.unsubscribe();
            }
            lastKnownLocationObservable = locationProvider.getLastKnownLocation();
            // GetDistanceFunc turns the fix into true or false and writes the distance onto
            // mLocation before DisplayTextOnViewAction reacts.
            lastKnownLocationSubscription =
                    lastKnownLocationObservable.map(new GetDistanceFunc())
                            .subscribe(new DisplayTextOnViewAction(), new GetCurrentLocationErrorHandler());
        } else {
            mView.showErrorGetCurrentLocationView();
        }

    }

    /**
     * Nothing is handled here; activity results reaching this presenter are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * An error from the location stream shows the same error view as disabled providers do.
     */
    public class GetCurrentLocationErrorHandler implements Action1<Throwable> {

        @Override
        public void call(Throwable throwable) {
            mView.showErrorGetCurrentLocationView();
        }
    }

    public class DisplayTextOnViewAction implements Action1<Boolean> {

        @Override
        public void call(Boolean result) {
            // True means the distance was stored, so the address view is rendered again to show
            // it; false means there was no last known fix.
            if (result) {
                mView.showSuccessGetCurrentLocationView();
                mView.renderAddressView(mLocation);
            } else {
                mView.showErrorGetCurrentLocationView();
            }
        }
    }

    /**
     * Computes the straight-line distance from the device's fix to the store coordinates held on
     * mLocation.
     */
    public class GetDistanceFunc implements Func1<Location, Boolean> {
        @Override
        public Boolean call(Location srcLocation) {
            if (srcLocation != null) {
                Location destLocation = new Location("Store");
                destLocation.setLatitude(mLocation.getLocationLat());
                destLocation.setLongitude(mLocation.getLocationLong());
                // distanceTo returns metres, so a distance of 2500 m is stored as 2.5.
                float distance = srcLocation.distanceTo(destLocation);
                float convertDistance = distance / 1000;
                mLocation.setDistance(convertDistance);
                return true;
            } else {
                // A null fix leaves the distance unchanged and reports failure downstream.
                return false;
            }
        }
    }

    @Override
    public void detectLatLngFromAddress() {
        // Skips stores whose coordinates don't come from their address. The address is wrapped in
        // a LocationModel and mapped to the domain type the use case takes.
        if (mLocation.isDetectAddressLocation()) {
            LocationModel addressModel = new LocationModel(mLocation.getAddress());
            LocationBiz addressBiz = mModuleDataMapper.transform(addressModel);
            mGetLatLngFromAddress.setParameter(addressBiz);
            // The subscriber keeps the model captured here rather than reading mLocation later.
            mGetLatLngFromAddress.execute(new GetLatLngForAddress(mLocation));
        }
    }

    /**
     * Receives the geocoded coordinates. Errors are only printed, so the map keeps whatever it
     * showed before.
     */
    private class GetLatLngForAddress extends DefaultSubscriber<LocationBiz> {
        LocationDataModuleModel locationDataModuleModel;

        public GetLatLngForAddress(LocationDataModuleModel locationDataModuleModel) {
            this.locationDataModuleModel = locationDataModuleModel;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();
        }

        @Override
        public void onNext(LocationBiz locationBiz) {
            super.onNext(locationBiz);
            locationDataModuleModel.setLocationLat(locationBiz.getLat());
            locationDataModuleModel.setLocationLong(locationBiz.getLng());
            mView.renderMapView(locationDataModuleModel);
            // The distance was skipped in showLocationDetail while the coordinates were 0,0, so it
            // is computed now that they are known.
            if (locationDataModuleModel.getDistance() == 0) {
                getCurrentLocation();
            }
        }
    }

}
