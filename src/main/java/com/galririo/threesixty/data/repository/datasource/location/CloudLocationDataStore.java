/*
 * Answers location queries by delegating to RestApi and handing it a new parser for each request.
 * A LocationParser turns an address into LocationData, and a LocationDirectionParser turns a route
 * between two points into a list of direction strings.
 */
package com.galririo.threesixty.data.repository.datasource.location;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.galririo.threesixty.data.entity.location.LocationData;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.parser.LocationDirectionParser;
import com.galririo.threesixty.data.parser.LocationParser;

import java.util.List;

import rx.Observable;

public class CloudLocationDataStore implements LocationDataStore {

    private final RestApi mRestApi;
    private final FileDataSource mFileDataSource;
    private final Context mContext;

    private GoogleApiClient mGoogleApiClient;

    public CloudLocationDataStore(Context context,
                                  RestApi restApi,
                                  FileDataSource fileDataSource) {
        this.mRestApi = restApi;
        this.mFileDataSource = fileDataSource;
        this.mContext = context;
    }

    @Override
    public Observable<LocationData> getLocationFromAddress(String address) {
        // A fresh parser is created on every call, so no parser instance is shared between
        // requests.
        return mRestApi.getLocationFromAddress(address, new LocationParser());
    }

    @Override
    public Observable<List<String>> getDirection(String src, String dst) {
        // src and dst are passed through unchanged and in that order; their expected format is
        // whatever RestApi accepts.
        return mRestApi.getDirection(src, dst, new LocationDirectionParser());
    }

}
