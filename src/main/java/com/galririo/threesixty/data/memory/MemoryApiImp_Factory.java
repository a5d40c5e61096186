/*
 * Dagger factory held as a single enum constant; each get call builds a new MemoryApiImp, which
 * has no dependencies.
 */
package com.galririo.threesixty.data.memory;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
public enum MemoryApiImp_Factory implements Factory<MemoryApiImp> {
  INSTANCE;

  @Override
  public MemoryApiImp get() {
    return new MemoryApiImp();
  }

  public static Factory<MemoryApiImp> create() {
    return INSTANCE;
  }
}
