/*
 * Stateless enum factory: create always returns INSTANCE, and each get call builds a new
 * AppEntityJsonMapper.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

public enum AppEntityJsonMapper_Factory implements Factory<AppEntityJsonMapper> {
  INSTANCE;

  @Override
  public AppEntityJsonMapper get() {  
    return new AppEntityJsonMapper();
  }

  public static Factory<AppEntityJsonMapper> create() {  
    return INSTANCE;
  }
}
