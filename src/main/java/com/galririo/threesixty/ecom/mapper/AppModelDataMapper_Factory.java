/*
 * Dagger factory for AppModelDataMapper: one shared enum constant, and each get() returns a new
 * mapper.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

public enum AppModelDataMapper_Factory implements Factory<AppModelDataMapper> {
  INSTANCE;

  @Override public AppModelDataMapper get() {
    return new AppModelDataMapper();
  }

  public static Factory<AppModelDataMapper> create() {
    return INSTANCE;
  }
}
