/*
 * Callbacks that a location list raises with the tapped row's position and model, for taps on the
 * row, on call-us or on opening hours.
 */
package com.galririo.threesixty.ecom.view.listener;

import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;

public interface LocationListListener {

    void onItemClick(int position, LocationDataModuleModel moduleModel);

    void onCallUsClick(int position, LocationDataModuleModel moduleModel);

    void onOpeningHoursClick(int position, LocationDataModuleModel moduleModel);
}
