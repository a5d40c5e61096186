/*
 * Dagger factory for the payment mapper, held as a single enum constant; each get() builds a new
 * mapper with the no-argument constructor.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

public enum PaymentEntityDataMapper_Factory implements Factory<PaymentEntityDataMapper> {
  INSTANCE;

  @Override
  public PaymentEntityDataMapper get() {
    return new PaymentEntityDataMapper();
  }

  public static Factory<PaymentEntityDataMapper> create() {
    return INSTANCE;
  }
}
