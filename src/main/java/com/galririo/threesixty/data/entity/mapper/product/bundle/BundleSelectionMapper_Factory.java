/*
 * Enum Dagger factory with one INSTANCE; get() builds a new BundleSelectionMapper on every call,
 * as it needs no dependencies.
 */
package com.galririo.threesixty.data.entity.mapper.product.bundle;

import dagger.internal.Factory;

public enum BundleSelectionMapper_Factory implements Factory<BundleSelectionMapper> {
  INSTANCE;

  @Override
  public BundleSelectionMapper get() {
    return new BundleSelectionMapper();
  }

  public static Factory<BundleSelectionMapper> create() {
    return INSTANCE;
  }
}
