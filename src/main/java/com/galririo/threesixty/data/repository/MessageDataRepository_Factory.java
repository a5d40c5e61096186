/*
 * Creates MessageDataRepository objects from three providers: context, message data source factory
 * and message entity mapper. Every get call pulls one value from each provider and hands them to
 * the constructor in that order. The static create method wraps the same providers into a new
 * factory.
 */
package com.galririo.threesixty.data.repository;

import android.content.Context;

import com.galririo.threesixty.data.entity.mapper.MessageEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.message.MessageDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDataRepository_Factory implements Factory<MessageDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<MessageDataSourceFactory> messageDataSourceFactoryProvider;

  private final Provider<MessageEntityDataMapper> messageEntityDataMapperProvider;

  public MessageDataRepository_Factory(
      Provider<Context> contextProvider,
      Provider<MessageDataSourceFactory> messageDataSourceFactoryProvider,
      Provider<MessageEntityDataMapper> messageEntityDataMapperProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails with a NullPointerException in get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert messageDataSourceFactoryProvider != null;
    this.messageDataSourceFactoryProvider = messageDataSourceFactoryProvider;
    assert messageEntityDataMapperProvider != null;
    this.messageEntityDataMapperProvider = messageEntityDataMapperProvider;
  }

  @Override
  public MessageDataRepository get() {
    // A new repository is built per call; this factory keeps no instance between calls. The
    // argument order matches the repository constructor: context, data source factory, mapper.
    return new MessageDataRepository(
        contextProvider.get(),
        messageDataSourceFactoryProvider.get(),
        messageEntityDataMapperProvider.get());
  }

  public static Factory<MessageDataRepository> create(
      Provider<Context> contextProvider,
      Provider<MessageDataSourceFactory> messageDataSourceFactoryProvider,
      Provider<MessageEntityDataMapper> messageEntityDataMapperProvider) {
    return new MessageDataRepository_Factory(
        contextProvider, messageDataSourceFactoryProvider, messageEntityDataMapperProvider);
  }
}
