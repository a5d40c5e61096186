/*
 * Supplies PriceMapper instances through a single enum constant, and each get call constructs a
 * new mapper instead of reusing one.
 */
package com.galririo.threesixty.data.entity.mapper.product.price;

import dagger.internal.Factory;

public enum  PriceMapper_Factory implements Factory<PriceMapper> {
  INSTANCE;

  @Override
  public PriceMapper get() {  
    return new PriceMapper();
  }

  public static Factory<PriceMapper> create() {
    return INSTANCE;
  }
}
