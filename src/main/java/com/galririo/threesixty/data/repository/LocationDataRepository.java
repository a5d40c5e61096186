/*
 * Serves location lookups to the domain layer from a cloud data store obtained from the factory on
 * each call. Address lookups are mapped to LocationBiz by the injected mapper. Direction results
 * go through unchanged as a list of strings.
 */
package com.galririo.threesixty.data.repository;

import android.content.Context;

import com.galririo.threesixty.data.entity.mapper.LocationEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.location.LocationDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.location.LocationDataStore;
import com.galririo.threesixty.domain.model.module.LocationBiz;
import com.galririo.threesixty.domain.repository.LocationRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class LocationDataRepository implements LocationRepository {

    private final LocationDataSourceFactory mLocationDataSourceFactory;
    private final LocationEntityDataMapper mLocationEntityDataMapper;
    private final Context mContext;

    @Inject
    public LocationDataRepository(Context context, LocationDataSourceFactory dataStoreFactory,
            LocationEntityDataMapper locationEntityDataMapper) {
        this.mLocationDataSourceFactory = dataStoreFactory;
        this.mLocationEntityDataMapper = locationEntityDataMapper;
        this.mContext = context;
    }

    @Override
    public Observable<LocationBiz> getLocationFromAddress(String address) {
        LocationDataStore locationDataStore = mLocationDataSourceFactory.createCloudDataStore();
        // Each emitted location entity is converted by the mapper's transform. Errors from the
        // store pass through map to the subscriber untouched.
        return locationDataStore.getLocationFromAddress(address).map(mLocationEntityDataMapper::transform);
    }

    @Override
    public Observable<List<String>> getDirection(String src, String dst) {
        LocationDataStore locationDataStore = mLocationDataSourceFactory.createCloudDataStore();
        // No mapping happens here. The List<String> from the cloud store is returned as is, so its
        // element format is whatever that store emits.
        return locationDataStore.getDirection(src, dst);
    }
}
