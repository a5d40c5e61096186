// Stand-in for Google Maps (com.google.android.gms.maps.CameraUpdate): a change of the camera,
// applied by GoogleMap to its current position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public abstract class CameraUpdate {

    CameraUpdate() {
    }

    /** The camera position after this update, from the current one and the map's size in px. */
    abstract CameraPosition apply(CameraPosition current, int width, int height);
}
