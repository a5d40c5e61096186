/*
 * Creates WishListModelDataMapper objects by calling the no-argument constructor and then handing
 * each instance to the members injector, which fills its injected field.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WishListModelDataMapper_Factory implements Factory<WishListModelDataMapper> {
  private final MembersInjector<WishListModelDataMapper> membersInjector;

  public WishListModelDataMapper_Factory(MembersInjector<WishListModelDataMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WishListModelDataMapper get() {  
    WishListModelDataMapper instance = new WishListModelDataMapper();
    // Must follow construction: without it mProductModelDataMapper stays null and transform calls
    // fail.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WishListModelDataMapper> create(MembersInjector<WishListModelDataMapper> membersInjector) {  
    return new WishListModelDataMapper_Factory(membersInjector);
  }
}
