/*
 * Builds wish-list data sources from one shared set of injected collaborators. The disk store gets
 * only the file source, while the cloud store also gets the REST client and the data mapper. Each
 * create call returns a new store; the factory itself keeps nothing between calls.
 */
package com.galririo.threesixty.data.repository.datasource.wishlist;

import android.content.Context;

import com.galririo.threesixty.data.entity.mapper.wishlist.WishListDataMapper;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WishListDataStoreFactory {

    private final Context mContext;
    private final RestApi mRestApi;
    private final FileDataSource mFileDataSource;
    private final WishListDataMapper mWishListDataMapper;

    @Inject
    public WishListDataStoreFactory(Context context, RestApi restApi,
            FileDataSource fileDataSource, WishListDataMapper wishListDataMapper) {
        // Keeps the application context rather than the one passed in, so this long-lived object
        // does not keep a shorter-lived context such as an Activity alive.
        this.mContext = context.getApplicationContext();
        this.mFileDataSource = fileDataSource;
        this.mRestApi = restApi;
        this.mWishListDataMapper = wishListDataMapper;
    }

    /**
     * Returns a new disk store on every call, backed only by the shared file source.
     */
    public WishListDataSource createDiskDataSource() {
        WishListDataSource userDataStore = new WishListDataDiskStore(mFileDataSource);
        return userDataStore;
    }

    /**
     * Returns a new cloud store on every call, sharing the same file source that the disk store
     * uses.
     */
    public WishListDataSource createCloudDataStore() {
        return new WishListCloudDataStore(mRestApi, mFileDataSource, mWishListDataMapper);
    }
}
