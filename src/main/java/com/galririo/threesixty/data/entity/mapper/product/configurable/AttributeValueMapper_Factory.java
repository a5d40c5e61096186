/*
 * Supplies AttributeValueMapper through Dagger's Factory as a single enum constant, since the
 * mapper needs no injected fields. Each get() builds a new one.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import dagger.internal.Factory;

public enum AttributeValueMapper_Factory implements Factory<AttributeValueMapper> {
  INSTANCE;

  @Override
  public AttributeValueMapper get() {
    return new AttributeValueMapper();
  }

  public static Factory<AttributeValueMapper> create() {
    return INSTANCE;
  }
}
