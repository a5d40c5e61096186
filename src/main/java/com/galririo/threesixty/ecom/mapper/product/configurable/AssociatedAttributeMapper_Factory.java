/*
 * Builds AssociatedAttributeMapper instances for the injector: each get() call constructs a new
 * mapper and then fills its injected fields through the stored MembersInjector, so callers receive
 * a mapper whose collaborators are already set.
 */
package com.galririo.threesixty.ecom.mapper.product.configurable;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AssociatedAttributeMapper_Factory implements Factory<AssociatedAttributeMapper> {
  private final MembersInjector<AssociatedAttributeMapper> membersInjector;

  public AssociatedAttributeMapper_Factory(
      MembersInjector<AssociatedAttributeMapper> membersInjector) {
    // The assert runs only when Java assertions are enabled; otherwise a null injector shows up
    // later as a NullPointerException in get().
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
