/*
 * Builds AssociatedAttributeMapper instances for Dagger. get() calls the no-argument constructor
 * and then runs the held MembersInjector, so the returned mapper already has its
 * AttributeValueMapper field set.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AssociatedAttributeMapper_Factory implements Factory<AssociatedAttributeMapper> {
  private final MembersInjector<AssociatedAttributeMapper> membersInjector;

  /**
   * The assert runs only when the JVM has assertions enabled. Otherwise a null injector is stored,
   * and the failure shows up as a NullPointerException in get().
   */
  public AssociatedAttributeMapper_Factory(
      MembersInjector<AssociatedAttributeMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AssociatedAttributeMapper get() {
    AssociatedAttributeMapper instance = new AssociatedAttributeMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AssociatedAttributeMapper> create(
      MembersInjector<AssociatedAttributeMapper> membersInjector) {
    return new AssociatedAttributeMapper_Factory(membersInjector);
  }
}
