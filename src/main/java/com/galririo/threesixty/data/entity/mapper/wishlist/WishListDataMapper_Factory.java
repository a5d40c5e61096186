/*
 * Supplies WishListDataMapper instances to the dependency injector: each get call builds a new
 * mapper with the no-argument constructor, then has the members injector set its product mapper
 * before returning it.
 */
package com.galririo.threesixty.data.entity.mapper.wishlist;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WishListDataMapper_Factory implements Factory<WishListDataMapper> {
  private final MembersInjector<WishListDataMapper> membersInjector;

  public WishListDataMapper_Factory(MembersInjector<WishListDataMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WishListDataMapper get() {
    WishListDataMapper instance = new WishListDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WishListDataMapper> create(MembersInjector<WishListDataMapper> membersInjector) {
    return new WishListDataMapper_Factory(membersInjector);
  }
}
