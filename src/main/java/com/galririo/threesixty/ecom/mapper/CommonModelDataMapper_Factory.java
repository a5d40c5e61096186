/*
 * Enum singleton Dagger factory for CommonModelDataMapper: create always returns the one INSTANCE,
 * while get builds a new mapper on every call.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

public enum CommonModelDataMapper_Factory implements Factory<CommonModelDataMapper> {
  INSTANCE;

  @Override
  public CommonModelDataMapper get() {  
    return new CommonModelDataMapper();
  }

  public static Factory<CommonModelDataMapper> create() {  
    return INSTANCE;  
  }
}
