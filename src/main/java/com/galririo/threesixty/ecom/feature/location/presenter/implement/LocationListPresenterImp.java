/*
 * Loads a location module through a use case, keeps its stores in mLocations, and draws them both
 * as a list and on the map. Each store marked for address detection that has no coordinates is
 * sent to geocoding in its own use-case call, and each answer writes its coordinates back and
 * redraws. getCurrentLocation reads the device's last known location through
 * ReactiveLocationProvider, writes a distance into each store that has coordinates, and reports
 * success or failure to the view. initLocationService must run before getCurrentLocation, and
 * setView before any call that reaches the view.
 */
package com.galririo.threesixty.ecom.feature.location.presenter.implement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.LocationBiz;
import com.galririo.threesixty.domain.model.module.LocationModuleBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationListPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationListView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.model.location.LocationModel;
import com.galririo.threesixty.ecom.model.location.LocationModuleModel;

import java.util.List;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Loads a location module's stores, fills in each store's distance from the device's last known
 * location, and geocodes the addresses of stores without coordinates.
 */
public class LocationListPresenterImp extends BasePresenter implements LocationListPresenter {

    /**
     * Set by setView; every subscriber and action reports to it.
     */
    LocationListView mView;

    /**
     * Stores of the last loaded module. It stays null until a module arrives and is shared by the
     * distance, geocoding and redraw steps, which change its entries in place.
     */
    List<LocationDataModuleModel> mLocations;
    private ReactiveLocationProvider locationProvider;
    /**
     * Kept so that a new location request can cancel the one before it and destroy can cancel the
     * last.
     */
    private Subscription lastKnownLocationSubscription;
    /**
     * Set from the last distance result. updateCurrentLocation only fetches again once a location
     * has been found.
     */
    private boolean mHasCurrentLocation = false;
    private final ModuleModelDataMapper mModuleDataMapper;
    private final BaseUseCase mGetModuleLocationUseCase;
    private final BaseUseCase mGetLatLngFromAddress;

    public LocationListPresenterImp(BaseUseCase getModuleLocationUseCase,
                                    BaseUseCase getLatLngFromAddress,
                                    ModuleModelDataMapper moduleModelDataMapper) {
        mGetModuleLocationUseCase = getModuleLocationUseCase;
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
        mGetModuleLocationUseCase.unsubscribe();
        mGetLatLngFromAddress.unsubscribe();
        if (lastKnownLocationSubscription != null) {
            lastKnownLocationSubscription.unsubscribe();
        }
    }

    @Override
    public void setView(@NonNull LocationListView view) {
        mView = view;
    }

    @Override
    public void getModuleById(String moduleId) {
        mView.showLoading();
        // The module id is set as the use case parameter before execute, so the subscriber gets
        // that module.
        mGetModuleLocationUseCase.setParameter(moduleId);
        mGetModuleLocationUseCase.execute(new GetModuleLocationSubscriber());
    }

    @Override
    public void initLocationService(Activity activity) {
        // Needs an Activity. getCurrentLocation uses this provider, so this has to be called
        // first.
        locationProvider = new ReactiveLocationProvider(activity);
    }

    @Override
    public void getCurrentLocation() {
        // A request is only made when GPS or network location is enabled; otherwise the view shows
        // the error at once.
        LocationManager locationManager = (LocationManager) mView.getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetWorkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (isGPSEnabled || isNetWorkEnabled) {
            // A request still running is cancelled first, so only one distance result reaches the
            // view at a time.
            if (lastKnownLocationSubscription != null) {
                lastKnownLocationSubscription.unsubscribe();
            }
            // The last known location is turned into a success flag by GetDistanceFunc, and errors
            // from the stream go to GetCurrentLocationErrorHandler.
            lastKnownLocationSubscription = locationProvider.getLastKnownLocation()
                    .map(new GetDistanceFunc())
                    .subscribe(new DisplayDistanceAction(), new GetCurrentLocationErrorHandler());
        } else {
            mView.showErrorGetCurrentLocationView();
        }
    }

    /**
     * Once a current location has been found, the distances are fetched again, so they follow the
     * device when the screen comes back.
     */
    @Override
    public void updateCurrentLocation() {
        if (mHasCurrentLocation && mLocations != null) {
            getCurrentLocation();
        }
    }

