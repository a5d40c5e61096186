/*
 * Fills the injectable field of an existing MessageEntityDataMapper from a provider of
 * ProductEntityDataMapper. The factory calls injectMembers right after construction, and the
 * static create method wires the provider in.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageEntityDataMapper_MembersInjector
    implements MembersInjector<MessageEntityDataMapper> {
  private final Provider<ProductEntityDataMapper> mProductEntityDataMapperProvider;

  public MessageEntityDataMapper_MembersInjector(
      Provider<ProductEntityDataMapper> mProductEntityDataMapperProvider) {
    assert mProductEntityDataMapperProvider != null;
    this.mProductEntityDataMapperProvider = mProductEntityDataMapperProvider;
  }

  @Override
  public void injectMembers(MessageEntityDataMapper instance) {
    // A null target is rejected with an explicit NullPointerException and message before any
    // provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether mappers share one
    // ProductEntityDataMapper depends on the provider's scoping.
    instance.mProductEntityDataMapper = mProductEntityDataMapperProvider.get();
  }

  public static MembersInjector<MessageEntityDataMapper> create(
      Provider<ProductEntityDataMapper> mProductEntityDataMapperProvider) {
    return new MessageEntityDataMapper_MembersInjector(mProductEntityDataMapperProvider);
  }
}
