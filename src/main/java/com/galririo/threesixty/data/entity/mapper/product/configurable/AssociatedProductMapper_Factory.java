/*
 * Supplies AssociatedProductMapper through Dagger's Factory interface. With nothing to inject it
 * is a single enum constant, yet each get() still returns a new mapper.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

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
