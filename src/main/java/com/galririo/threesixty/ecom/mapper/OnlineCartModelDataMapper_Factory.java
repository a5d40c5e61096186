/*
 * Dagger factory that builds every OnlineCartModelDataMapper in two steps. It constructs the
 * mapper with the empty constructor, then lets the members injector fill its mapper fields before
 * returning it.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OnlineCartModelDataMapper_Factory implements Factory<OnlineCartModelDataMapper> {
  private final MembersInjector<OnlineCartModelDataMapper> membersInjector;

  public OnlineCartModelDataMapper_Factory(
      MembersInjector<OnlineCartModelDataMapper> membersInjector) {
    // Only checked when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OnlineCartModelDataMapper get() {
    OnlineCartModelDataMapper instance = new OnlineCartModelDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OnlineCartModelDataMapper> create(
      MembersInjector<OnlineCartModelDataMapper> membersInjector) {
    return new OnlineCartModelDataMapper_Factory(membersInjector);
  }
}
