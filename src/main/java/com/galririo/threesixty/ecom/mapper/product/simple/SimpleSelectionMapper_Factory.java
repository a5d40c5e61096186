/*
 * Enum singleton that Dagger uses as the source of SimpleSelectionMapper. Each get call still
 * constructs a new mapper.
 */
package com.galririo.threesixty.ecom.mapper.product.simple;

import dagger.internal.Factory;

public enum  SimpleSelectionMapper_Factory implements Factory<SimpleSelectionMapper> {
  INSTANCE;

  @Override
  public SimpleSelectionMapper get() {  
    return new SimpleSelectionMapper();
  }

  public static Factory<SimpleSelectionMapper> create() {  
    return INSTANCE;
  }
}
