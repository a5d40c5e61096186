/*
 * Creates disk-backed message stores. Every call to createLocalDataStore returns a new
 * DiskMessageDataStore, and all of these stores share the one DatabaseApi passed in.
 */
package com.galririo.threesixty.data.repository.datasource.message;

import android.content.Context;

import com.galririo.threesixty.data.db.DatabaseApi;

import javax.inject.Inject;

public class MessageDataSourceFactory {

    private final Context mContext;

    private final DatabaseApi mDatabaseApi;

    @Inject
    public MessageDataSourceFactory(Context context,
                                    DatabaseApi databaseStore) {
        mContext = context.getApplicationContext();
        mDatabaseApi = databaseStore;
    }

    public MessageDataStore createLocalDataStore() {
        // Nothing is cached: two calls give two distinct stores backed by the same database API.
        MessageDataStore messageDataStore = new DiskMessageDataStore(mContext, mDatabaseApi);
        return messageDataStore;
    }
}
