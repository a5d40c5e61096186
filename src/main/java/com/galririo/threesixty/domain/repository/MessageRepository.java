/*
 * Declares message storage keyed by long ids. saveMessage emits a Long, which matches the long id
 * that deleteMessage, markMessageAsRead and getMessage take.
 */
package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.message.MessageBiz;

import java.util.List;

import rx.Observable;

/**
 * Interface that represents a Repository for the message data.
 */
public interface MessageRepository {

    Observable<Long> saveMessage(MessageBiz messageBiz);

    Observable<Boolean> deleteMessage(long id);

    Observable<Boolean> markMessageAsRead(long id);

    Observable<List<MessageBiz>> loadAllMessage();

    Observable<Integer> getCountUnReadMessage();

    Observable<MessageBiz> getMessage(long id);
}
