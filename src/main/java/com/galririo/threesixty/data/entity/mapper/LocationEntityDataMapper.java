/*
 * Copies a location's latitude and longitude into a new LocationBiz; the mapper keeps no state
 * between calls.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.location.LocationData;
import com.galririo.threesixty.domain.model.module.LocationBiz;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationEntityDataMapper {

    @Inject
    public LocationEntityDataMapper() {

    }

    /**
     * Expects a non-null LocationData, as it reads both coordinates without a null check.
     */
    public LocationBiz transform(LocationData locationData) {
        LocationBiz locationBiz = new LocationBiz();

        locationBiz.setLat(locationData.getLat());
        locationBiz.setLng(locationData.getLng());

        return locationBiz;
    }
}
