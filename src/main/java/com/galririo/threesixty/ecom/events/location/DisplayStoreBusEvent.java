/*
 * Carries a list of LocationDataModuleModel entries for receivers of this bus event; the
 * constructor and setter store the list reference as given rather than a copy.
 */
package com.galririo.threesixty.ecom.events.location;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;

import java.util.List;

public class DisplayStoreBusEvent extends BaseBusEvent {

    /**
     * Package-private, so classes in the location package can read or replace the list without the
     * accessors.
     */
    List<LocationDataModuleModel> locationDataModuleModels;

    public DisplayStoreBusEvent(List<LocationDataModuleModel> locationDataModuleModels) {
        this.locationDataModuleModels = locationDataModuleModels;
    }

    public List<LocationDataModuleModel> getLocationDataModuleModels() {
        return locationDataModuleModels;
    }

    public void setLocationDataModuleModels(List<LocationDataModuleModel> locationDataModuleModels) {
        this.locationDataModuleModels = locationDataModuleModels;
    }
}
