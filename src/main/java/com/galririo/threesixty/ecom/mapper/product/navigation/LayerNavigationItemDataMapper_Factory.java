/*
 * Enum singleton that supplies LayerNavigationItemDataMapper. create always returns INSTANCE, and
 * each call to get constructs a new mapper, with nothing to inject.
 */
package com.galririo.threesixty.ecom.mapper.product.navigation;

import dagger.internal.Factory;

public enum LayerNavigationItemDataMapper_Factory implements Factory<LayerNavigationItemDataMapper> {
  INSTANCE;

  @Override
  public LayerNavigationItemDataMapper get() {  
    return new LayerNavigationItemDataMapper();
  }

  public static Factory<LayerNavigationItemDataMapper> create() {  
    return INSTANCE;
  }
}
