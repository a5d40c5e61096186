/*
 * Exposes message storage to the domain layer, routing every operation to a local data store
 * created from the factory per call. Saving converts a MessageBiz to MessageData before storing
 * it. Both reads convert back with the same mapper, for the full list and for a single message.
 * Delete, mark-read and unread count return the store's results unchanged.
 */
package com.galririo.threesixty.data.repository;

import android.content.Context;

import com.galririo.threesixty.data.entity.mapper.MessageEntityDataMapper;
import com.galririo.threesixty.data.entity.message.MessageData;
import com.galririo.threesixty.data.repository.datasource.message.MessageDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.message.MessageDataStore;
import com.galririo.threesixty.domain.model.message.MessageBiz;
import com.galririo.threesixty.domain.repository.MessageRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MessageDataRepository implements MessageRepository {

  private final Context mContext;
  private final MessageDataSourceFactory mFactory;
  private final MessageEntityDataMapper mMapper;

  @Inject
  public MessageDataRepository(Context context,
      MessageDataSourceFactory messageDataSourceFactory,
      MessageEntityDataMapper messageEntityDataMapper) {
    mContext = context;
    mFactory = messageDataSourceFactory;
    mMapper = messageEntityDataMapper;
  }

  @Override
  public Observable<Long> saveMessage(MessageBiz messageBiz) {
    MessageDataStore local = mFactory.createLocalDataStore();
    // Conversion happens eagerly, before anyone subscribes. A mapper exception is therefore thrown
    // by saveMessage itself rather than emitted as onError.
    MessageData messageData = mMapper.transform(messageBiz);
    return local.saveMessage(messageData);
  }

  @Override
  public Observable<Boolean> deleteMessage(long id) {
    MessageDataStore local = mFactory.createLocalDataStore();
    return local.deleteMessage(id);
  }

  @Override
  public Observable<Boolean> markMessageAsRead(long id) {
    MessageDataStore local = mFactory.createLocalDataStore();
    return local.markMessageAsRead(id);
  }

  @Override
  public Observable<List<MessageBiz>> loadAllMessage() {
    MessageDataStore local = mFactory.createLocalDataStore();
    // map applies transform to the whole emitted list at once. For the method reference to
    // compile, the mapper needs an overload that turns a list of MessageData into
    // List<MessageBiz>.
    return local.loadAllMessage().map(mMapper::transform);
  }

  @Override
  public Observable<Integer> getCountUnReadMessage() {
    MessageDataStore local = mFactory.createLocalDataStore();
    return local.getCountUnReadMessage();
  }

  @Override
  public Observable<MessageBiz> getMessage(long id) {
    MessageDataStore local = mFactory.createLocalDataStore();
    // The id goes straight to the local store, and the single emitted MessageData is converted by
    // the mapper's transform.
    return local.getMessage(id).map(mMapper::transform);
  }
}
