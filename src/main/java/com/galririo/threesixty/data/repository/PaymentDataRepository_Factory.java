/*
 * Builds payment repositories for Dagger: create wraps a provider of the store factory, and each
 * get asks that provider for a factory and passes it into a new repository.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.repository.datasource.payment.PaymentDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that makes a new PaymentDataRepository on each get().
 */
public final class PaymentDataRepository_Factory implements Factory<PaymentDataRepository> {
  private final Provider<PaymentDataStoreFactory> paymentDataStoreFactoryProvider;

  public PaymentDataRepository_Factory(Provider<PaymentDataStoreFactory> paymentDataStoreFactoryProvider) {
    // The check runs only when Java assertions are enabled; without them a null provider is stored
    // and only fails at the first get.
    assert paymentDataStoreFactoryProvider != null;
    this.paymentDataStoreFactoryProvider = paymentDataStoreFactoryProvider;
  }

  @Override
  public PaymentDataRepository get() {
    // The provider is asked on every call, so whether repositories share one store factory depends
    // on that provider.
    return new PaymentDataRepository(paymentDataStoreFactoryProvider.get());
  }

  public static Factory<PaymentDataRepository> create(
      Provider<PaymentDataStoreFactory> paymentDataStoreFactoryProvider) {
    return new PaymentDataRepository_Factory(paymentDataStoreFactoryProvider);
  }
}
