/*
 * Display contract extending LoadDataView: four render methods each take the same
 * LocationDataModuleModel type, and two no-argument methods report success or failure of getting
 * the current location.
 */
package com.galririo.threesixty.ecom.feature.location.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;

public interface LocationDetailView extends LoadDataView {
    void renderMapView(LocationDataModuleModel location);

    void renderAddressView(LocationDataModuleModel location);

    void renderConfirmCallView(LocationDataModuleModel location);

    void renderOpeningHoursView(LocationDataModuleModel location);

    void showSuccessGetCurrentLocationView();

    void showErrorGetCurrentLocationView();
}
