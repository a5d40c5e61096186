/*
 * Builds WishListDataRepository instances for Dagger. It holds one Provider for each constructor
 * dependency and resolves all six each time get() is called. The static create() wraps the
 * providers in a new factory, and the constructor asserts that none of them is null.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.wishlist.WishListDataMapper;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.wishlist.WishListDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListDataRepository_Factory implements Factory<WishListDataRepository> {
    private final Provider<WishListDataStoreFactory> wishListDataStoreFactoryProvider;
    private final Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider;
    private final Provider<WishListDataMapper> wishListDataMapperProvider;
    private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;
    private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;
    private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;

    public WishListDataRepository_Factory(Provider<WishListDataStoreFactory> wishListDataStoreFactoryProvider,
            Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider,
            Provider<WishListDataMapper> wishListDataMapperProvider,
            Provider<ProductEntityDataMapper> productEntityDataMapperProvider,
            Provider<UserEntityDataMapper> userEntityDataMapperProvider,
            Provider<AppEntityDataMapper> appEntityDataMapperProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored and the failure appears later, as a NullPointerException inside get().
        assert wishListDataStoreFactoryProvider != null;
        this.wishListDataStoreFactoryProvider = wishListDataStoreFactoryProvider;
        assert moduleDataSourceFactoryProvider != null;
        this.moduleDataSourceFactoryProvider = moduleDataSourceFactoryProvider;
        assert wishListDataMapperProvider != null;
        this.wishListDataMapperProvider = wishListDataMapperProvider;
        assert productEntityDataMapperProvider != null;
        this.productEntityDataMapperProvider = productEntityDataMapperProvider;
        assert userEntityDataMapperProvider != null;
        this.userEntityDataMapperProvider = userEntityDataMapperProvider;
        assert appEntityDataMapperProvider != null;
        this.appEntityDataMapperProvider = appEntityDataMapperProvider;
    }

    @Override
    public WishListDataRepository get() {
        // Every provider is asked again on each call, so whether dependencies are shared depends
        // on those providers. The arguments must follow the repository constructor's order, with
        // the product mapper before the user and app mappers.
        return new WishListDataRepository(
                wishListDataStoreFactoryProvider.get(),
                moduleDataSourceFactoryProvider.get(),
                wishListDataMapperProvider.get(),
                productEntityDataMapperProvider.get(),
                userEntityDataMapperProvider.get(),
                appEntityDataMapperProvider.get());
    }

    /**
     * A static entry point that returns the Factory interface type; it adds nothing beyond calling
     * the constructor.
     */
    public static Factory<WishListDataRepository> create(Provider<WishListDataStoreFactory> wishListDataStoreFactoryProvider,
            Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider,
            Provider<WishListDataMapper> wishListDataMapperProvider,
            Provider<ProductEntityDataMapper> productEntityDataMapperProvider,
            Provider<UserEntityDataMapper> userEntityDataMapperProvider,
            Provider<AppEntityDataMapper> appEntityDataMapperProvider) {
        return new WishListDataRepository_Factory(
                wishListDataStoreFactoryProvider,
                moduleDataSourceFactoryProvider,
                wishListDataMapperProvider,
                productEntityDataMapperProvider,
                userEntityDataMapperProvider,
                appEntityDataMapperProvider);
    }
}
