/*
 * Holds one location as a text address plus a latitude and longitude pair. The coordinates are
 * primitive doubles, so a location never given coordinates reads as 0.0, 0.0 rather than null.
 */
package com.galririo.threesixty.domain.model.module;

public class LocationBiz {

    private String address;
    private double lat;
    private double lng;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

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
