/*
 * Supplies MessageEntityDataMapper instances: each get call constructs a new mapper and then runs
 * the members injector on it, so the product mapper field is set before the instance is returned.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MessageEntityDataMapper_Factory implements Factory<MessageEntityDataMapper> {
  private final MembersInjector<MessageEntityDataMapper> membersInjector;

  public MessageEntityDataMapper_Factory(MembersInjector<MessageEntityDataMapper> membersInjector) {
    // The assert runs only when assertions are enabled; otherwise a null injector fails later,
    // inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MessageEntityDataMapper get() {
    MessageEntityDataMapper instance = new MessageEntityDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MessageEntityDataMapper> create(
      MembersInjector<MessageEntityDataMapper> membersInjector) {
    return new MessageEntityDataMapper_Factory(membersInjector);
  }
}
