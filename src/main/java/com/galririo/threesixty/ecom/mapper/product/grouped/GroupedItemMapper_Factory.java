/*
 * Supplies GroupedItemMapper instances. get builds a new mapper with the no-argument constructor
 * and then hands it to the stored MembersInjector, so every returned mapper already has its
 * PriceMapper set. Each call to get yields a fresh instance.
 */
package com.galririo.threesixty.ecom.mapper.product.grouped;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GroupedItemMapper_Factory implements Factory<GroupedItemMapper> {
  private final MembersInjector<GroupedItemMapper> groupedItemMapperMembersInjector;

  public GroupedItemMapper_Factory(MembersInjector<GroupedItemMapper> groupedItemMapperMembersInjector) {
    // This check runs only when assertions are enabled in the JVM.
    assert groupedItemMapperMembersInjector != null;
    this.groupedItemMapperMembersInjector = groupedItemMapperMembersInjector;
  }

  @Override
  public GroupedItemMapper get() {
    GroupedItemMapper instance = new GroupedItemMapper();
    groupedItemMapperMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GroupedItemMapper> create(MembersInjector<GroupedItemMapper> groupedItemMapperMembersInjector) {
    return new GroupedItemMapper_Factory(groupedItemMapperMembersInjector);
  }
}
