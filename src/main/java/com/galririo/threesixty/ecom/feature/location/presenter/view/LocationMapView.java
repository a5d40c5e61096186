/*
 * Map contract extending LoadDataView: one method renders a list of locations, the other shows a
 * current LatLng; nothing here fixes their call order.
 */
package com.galririo.threesixty.ecom.feature.location.presenter.view;

import com.google.android.gms.maps.model.LatLng;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;

import java.util.List;

public interface LocationMapView extends LoadDataView {
    void renderMapLocation(List<LocationDataModuleModel> locations);

    void showCurrentLocation(LatLng currentLatLng);
}
