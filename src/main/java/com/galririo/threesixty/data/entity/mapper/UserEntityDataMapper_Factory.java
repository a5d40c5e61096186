/*
 * Dagger factory that builds a user mapper from a product mapper and a checkout mapper. It takes
 * each from its provider on every get() call and passes them to the constructor in that order.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEntityDataMapper_Factory
    implements Factory<UserEntityDataMapper> {
  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;
  private final Provider<CheckoutEntityDataMapper> checkoutEntityDataMapperProvider;

  public UserEntityDataMapper_Factory(Provider<ProductEntityDataMapper> productEntityDataMapperProvider,
      Provider<CheckoutEntityDataMapper> checkoutEntityDataMapperProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored and fails
    // on the first get().
    assert productEntityDataMapperProvider != null;
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
    assert checkoutEntityDataMapperProvider != null;
    this.checkoutEntityDataMapperProvider = checkoutEntityDataMapperProvider;
  }

  @Override
  public UserEntityDataMapper get() {
    return new UserEntityDataMapper(productEntityDataMapperProvider.get(), checkoutEntityDataMapperProvider.get());
  }

  public static Factory<UserEntityDataMapper> create(Provider<ProductEntityDataMapper> productEntityDataMapperProvider,
      Provider<CheckoutEntityDataMapper> checkoutEntityDataMapperProvider) {
    return new UserEntityDataMapper_Factory(productEntityDataMapperProvider, checkoutEntityDataMapperProvider);
  }
}
