/*
 * Produces each ProductModelDataMapper by building it with the no-argument constructor and then
 * passing it to the held members injector. Every get call creates a new instance.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProductModelDataMapper_Factory implements Factory<ProductModelDataMapper> {
  private final MembersInjector<ProductModelDataMapper> membersInjector;

  public ProductModelDataMapper_Factory(
      MembersInjector<ProductModelDataMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProductModelDataMapper get() {
    ProductModelDataMapper instance = new ProductModelDataMapper();
    // Injection runs before the instance is returned, so callers never see a mapper whose injected
    // fields are still unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProductModelDataMapper> create(
      MembersInjector<ProductModelDataMapper> membersInjector) {
    return new ProductModelDataMapper_Factory(membersInjector);
  }
}
