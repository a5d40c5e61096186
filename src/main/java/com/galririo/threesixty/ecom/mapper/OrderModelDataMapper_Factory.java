/*
 * A single enum constant serves as the factory: create returns it, and every get call builds a new
 * OrderModelDataMapper.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

public enum OrderModelDataMapper_Factory implements Factory<OrderModelDataMapper> {
  INSTANCE;

  @Override
  public OrderModelDataMapper get() {
    return new OrderModelDataMapper();
  }

  public static Factory<OrderModelDataMapper> create() {
    return INSTANCE;
  }
}
