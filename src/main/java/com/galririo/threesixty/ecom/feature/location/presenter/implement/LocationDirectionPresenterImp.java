/*
 * Shows directions from the device to one store. setLocationData stores the destination,
 * initLocationService creates the location provider, and getCurrentLocation reads the last known
 * fix as the source. It then asks the direction use case for a route, passing both points as
 * "lat,lng" strings. The route comes back as a list of "lat,lng" strings that are parsed into
 * points for the view. An empty route, or disabled providers in getCurrentLocation, moves the map
 * to the store instead. fetchCurrentLocation reads the same fix but only shows the device
 * position.
 */
package com.galririo.threesixty.ecom.feature.location.presenter.implement;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDirectionPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationDirectionView;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;

import java.util.ArrayList;
import java.util.List;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class LocationDirectionPresenterImp implements LocationDirectionPresenter {
    public static final String TAG = LocationDirectionPresenter.class.getSimpleName();

    LocationDirectionView mView;

    LocationDataModuleModel mLocation;

    BaseUseCase mGetDirectionUseCase;
    private ReactiveLocationProvider locationProvider;
    /**
     * Only one last-known-location request runs at a time: both fetch methods cancel it before
     * subscribing, and destroy releases it.
     */
    private Subscription lastKnownLocationSubscription;

    /**
     * The source is set only from a non-null fix and the destination only in setLocationData.
     * showLocationDirection reads both, so each must be set before it runs.
     */
    LatLng mSrcLatLng;
    LatLng mDstLatLng;

    /**
     * Assigned in initLocationService and again on each fetch, so each request subscribes to a new
     * stream.
     */
    Observable<Location> lastKnownLocationObservable;

    public LocationDirectionPresenterImp(BaseUseCase getDirectionUsecase) {
        mGetDirectionUseCase = getDirectionUsecase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (lastKnownLocationSubscription != null) {
            lastKnownLocationSubscription.unsubscribe();
        }
    }

    @Override
    public void setView(@NonNull LocationDirectionView view) {
        mView = view;
    }

    @Override
    public void setLocationData(LocationDataModuleModel location) {
        this.mLocation = location;
        // The destination is copied when the data is set; later changes to the model's coordinates
        // do not move it.
        mDstLatLng = new LatLng(mLocation.getLocationLat(), mLocation.getLocationLong());
    }

    @Override
    public void getCurrentLocation() {
        // The loading indicator is shown first, and every path below hides it: the disabled branch
        // directly, and a fix, a null fix or an error through the callbacks.
        mView.showGetCurrentLocationLoading();
        LocationManager locationManager = (LocationManager) mView.getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetWorkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (isGPSEnabled || isNetWorkEnabled) {
            if (lastKnownLocationSubscription != null) {
                lastKnownLocationSubscription.unsubscribe();
            }
            lastKnownLocationObservable = locationProvider.getLastKnownLocation();
            lastKnownLocationSubscription =
                    lastKnownLocationObservable.subscribe(new DisplayTextOnViewAction(), new ErrorHandler());
        } else {
            mView.showErrorGetCurrentLocationLoading();
            mView.hideLoadingLocation();
            // fall back to the store location
            mView.moveLocation(mLocation);
        }
    }

    @Override
    public void fetchCurrentLocation() {
        // Uses the same provider check and cancellation as getCurrentLocation. The fix only marks
        // the device on the map and no route is requested; with providers off, the map is not
        // moved.
        mView.showGetCurrentLocationLoading();
        LocationManager locationManager = (LocationManager) mView.getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetWorkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (isGPSEnabled || isNetWorkEnabled) {
            if (lastKnownLocationSubscription != null) {
                lastKnownLocationSubscription.unsubscribe();
            }
            lastKnownLocationObservable = locationProvider.getLastKnownLocation();
            lastKnownLocationSubscription =
                    lastKnownLocationObservable.subscribe(new DisplayTextOnViewAction2(), new ErrorHandler());
        } else {
            mView.showErrorGetCurrentLocationLoading();
            mView.hideLoadingLocation();
        }
    }

    @Override
    public void showLocationDirection() {
        // LatLng(10.5, 106.7) becomes "10.5,106.7"; the use case receives the source first, then
        // the destination.
        String srcLoc = mSrcLatLng.latitude + "," + mSrcLatLng.longitude;
        String dstLoc = mDstLatLng.latitude + "," + mDstLatLng.longitude;

        mGetDirectionUseCase.setParameters(srcLoc, dstLoc);
        mGetDirectionUseCase.execute(new GetDirectionSubscriber());
    }


    @Override
    public void showLocationDetail() {
        // Renders nothing until setLocationData has provided a model.
        if (mLocation != null) {
            mView.renderDetailView(mLocation);
            mView.renderMapView(mLocation);
        }
    }

    @Override
    public void initLocationService(Activity activity) {
        // getCurrentLocation and fetchCurrentLocation both read from this provider, so this method
        // must be called before either of them.
        locationProvider = new ReactiveLocationProvider(activity);
        lastKnownLocationObservable = locationProvider.getLastKnownLocation();
    }

    /**
     * Handles the result of getCurrentLocation: a fix becomes the route source and starts the
     * direction request, while a null fix shows the error and requests no route.
     */
    public class DisplayTextOnViewAction implements Action1<Location> {
        @Override
        public void call(Location result) {
            mView.hideLoadingLocation();
            if (result != null) {
                mSrcLatLng = new LatLng(result.getLatitude(), result.getLongitude());
                showLocationDirection();
            } else {
                mView.showErrorGetCurrentLocationLoading();
            }
        }
    }

    /**
     * Handles the result of fetchCurrentLocation: the fix is also stored as the source, so a later
     * showLocationDirection can use it.
     */
    public class DisplayTextOnViewAction2 implements Action1<Location> {
        @Override
        public void call(Location result) {
            mView.hideLoadingLocation();
            if (result != null) {
                mSrcLatLng = new LatLng(result.getLatitude(), result.getLongitude());
                mView.showCurrentLocation(mSrcLatLng);
            } else {
                mView.showErrorGetCurrentLocationLoading();
            }
        }
    }

    /**
     * Shared by both requests; it logs the failure, shows the error and hides the loading
     * indicator.
     */
    public class ErrorHandler implements Action1<Throwable> {
        @Override
        public void call(Throwable throwable) {
            Log.d(TAG, "Error occurred", throwable);
            mView.showErrorGetCurrentLocationLoading();
            mView.hideLoadingLocation();
        }
    }

    public class GetDirectionSubscriber extends DefaultSubscriber<List<String>> {
        @Override
        public void onError(Throwable e) {
            // Loading was already hidden when the fix arrived, so only the error is shown here.
            mView.showErrorGetCurrentLocationLoading();
        }

        @Override
        public void onNext(List<String> responses) {
            if (responses != null && !responses.isEmpty()) {
                List<LatLng> listLatLng = new ArrayList<>();
                for (String locationStr : responses) {
                    // Each entry is split at the comma: "10.5,106.7" gives latitude 10.5 and
                    // longitude 106.7, and the parsed points keep the order of the response.
                    String[] locationVal = locationStr.split("[,]");
                    double latVal = Double.parseDouble(locationVal[0]);
                    double lngVal = Double.parseDouble(locationVal[1]);
                    LatLng tempLLVal = new LatLng(latVal, lngVal);
                    listLatLng.add(tempLLVal);
                }
                // The device marker is shown before the route through source, destination and the
                // parsed points is drawn.
                mView.showCurrentLocation(mSrcLatLng);
                mView.renderDirection(mSrcLatLng, mDstLatLng, listLatLng);
            } else {
                // A null or empty route leaves no line to draw, so the map moves to the store
                // instead.
                mView.moveLocation(mLocation);
            }
        }
    }

}