    @Override
    public void detectLatLngFromAddress() {
        // There is nothing to geocode before a module has loaded.
        if (mLocations == null) {
            return;
        }
        for (LocationDataModuleModel location : mLocations) {
            // Coordinates of 0,0 are read as "unknown", as on the detail screen.
            if (location.isDetectAddressLocation()
                    && location.getLocationLat() == 0 && location.getLocationLong() == 0) {
                // Only the address goes into the LocationModel, and the mapper turns it into the
                // use case's parameter.
                LocationBiz addressBiz = mModuleDataMapper.transform(new LocationModel(location.getAddress()));
                mGetLatLngFromAddress.setParameter(addressBiz);
                // Each subscriber holds its own store, so every answer updates the right entry
                // even when answers arrive out of order.
                mGetLatLngFromAddress.execute(new GetLatLngForAddress(location));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    private class GetModuleLocationSubscriber extends DefaultSubscriber<BaseModuleBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(BaseModuleBiz moduleBiz) {
            mView.hideLoading();
            // Other module types are ignored. The loading view is hidden, but nothing is drawn and
            // mLocations stays as it was.
            if (moduleBiz instanceof LocationModuleBiz) {
                LocationModuleModel moduleModel =
                        mModuleDataMapper.transformLocationModule((LocationModuleBiz) moduleBiz);
                mLocations = moduleModel.getLocationDataModuleModels();
                mView.renderLocation(mLocations);
                mView.renderMapLocation(mLocations);
                // Geocoding starts only after the list and map have been drawn with the
                // coordinates the module already had.
                detectLatLngFromAddress();
            }
        }
    }

    public class GetCurrentLocationErrorHandler implements Action1<Throwable> {

        @Override
        public void call(Throwable throwable) {
            // Any error in the location stream ends in the same failure view as disabled
            // providers.
            mView.showErrorGetCurrentLocationView();
        }
    }

    public class DisplayDistanceAction implements Action1<Boolean> {

        @Override
        public void call(Boolean result) {
            // A false result clears the flag, so later updateCurrentLocation calls do nothing
            // until getCurrentLocation succeeds again.
            mHasCurrentLocation = result;
            if (result) {
                mView.showSuccessGetCurrentLocationView();
                // GetDistanceFunc has already written the distances into the stores, so the view
                // only needs to redraw.
                mView.notifyDataSetChanged(mLocations);
            } else {
                mView.showErrorGetCurrentLocationView();
            }
        }
    }

    /**
     * Stores on each store the straight-line distance from the device in kilometres. Returns
     * false when there is no last known location or no stores yet.
     */
    public class GetDistanceFunc implements Func1<Location, Boolean> {
        @Override
        public Boolean call(Location srcLocation) {
            if (srcLocation == null || mLocations == null) {
                return false;
            }
            for (LocationDataModuleModel location : mLocations) {
                // Stores still at 0,0 are skipped and keep whatever distance they had before.
                if (location.getLocationLat() == 0 && location.getLocationLong() == 0) {
                    continue;
                }
                Location destLocation = new Location("Store");
                destLocation.setLatitude(location.getLocationLat());
                destLocation.setLongitude(location.getLocationLong());
                // distanceTo gives metres, and dividing by 1000 gives kilometres; for example,
                // 2500 m becomes 2.5.
                location.setDistance(srcLocation.distanceTo(destLocation) / 1000);
            }
            // Returns true even when no store has coordinates, since a location was found.
            return true;
        }
    }

    private class GetLatLngForAddress extends DefaultSubscriber<LocationBiz> {
        final LocationDataModuleModel locationDataModuleModel;

        public GetLatLngForAddress(LocationDataModuleModel locationDataModuleModel) {
            this.locationDataModuleModel = locationDataModuleModel;
        }

        @Override
        public void onError(Throwable e) {
            // A failed lookup leaves that store at 0,0 and is only logged.
            e.printStackTrace();
        }

        @Override
        public void onNext(LocationBiz locationBiz) {
            // The answer replaces the 0,0 pair, so this store is no longer skipped by the distance
            // step or sent to geocoding again.
            locationDataModuleModel.setLocationLat(locationBiz.getLat());
            locationDataModuleModel.setLocationLong(locationBiz.getLng());
            mView.notifyDataSetChanged(mLocations);
            mView.renderMapLocation(mLocations);
            // Recomputes distances so the newly placed store gets one, but only if a current
            // location was found earlier.
            updateCurrentLocation();
        }
    }
}
