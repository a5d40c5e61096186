/*
 * Supplies BundleOptionMapper to Dagger by constructing it with the no-argument constructor and
 * then running the members injector, which fills in the selection-mapper field.
 */
package com.galririo.threesixty.data.entity.mapper.product.bundle;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BundleOptionMapper_Factory implements Factory<BundleOptionMapper> {
  private final MembersInjector<BundleOptionMapper> bundleOptionMapperMembersInjector;

  public BundleOptionMapper_Factory(
      MembersInjector<BundleOptionMapper> bundleOptionMapperMembersInjector) {
    // The assert runs only when the JVM has assertions enabled; otherwise a null injector fails
    // later, inside get().
    assert bundleOptionMapperMembersInjector != null;
    this.bundleOptionMapperMembersInjector = bundleOptionMapperMembersInjector;
  }

  @Override
  public BundleOptionMapper get() {
    BundleOptionMapper instance = new BundleOptionMapper();
    // Must come after construction and before any conversion, which reads the injected field.
    bundleOptionMapperMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BundleOptionMapper> create(
      MembersInjector<BundleOptionMapper> bundleOptionMapperMembersInjector) {
    return new BundleOptionMapper_Factory(bundleOptionMapperMembersInjector);
  }
}
