/*
 * Supplies SimpleSelectionMapper instances through a single enum constant, and every get call
 * returns a newly constructed mapper.
 */
package com.galririo.threesixty.data.entity.mapper.product.simple;

import dagger.internal.Factory;

public enum SimpleSelectionMapper_Factory implements Factory<SimpleSelectionMapper> {
  INSTANCE;

  @Override
  public SimpleSelectionMapper get() {  
    return new SimpleSelectionMapper();
  }

  public static Factory<SimpleSelectionMapper> create() {
    return INSTANCE;
  }
}
