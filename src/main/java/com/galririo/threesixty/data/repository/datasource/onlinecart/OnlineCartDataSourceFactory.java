/*
 * Hands out the two cart data stores, building each one from the dependencies injected once into
 * this factory. Each create call returns a new store instance, and the caller chooses which store
 * to use for each operation.
 */
package com.galririo.threesixty.data.repository.datasource.onlinecart;

import android.content.Context;

import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OnlineCartDataSourceFactory {

    private final Context mContext;
    private final RestApi mRestApi;
    private final FileDataSource mFileDataSource;

    @Inject
    public OnlineCartDataSourceFactory(Context context, RestApi restApi, FileDataSource fileDataSource) {
        this.mContext = context;
        this.mRestApi = restApi;
        this.mFileDataSource = fileDataSource;
    }

    public OnlineCartDataStore createCloudDataStore() {
        // This is the network-backed store, on which the cart-id persistence calls throw.
        return new CloudOnlineCartDataStore(mContext, mRestApi);
    }

    public OnlineCartDataStore createDiskDataStore() {
        // This is the file-backed store, on which only saving and reading the cart id work.
        return new DiskOnlineCartDataStore(mFileDataSource, mContext);
    }
}
