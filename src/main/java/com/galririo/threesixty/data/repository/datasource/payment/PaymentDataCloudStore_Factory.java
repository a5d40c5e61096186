/*
 * Dagger Factory that builds a new PaymentDataCloudStore on every get(), taking a RestApi from the
 * provider at that moment.
 */
package com.galririo.threesixty.data.repository.datasource.payment;

import com.galririo.threesixty.data.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDataCloudStore_Factory implements Factory<PaymentDataCloudStore> {
  private final Provider<RestApi> restApiProvider;

  public PaymentDataCloudStore_Factory(Provider<RestApi> restApiProvider) {  
    // This null check runs only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get().
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public PaymentDataCloudStore get() {    
    return new PaymentDataCloudStore(restApiProvider.get());
  }

  public static Factory<PaymentDataCloudStore> create(Provider<RestApi> restApiProvider) {
    return new PaymentDataCloudStore_Factory(restApiProvider);
  }
}
