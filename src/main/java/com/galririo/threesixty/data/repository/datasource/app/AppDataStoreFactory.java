/*
 * Builds AppDataStore instances on demand, either a disk-backed one from the application context
 * and the shared FileDataSource, or a cloud one that wraps a RestApiImpl built from those same two
 * objects.
 */
package com.galririo.threesixty.data.repository.datasource.app;

import android.content.Context;

import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.RestApiImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppDataStoreFactory {
    private final Context mContext;
    private final FileDataSource mFileDataSource;

    @Inject
    public AppDataStoreFactory(Context context, FileDataSource fileDataSource) {
        // Keeps the application context rather than the one passed in, so this singleton does not
        // hold on to a shorter-lived context such as an Activity.
        this.mContext = context.getApplicationContext();
        this.mFileDataSource = fileDataSource;
    }

    public AppDataStore createLocalDataStore() {
        AppDataStore appDataStore = new AppDataDiskDataStore(mContext, mFileDataSource);
        return appDataStore;
    }

    public AppDataStore createCloudDataStore() {
        // Each call creates its own RestApiImpl, and nothing is cached between calls.
        final RestApi restApi = new RestApiImpl(this.mContext, mFileDataSource);
        AppDataStore appDataStore = new AppDataCloudDataStore(restApi);
        return appDataStore;
    }
}
