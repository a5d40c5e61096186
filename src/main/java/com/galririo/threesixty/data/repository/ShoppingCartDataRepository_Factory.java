/*
 * Dagger factory that builds ShoppingCartDataRepository from providers for its cart data source
 * factory and cart entity mapper. get() resolves both providers and constructs a new repository on
 * each call, and create() wraps the constructor.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.cart.CartDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartDataRepository_Factory implements Factory<ShoppingCartDataRepository> {
    private final Provider<CartDataSourceFactory> mCartDataSourceFactoryProvider;
    private final Provider<CartEntityDataMapper> mCartEntityDataMapperProvider;

    /**
     * The asserts reject null providers only when JVM assertions are enabled; otherwise a null
     * provider fails later in get().
     */
    public ShoppingCartDataRepository_Factory(Provider<CartDataSourceFactory> mCartDataSourceFactoryProvider, Provider<CartEntityDataMapper> mCartEntityDataMapperProvider) {
        assert mCartDataSourceFactoryProvider != null;
        this.mCartDataSourceFactoryProvider = mCartDataSourceFactoryProvider;
        assert mCartEntityDataMapperProvider != null;
        this.mCartEntityDataMapperProvider = mCartEntityDataMapperProvider;
    }

    @Override
    public ShoppingCartDataRepository get() {
        return new ShoppingCartDataRepository(this.mCartDataSourceFactoryProvider.get(), this.mCartEntityDataMapperProvider.get());
    }

    /**
     * Static entry point returning the instance typed as a Factory.
     */
    public static Factory<ShoppingCartDataRepository> create(Provider<CartDataSourceFactory> mCartDataSourceFactoryProvider, Provider<CartEntityDataMapper> mCartEntityDataMapperProvider) {
        return new ShoppingCartDataRepository_Factory(mCartDataSourceFactoryProvider, mCartEntityDataMapperProvider);
    }
}
