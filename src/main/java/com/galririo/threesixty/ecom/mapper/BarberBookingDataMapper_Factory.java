/*
 * Dagger factory for BarberBookingDataMapper: the single enum constant is the shared factory, and
 * get() creates a new mapper on each call.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

public enum BarberBookingDataMapper_Factory implements Factory<BarberBookingDataMapper> {
  INSTANCE;

  @Override public BarberBookingDataMapper get() {
    return new BarberBookingDataMapper();
  }

  public static Factory<BarberBookingDataMapper> create() {
    return INSTANCE;
  }
}
