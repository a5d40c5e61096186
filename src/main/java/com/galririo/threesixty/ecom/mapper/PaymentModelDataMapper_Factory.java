/*
 * A single enum constant serves as the factory: create returns it, and every get call builds a new
 * PaymentModelDataMapper.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

public enum PaymentModelDataMapper_Factory implements Factory<PaymentModelDataMapper> {
  INSTANCE;

  @Override
  public PaymentModelDataMapper get() {
    return new PaymentModelDataMapper();
  }

  public static Factory<PaymentModelDataMapper> create() {
    return INSTANCE;
  }
}
