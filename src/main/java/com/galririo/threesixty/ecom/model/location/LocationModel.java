/*
 * Holds an address with a latitude and a longitude. The no-argument constructor leaves all three
 * unset with the coordinates at 0.0, and the one-argument constructor sets only the address, so
 * its coordinates also stay 0.0 until set.
 */
package com.galririo.threesixty.ecom.model.location;

import java.io.Serializable;

public class LocationModel implements Serializable {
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

    public LocationModel() {
    }

    public LocationModel(String address) {
        this.address = address;
    }
}
