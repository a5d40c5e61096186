/*
 * Local message store that forwards every operation unchanged to DatabaseApi. Saving, deleting,
 * read flags, unread counts and lookup by id all follow that API's behavior, and results come back
 * as Observables.
 */
package com.galririo.threesixty.data.repository.datasource.message;

import android.content.Context;

import com.galririo.threesixty.data.db.DatabaseApi;
import com.galririo.threesixty.data.entity.message.MessageData;

import java.util.List;

import rx.Observable;

public class DiskMessageDataStore implements MessageDataStore {

    private final Context mContext;

    private final DatabaseApi mDatabaseApi;

    public DiskMessageDataStore(Context context,
                             DatabaseApi databaseApi) {
        // Only the application context is kept, whichever context the caller passes.
        mContext = context.getApplicationContext();
        mDatabaseApi = databaseApi;
    }

    @Override
    public Observable<Long> saveMessage(MessageData messageData) {
        return mDatabaseApi.saveMessage(messageData);
    }

    @Override
    public Observable<Boolean> deleteMessage(long id) {
        return mDatabaseApi.deleteMessage(id);
    }

    @Override
    public Observable<Boolean> markMessageAsRead(long id) {
        return mDatabaseApi.markMessageAsRead(id);
    }

    @Override
    public Observable<List<MessageData>> loadAllMessage() {
        // Loading all messages maps to DatabaseApi.getAllMessage, which is the one call whose name
        // differs between the two interfaces.
        return mDatabaseApi.getAllMessage();
    }

    @Override
    public Observable<Integer> getCountUnReadMessage() {
        return mDatabaseApi.getCountUnReadMessage();
    }

    @Override
    public Observable<MessageData> getMessage(long id) {
        return mDatabaseApi.getMessage(id);
    }
}
