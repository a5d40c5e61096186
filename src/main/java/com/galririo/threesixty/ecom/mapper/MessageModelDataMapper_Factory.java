/*
 * Dagger factory for MessageModelDataMapper. It constructs the mapper and immediately runs its
 * members injector, so mProductModelDataMapper is set on every instance that get returns.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MessageModelDataMapper_Factory implements Factory<MessageModelDataMapper> {
  private final MembersInjector<MessageModelDataMapper> membersInjector;

  public MessageModelDataMapper_Factory(MembersInjector<MessageModelDataMapper> membersInjector) {  
    // This check runs only with assertions enabled. Otherwise a null injector fails later, inside
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MessageModelDataMapper get() {  
    MessageModelDataMapper instance = new MessageModelDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MessageModelDataMapper> create(MembersInjector<MessageModelDataMapper> membersInjector) {  
    return new MessageModelDataMapper_Factory(membersInjector);
  }
}
