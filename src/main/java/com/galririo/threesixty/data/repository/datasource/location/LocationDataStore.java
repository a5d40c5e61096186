/*
 * Contract for location lookups: geocoding an address to LocationData, and fetching the directions
 * between a source and a destination as a list of strings.
 */
package com.galririo.threesixty.data.repository.datasource.location;

import com.galririo.threesixty.data.entity.location.LocationData;

import java.util.List;

import rx.Observable;

public interface LocationDataStore {

    Observable<LocationData> getLocationFromAddress(String address);

    Observable<List<String>> getDirection(String src, String dst);

}
