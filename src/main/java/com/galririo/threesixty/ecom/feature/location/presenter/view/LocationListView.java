/*
 * Display contract extending LoadDataView for many locations: three methods take the whole list,
 * one takes a single location for an opening-hours dialog, and two report the current-location
 * outcome.
 */
package com.galririo.threesixty.ecom.feature.location.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;

import java.util.List;

public interface LocationListView extends LoadDataView {
    void renderLocation(List<LocationDataModuleModel> locations);

    void notifyDataSetChanged(List<LocationDataModuleModel> locations);

    void renderMapLocation(List<LocationDataModuleModel> locations);

    void showSuccessGetCurrentLocationView();

    void showErrorGetCurrentLocationView();

    void renderOpeningHoursDialog(LocationDataModuleModel location);
}
