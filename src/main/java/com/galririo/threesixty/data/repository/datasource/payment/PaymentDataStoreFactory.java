/*
 * Builds payment stores by hand. Each createCloudDataStore call wires a fresh RestApiImpl from the
 * stored context and file source into a new PaymentDataCloudStore, so no two calls share a
 * RestApi.
 */
package com.galririo.threesixty.data.repository.datasource.payment;

import android.content.Context;

import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.RestApiImpl;

import javax.inject.Inject;

public class PaymentDataStoreFactory {

    private final Context mContext;

    private final FileDataSource mFileDataSource;

    @Inject
    public PaymentDataStoreFactory(Context context, FileDataSource fileDataSource) {
        // Keeping the application context instead of the given one stops this factory from holding
        // a shorter-lived context such as an Activity.
        mContext = context.getApplicationContext();
        mFileDataSource = fileDataSource;
    }

    public PaymentDataStore createCloudDataStore() {
        RestApi restApi = new RestApiImpl(mContext, mFileDataSource);
        final PaymentDataCloudStore appDataStore = new PaymentDataCloudStore(restApi);
        return appDataStore;
    }

}
