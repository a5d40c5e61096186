/*
 * Supplies ShoppingCartModelDataMapper instances through Dagger's Factory interface. Each get call
 * builds a new mapper and immediately runs the members injector on it, so callers receive a mapper
 * whose product mapper is already set.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ShoppingCartModelDataMapper_Factory implements Factory<ShoppingCartModelDataMapper> {
  private final MembersInjector<ShoppingCartModelDataMapper> membersInjector;

  public ShoppingCartModelDataMapper_Factory(
      MembersInjector<ShoppingCartModelDataMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override 
  public ShoppingCartModelDataMapper get() {  
    ShoppingCartModelDataMapper instance = new ShoppingCartModelDataMapper();
    // Must follow construction, since the constructor sets nothing and the product mapper stays
    // null without this step.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShoppingCartModelDataMapper> create(
      MembersInjector<ShoppingCartModelDataMapper> membersInjector) {
    return new ShoppingCartModelDataMapper_Factory(membersInjector);
  }
}
