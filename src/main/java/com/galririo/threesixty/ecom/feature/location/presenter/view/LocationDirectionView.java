/*
 * Display contract extending LoadDataView for directions to a location: some methods take a
 * LocationDataModuleModel, others raw Google Maps LatLng points, and paired methods show or hide
 * location loading.
 */
package com.galririo.threesixty.ecom.feature.location.presenter.view;

import com.google.android.gms.maps.model.LatLng;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;

import java.util.List;

public interface LocationDirectionView extends LoadDataView {
    void showCurrentLocation(LatLng currentLatLng);

    void renderMapView(LocationDataModuleModel location);

    void renderDetailView(LocationDataModuleModel location);

    /**
     * Both endpoints arrive as their own arguments, apart from the route point list.
     */
    void renderDirection(LatLng origin, LatLng destination, List<LatLng> route);

    void showLoadingLocation();

    void hideLoadingLocation();

    void showGetCurrentLocationLoading();

    void showErrorGetCurrentLocationLoading();

    void moveLocation(LocationDataModuleModel location);
}
