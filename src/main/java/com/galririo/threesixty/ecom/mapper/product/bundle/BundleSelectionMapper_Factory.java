/*
 * A stateless singleton enum factory; each get() returns a new BundleSelectionMapper, which needs
 * no injected dependencies.
 */
package com.galririo.threesixty.ecom.mapper.product.bundle;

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
