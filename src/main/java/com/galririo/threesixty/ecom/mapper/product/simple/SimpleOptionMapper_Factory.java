/*
 * Supplies SimpleOptionMapper instances for Dagger. get builds a mapper with the no-arg
 * constructor and then runs the members injector on it, so the mapper it returns already has its
 * selection mapper set. Each call yields a new object.
 */
package com.galririo.threesixty.ecom.mapper.product.simple;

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
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SimpleOptionMapper> create(MembersInjector<SimpleOptionMapper> membersInjector) {
    return new SimpleOptionMapper_Factory(membersInjector);
  }
}
