/*
 * Supplies GroupedItemMapper instances for dependency injection. Each get call constructs a new
 * mapper and passes it through the stored MembersInjector, so its price mapper is set before the
 * mapper is returned. create is a static shortcut for the constructor.
 */
package com.galririo.threesixty.data.entity.mapper.product.grouped;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GroupedItemMapper_Factory implements Factory<GroupedItemMapper> {
  private final MembersInjector<GroupedItemMapper> membersInjector;

  public GroupedItemMapper_Factory(MembersInjector<GroupedItemMapper> membersInjector) {
    // Enforced only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public GroupedItemMapper get() {
    GroupedItemMapper instance = new GroupedItemMapper();
    // Without this step the returned mapper's mPriceMapper stays null, and every non-null
    // conversion throws NullPointerException.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GroupedItemMapper> create(MembersInjector<GroupedItemMapper> membersInjector) {
    return new GroupedItemMapper_Factory(membersInjector);
  }
}
