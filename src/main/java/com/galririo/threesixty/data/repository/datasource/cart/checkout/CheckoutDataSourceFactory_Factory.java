/*
 * Supplies CheckoutDataSourceFactory instances to Dagger by pulling the five dependencies from
 * their Providers and passing them to the @Inject constructor in the same order. The providers are
 * fixed at construction, and the dependency values are fetched only when get is called.
 */
package com.galririo.threesixty.data.repository.datasource.cart.checkout;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.RestEcomApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutDataSourceFactory_Factory implements Factory<CheckoutDataSourceFactory> {
    private final Provider<RestApi> mRestApiProvider;
    private final Provider<RestEcomApi> restEcomApiProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;
    private final Provider<CartEntityDataMapper> cartEntityDataMapperProvider;

    public CheckoutDataSourceFactory_Factory(Provider<RestApi> mRestApiProvider, Provider<RestEcomApi> restEcomApiProvider, Provider<Gson> gsonProvider, Provider<UserEntityDataMapper> userEntityDataMapperProvider, Provider<CartEntityDataMapper> cartEntityDataMapperProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored and fails with a NullPointerException at the first get.
        assert mRestApiProvider != null;
        this.mRestApiProvider = mRestApiProvider;
        assert restEcomApiProvider != null;
        this.restEcomApiProvider = restEcomApiProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert userEntityDataMapperProvider != null;
        this.userEntityDataMapperProvider = userEntityDataMapperProvider;
        assert cartEntityDataMapperProvider != null;
        this.cartEntityDataMapperProvider = cartEntityDataMapperProvider;
    }

    /**
     * Builds a new CheckoutDataSourceFactory on each call, calling the providers left to right.
     * This class keeps no instance of its own.
     */
    @Override
    public CheckoutDataSourceFactory get() {
        return new CheckoutDataSourceFactory(mRestApiProvider.get(), restEcomApiProvider.get(), gsonProvider.get(), userEntityDataMapperProvider.get(), cartEntityDataMapperProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, returning the result typed as the Factory
     * interface.
     */
    public static Factory<CheckoutDataSourceFactory> create(Provider<RestApi> mRestApiProvider, Provider<RestEcomApi> restEcomApiProvider, Provider<Gson> gsonProvider, Provider<UserEntityDataMapper> userEntityDataMapperProvider, Provider<CartEntityDataMapper> cartEntityDataMapperProvider) {
        return new CheckoutDataSourceFactory_Factory(mRestApiProvider, restEcomApiProvider, gsonProvider, userEntityDataMapperProvider, cartEntityDataMapperProvider);
    }
}
