/*
 * Contract for message persistence. Save returns a Long, and delete and mark-as-read return
 * success flags. It also covers loading all messages, counting unread ones and fetching one
 * message by id.
 */
package com.galririo.threesixty.data.repository.datasource.message;

import com.galririo.threesixty.data.entity.message.MessageData;

import java.util.List;

import rx.Observable;

public interface MessageDataStore {

    Observable<Long> saveMessage(MessageData messageData);

    Observable<Boolean> deleteMessage(long id);

    Observable<Boolean> markMessageAsRead(long id);

    Observable<List<MessageData>> loadAllMessage();

    Observable<Integer> getCountUnReadMessage();

    Observable<MessageData> getMessage(long id);

}
