/*
 * Builds LayerNavigationDataMapper instances for the dependency graph. get constructs a new mapper
 * and passes it to the stored MembersInjector before returning it, so the item mapper is already
 * in place when any caller receives the mapper. create is a static shortcut to the constructor.
 */
package com.galririo.threesixty.ecom.mapper.product.navigation;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LayerNavigationDataMapper_Factory implements Factory<LayerNavigationDataMapper> {
  private final MembersInjector<LayerNavigationDataMapper> layerNavigationDataMapperMembersInjector;

  public LayerNavigationDataMapper_Factory(MembersInjector<LayerNavigationDataMapper> layerNavigationDataMapperMembersInjector) {
    // Checked only when JVM assertions are enabled.
    assert layerNavigationDataMapperMembersInjector != null;
    this.layerNavigationDataMapperMembersInjector = layerNavigationDataMapperMembersInjector;
  }

  @Override
  public LayerNavigationDataMapper get() {
    LayerNavigationDataMapper instance = new LayerNavigationDataMapper();
    layerNavigationDataMapperMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LayerNavigationDataMapper> create(MembersInjector<LayerNavigationDataMapper> layerNavigationDataMapperMembersInjector) {
    return new LayerNavigationDataMapper_Factory(layerNavigationDataMapperMembersInjector);
  }
}
