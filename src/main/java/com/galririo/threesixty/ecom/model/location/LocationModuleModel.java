/*
 * Extends ModuleModel with a list of location data entries and two flags for map and list views.
 * Both flags start false, so each reads false until its setter is called.
 */
package com.galririo.threesixty.ecom.model.location;

import com.galririo.threesixty.ecom.model.module.ModuleModel;

import java.util.List;

public class LocationModuleModel extends ModuleModel {
    /**
     * Null until setLocationDataModuleModels is called; the setter stores the caller's list
     * itself, so later changes to that list show through the getter.
     */
    private List<LocationDataModuleModel> locationDataModuleModels;
    private boolean enableMapView;
    private boolean enableListView;

    public boolean isEnableMapView() {
        return enableMapView;
    }

    public void setEnableMapView(boolean enableMapView) {
        this.enableMapView = enableMapView;
    }

    public boolean isEnableListView() {
        return enableListView;
    }

    public void setEnableListView(boolean enableListView) {
        this.enableListView = enableListView;
    }

    public List<LocationDataModuleModel> getLocationDataModuleModels() {
        return locationDataModuleModels;
    }

    public void setLocationDataModuleModels(List<LocationDataModuleModel> locationDataModuleModels) {
        this.locationDataModuleModels = locationDataModuleModels;
    }
}
