/*
 * Hands out cart data stores built on the injected FileDataSource, so every store reads and writes
 * the same file-backed cart.
 */
package com.galririo.threesixty.data.repository.datasource.cart;

import android.content.Context;

import com.galririo.threesixty.data.file.FileDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CartDataSourceFactory {

    private final Context mContext;
    private final FileDataSource mFileDataSource;

    @Inject
    public CartDataSourceFactory(Context context,
                                 FileDataSource fileDataSource) {
        mContext = context.getApplicationContext();
        mFileDataSource = fileDataSource;
    }

    /**
     * Each call builds a new DiskCartDataStore, but all of them share one FileDataSource and so
     * the same stored cart.
     */
    public CartDataStore create() {
        CartDataStore userDataStore = new DiskCartDataStore(mFileDataSource);
        return userDataStore;
    }
}
