/*
 * Singleton that holds the dependencies for location stores and hands out a CloudLocationDataStore
 * on request. Each call builds a new store that shares the same RestApi and FileDataSource
 * instances.
 */
package com.galririo.threesixty.data.repository.datasource.location;

import android.content.Context;

import com.google.gson.Gson;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationDataSourceFactory {

    private final Context mContext;
    private final FileDataSource mFileDataSource;
    private final RestApi mRestApi;
    private final Gson mGson;

    @Inject
    public LocationDataSourceFactory(Context context,
                                     RestApi restApi,
                                     FileDataSource fileDataSource,
                                     Gson gson) {
        // Only the application context is kept, so this singleton does not hold a shorter-lived
        // context, such as an Activity, that a caller might pass in.
        mContext = context.getApplicationContext();
        mFileDataSource = fileDataSource;
        mRestApi = restApi;
        mGson = gson;
    }

    public LocationDataStore createCloudDataStore() {
        LocationDataStore locationDataStore =
                new CloudLocationDataStore(mContext, mRestApi, mFileDataSource);
        return locationDataStore;
    }

}
