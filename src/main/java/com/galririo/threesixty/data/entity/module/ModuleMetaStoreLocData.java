/*
 * Holds the same map view and list view flags as ModuleMetaLocationData, without @SerializedName
 * annotations, and both default to false. It implements GalriRioType.
 */
package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.GalriRioType;

public class ModuleMetaStoreLocData implements GalriRioType {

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
}
