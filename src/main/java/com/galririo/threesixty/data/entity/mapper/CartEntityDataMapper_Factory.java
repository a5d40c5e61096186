/*
 * Builds a CartEntityDataMapper with its no-argument constructor, then has the stored
 * MembersInjector fill its injected fields before returning it.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CartEntityDataMapper_Factory implements Factory<CartEntityDataMapper> {
  private final MembersInjector<CartEntityDataMapper> membersInjector;

  public CartEntityDataMapper_Factory(MembersInjector<CartEntityDataMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CartEntityDataMapper get() {  
    CartEntityDataMapper instance = new CartEntityDataMapper();
    // Injection has to happen before the return, or callers would get a mapper whose injected
    // fields are not yet set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CartEntityDataMapper> create(MembersInjector<CartEntityDataMapper> membersInjector) {  
    return new CartEntityDataMapper_Factory(membersInjector);
  }
}
