/*
 * Dagger factory that builds an OnlineCartEntityDataMapper by calling its no-argument constructor
 * and then passing the new instance to the members injector. Each get() therefore returns a
 * separate mapper with both dependency fields filled.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OnlineCartEntityDataMapper_Factory implements Factory<OnlineCartEntityDataMapper> {
  private final MembersInjector<OnlineCartEntityDataMapper> membersInjector;

  public OnlineCartEntityDataMapper_Factory(
      MembersInjector<OnlineCartEntityDataMapper> membersInjector) {
    // The assert runs only when assertions are enabled; otherwise a null injector is stored, and
    // get() throws NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OnlineCartEntityDataMapper get() {
    OnlineCartEntityDataMapper instance = new OnlineCartEntityDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OnlineCartEntityDataMapper> create(
      MembersInjector<OnlineCartEntityDataMapper> membersInjector) {
    return new OnlineCartEntityDataMapper_Factory(membersInjector);
  }
}
