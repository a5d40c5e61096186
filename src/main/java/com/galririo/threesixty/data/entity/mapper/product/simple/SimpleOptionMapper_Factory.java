/*
 * Builds SimpleOptionMapper objects for the dependency graph by constructing one and then running
 * the members injector on it.
 */
package com.galririo.threesixty.data.entity.mapper.product.simple;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SimpleOptionMapper_Factory implements Factory<SimpleOptionMapper> {
  private final MembersInjector<SimpleOptionMapper> membersInjector;

  public SimpleOptionMapper_Factory(MembersInjector<SimpleOptionMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SimpleOptionMapper get() {
    SimpleOptionMapper instance = new SimpleOptionMapper();
    // Injection must come after construction and before the return, because the mapper's transform
    // methods use the selection mapper field that this call sets.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SimpleOptionMapper> create(MembersInjector<SimpleOptionMapper> membersInjector) {
    return new SimpleOptionMapper_Factory(membersInjector);
  }
}
