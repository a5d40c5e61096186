/*
 * Dagger factory that builds a product mapper in two steps: first the no-argument constructor,
 * then field injection through the members injector held since construction.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProductEntityDataMapper_Factory
    implements Factory<ProductEntityDataMapper> {
  private final MembersInjector<ProductEntityDataMapper> membersInjector;

  public ProductEntityDataMapper_Factory(
      MembersInjector<ProductEntityDataMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProductEntityDataMapper get() {
    // The mapper's fields stay unset until injectMembers below runs, so the instance must not be
    // returned before that call.
    ProductEntityDataMapper instance = new ProductEntityDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProductEntityDataMapper> create(
      MembersInjector<ProductEntityDataMapper> membersInjector) {
    return new ProductEntityDataMapper_Factory(membersInjector);
  }
}
