/*
 * Produces each PhotoModelDataMapper in two steps: it builds one with the no-argument constructor,
 * then has the held members injector fill its fields. No caller receives an instance before
 * injection has run. Every get call creates a new mapper.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PhotoModelDataMapper_Factory implements Factory<PhotoModelDataMapper> {
  private final MembersInjector<PhotoModelDataMapper> membersInjector;

  public PhotoModelDataMapper_Factory(MembersInjector<PhotoModelDataMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PhotoModelDataMapper get() {
    PhotoModelDataMapper instance = new PhotoModelDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PhotoModelDataMapper> create(
      MembersInjector<PhotoModelDataMapper> membersInjector) {
    return new PhotoModelDataMapper_Factory(membersInjector);
  }
}
