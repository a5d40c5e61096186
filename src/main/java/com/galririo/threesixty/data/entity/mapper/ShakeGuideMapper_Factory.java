/*
 * Dagger factory held as a single enum constant; each get() returns a newly constructed shake
 * guide mapper.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

public enum ShakeGuideMapper_Factory implements Factory<ShakeGuideMapper> {
  INSTANCE;

  @Override
  public ShakeGuideMapper get() {
    return new ShakeGuideMapper();
  }

  public static Factory<ShakeGuideMapper> create() {
    return INSTANCE;
  }
}
