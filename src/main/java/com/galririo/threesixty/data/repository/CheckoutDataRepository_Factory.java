/*
 * Builds CheckoutDataRepository instances by holding one Provider per constructor dependency. The
 * static create method wraps the five providers. Each get call pulls a value from every provider
 * in a fixed order and passes them straight to the repository constructor: data source factory,
 * checkout mapper, app mapper, user mapper, cart mapper. Whether those values are shared or new
 * depends on the providers passed in, since this class only calls get on them.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CheckoutEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.cart.checkout.CheckoutDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutDataRepository_Factory implements Factory<CheckoutDataRepository> {
  private final Provider<CheckoutDataSourceFactory> checkoutDataSourceFactoryProvider;

  private final Provider<CheckoutEntityDataMapper> checkoutEntityDataMapperProvider;

  private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;

  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  private final Provider<CartEntityDataMapper> cartEntityDataMapperProvider;

  public CheckoutDataRepository_Factory(
      Provider<CheckoutDataSourceFactory> checkoutDataSourceFactoryProvider,
      Provider<CheckoutEntityDataMapper> checkoutEntityDataMapperProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<CartEntityDataMapper> cartEntityDataMapperProvider) {
    // These null checks are Java assert statements, so they run only when assertions are enabled.
    // Without them, a null provider is stored and fails with a NullPointerException once get is
    // called.
    assert checkoutDataSourceFactoryProvider != null;
    this.checkoutDataSourceFactoryProvider = checkoutDataSourceFactoryProvider;
    assert checkoutEntityDataMapperProvider != null;
    this.checkoutEntityDataMapperProvider = checkoutEntityDataMapperProvider;
    assert appEntityDataMapperProvider != null;
    this.appEntityDataMapperProvider = appEntityDataMapperProvider;
    assert userEntityDataMapperProvider != null;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    assert cartEntityDataMapperProvider != null;
    this.cartEntityDataMapperProvider = cartEntityDataMapperProvider;
  }

  @Override
  public CheckoutDataRepository get() {
    // No instance is cached here: every call constructs a new repository, so reuse of one
    // repository relies on whatever wraps this factory.
    return new CheckoutDataRepository(checkoutDataSourceFactoryProvider.get(),
        checkoutEntityDataMapperProvider.get(), appEntityDataMapperProvider.get(),
        userEntityDataMapperProvider.get(), cartEntityDataMapperProvider.get());
  }

  /**
   * Static entry point returning the factory typed as Factory. It takes the providers in the same
   * order as the constructor.
   */
  public static Factory<CheckoutDataRepository> create(
      Provider<CheckoutDataSourceFactory> checkoutDataSourceFactoryProvider,
      Provider<CheckoutEntityDataMapper> checkoutEntityDataMapperProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<CartEntityDataMapper> cartEntityDataMapperProvider) {
    return new CheckoutDataRepository_Factory(checkoutDataSourceFactoryProvider,
        checkoutEntityDataMapperProvider, appEntityDataMapperProvider,
        userEntityDataMapperProvider, cartEntityDataMapperProvider);
  }
}
