/*
 * Holds the settings of a location module: a map view toggle, a list view toggle and a list of
 * location entries. It is built from a BaseModuleBiz and filled through setters. Both toggles
 * default to false, so if neither setter runs, no view is enabled.
 */
package com.galririo.threesixty.domain.model.module;

import java.util.List;

public class LocationModuleBiz extends BaseModuleBiz {

    private boolean enableMapView;
    private boolean enableListView;

    /**
     * Null until set. The setter stores the caller's list itself, not a copy.
     */
    private List<LocationDataModuleBiz> locationDataModules;

    public LocationModuleBiz(final BaseModuleBiz baseModuleBiz) {
        super(baseModuleBiz);
    }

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

    public List<LocationDataModuleBiz> getLocationDataModules() {
        return locationDataModules;
    }

    public void setLocationDataModules(List<LocationDataModuleBiz> locationDataModules) {
        this.locationDataModules = locationDataModules;
    }
}
