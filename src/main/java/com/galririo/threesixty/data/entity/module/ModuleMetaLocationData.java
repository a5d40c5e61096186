/*
 * Holds two flags, read through Gson from JSON keys of the same names, that choose whether map
 * view and list view are enabled. It implements GalriRioType for a module's meta-data slot.
 */
package com.galririo.threesixty.data.entity.module;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;

public class ModuleMetaLocationData implements GalriRioType {
    @SerializedName("enableMapView")
    private boolean enableMapView;

    @SerializedName("enableListView")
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
