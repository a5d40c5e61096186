/*
 * Builds AttributeValueMapper instances: each get() constructs a new mapper and then runs the
 * stored MembersInjector on it, so the mapper's AssociatedProductMapper field is set before anyone
 * uses it.
 */
package com.galririo.threesixty.ecom.mapper.product.configurable;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AttributeValueMapper_Factory implements Factory<AttributeValueMapper> {
  private final MembersInjector<AttributeValueMapper> membersInjector;

  public AttributeValueMapper_Factory(MembersInjector<AttributeValueMapper> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AttributeValueMapper get() {
    AttributeValueMapper instance = new AttributeValueMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AttributeValueMapper> create(
      MembersInjector<AttributeValueMapper> membersInjector) {
    return new AttributeValueMapper_Factory(membersInjector);
  }
}
