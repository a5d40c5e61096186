/*
 * Hands out user data stores built from one shared set of dependencies. Each create call builds a
 * new store: the cloud store from the context, RestApi and FileDataSource, and the disk store from
 * the FileDataSource and Gson.
 */
package com.galririo.threesixty.data.repository.datasource.user;

import android.content.Context;

import com.google.gson.Gson;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory that creates different implementations of {@link UserDataStore}.
 */
@Singleton
public class UserDataSourceFactory {

    private final Context mContext;
    private final FileDataSource mFileDataSource;
    private final RestApi mRestApi;

    private final Gson mGson;

    /**
     * Constructor.
     *
     * @param context A
     *      {@link Context}.
     */
    @Inject
    public UserDataSourceFactory(Context context,
                                 RestApi restApi,
                                 FileDataSource fileDataSource,
                                 Gson gson) {
        // Keeping the application context stops this singleton from holding a shorter-lived
        // context such as an Activity.
        mContext = context.getApplicationContext();
        mFileDataSource = fileDataSource;
        mRestApi = restApi;
        this.mGson = gson;
    }

    /**
     * Create {@link UserDataStore} from server.
     */
    public UserDataStore createCloudDataStore() {
        // A new instance is returned on every call, but it shares the RestApi and FileDataSource
        // with all other stores from this factory.
        return new CloudUserDataStore(mContext, mRestApi, mFileDataSource);
    }

    /**
     * Create {@link UserDataStore} from file system.
     */
    public UserDataStore createLocalDataStore() {
        // Receives the same FileDataSource that the cloud store is given, so both kinds of store
        // work on one file source.
        final UserDataStore userDataStore = new DiskUserDataStore(mFileDataSource, mGson);
        return userDataStore;
    }
}
