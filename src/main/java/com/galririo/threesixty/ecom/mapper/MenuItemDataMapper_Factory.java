/*
 * Enum singleton Dagger factory for MenuItemDataMapper: create always returns INSTANCE, and get
 * builds a new mapper per call.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

public enum MenuItemDataMapper_Factory implements Factory<MenuItemDataMapper> {
  INSTANCE;

  @Override
  public MenuItemDataMapper get() {  
    return new MenuItemDataMapper();
  }

  public static Factory<MenuItemDataMapper> create() {  
    return INSTANCE;  
  }
}
