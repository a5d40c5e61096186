/*
 * Turns the device's last known location into a map position for a LocationMapView. The caller
 * attaches the view with setView and builds the ReactiveLocationProvider from an Activity with
 * initLocationService. Only after both can fetchCurrentLocation subscribe and pass its result or
 * error back to the view. The one live subscription is the state that fetchCurrentLocation and
 * destroy share.
 */
package com.galririo.threesixty.ecom.feature.location.presenter.implement;

import android.app.Activity;
import android.location.Location;
import android.support.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationMapPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationMapView;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Subscription;

/**
 * Centres the map on the device's last known location.
 */
public class LocationMapPresenterImp implements LocationMapPresenter {

    /**
     * Receives both the location callback and the error callback, so it must be set before
     * fetchCurrentLocation emits.
     */
    LocationMapView mView;

    private ReactiveLocationProvider locationProvider;
    /**
     * Holds at most one lookup; each fetch replaces it and destroy cancels it.
     */
    private Subscription lastKnownLocationSubscription;

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // This stays null until the first fetch, so destroy before any fetch does nothing.
        if (lastKnownLocationSubscription != null) {
            lastKnownLocationSubscription.unsubscribe();
        }
    }

    @Override
    public void setView(@NonNull LocationMapView view) {
        mView = view;
    }

    @Override
    public void initLocationService(Activity activity) {
        locationProvider = new ReactiveLocationProvider(activity);
    }

    @Override
    public void fetchCurrentLocation() {
        // Cancelling the previous lookup means only the newest call can still reach the view.
        if (lastKnownLocationSubscription != null) {
            lastKnownLocationSubscription.unsubscribe();
        }
        // With no last known location the camera stays where it is.
        lastKnownLocationSubscription = locationProvider.getLastKnownLocation()
                .subscribe((Location location) -> {
                    if (location != null) {
                        // Only latitude and longitude go on to the view; accuracy, altitude and
                        // time in the Location are dropped.
                        mView.showCurrentLocation(new LatLng(location.getLatitude(), location.getLongitude()));
                    }
                }, throwable -> mView.showError(throwable.getMessage()));
    }
}
