/*
 * Stateless enum factory: create always returns the single INSTANCE, and every get call builds a
 * new BarberEntityDataMapper.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

public enum BarberEntityDataMapper_Factory implements Factory<BarberEntityDataMapper> {
  INSTANCE;

  @Override
  public BarberEntityDataMapper get() {  
    return new BarberEntityDataMapper();
  }

  public static Factory<BarberEntityDataMapper> create() {  
    return INSTANCE;
  }
}
