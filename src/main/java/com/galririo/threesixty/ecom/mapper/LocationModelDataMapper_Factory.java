/*
 * Enum singleton Dagger factory for LocationModelDataMapper. create hands out INSTANCE, and each
 * get call constructs a new mapper itself.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

public enum LocationModelDataMapper_Factory implements Factory<LocationModelDataMapper> {
  INSTANCE;

  @Override
  public LocationModelDataMapper get() {  
    return new LocationModelDataMapper();
  }

  public static Factory<LocationModelDataMapper> create() {  
    return INSTANCE;  
  }
}
