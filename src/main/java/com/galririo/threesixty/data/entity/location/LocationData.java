/*
 * Holds a pair of double coordinates, lat and lng. Both start at 0.0 and are stored as given, with
 * no range check in either setter.
 */
package com.galririo.threesixty.data.entity.location;

import com.galririo.threesixty.data.entity.GalriRioType;

public class LocationData implements GalriRioType {

    private double lat;

    private double lng;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

}
