/*
 * Builds disk-backed device data stores. It keeps the application context rather than the one
 * passed in, and each createLocalDataStore call returns a new store.
 */
package com.galririo.threesixty.data.repository.datasource.device;

import android.content.Context;

import javax.inject.Inject;

public class DeviceDataStoreFactory {

    private final Context mContext;

    @Inject
    public DeviceDataStoreFactory(Context context) {
        mContext = context.getApplicationContext();
    }

    public DeviceDataStore createLocalDataStore() {
        DeviceDataStore appDataStore = new DeviceDataDiskDataStore(mContext);
        return appDataStore;
    }
}
