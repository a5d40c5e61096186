/*
 * Supplies AssociatedProductMapper through one shared enum constant; get() builds a new mapper on
 * each call, and nothing needs injecting.
 */
package com.galririo.threesixty.ecom.mapper.product.configurable;

import dagger.internal.Factory;

public enum AssociatedProductMapper_Factory implements Factory<AssociatedProductMapper> {
  INSTANCE;

  @Override
  public AssociatedProductMapper get() {
    return new AssociatedProductMapper();
  }

  public static Factory<AssociatedProductMapper> create() {
    return INSTANCE;
  }
}
