/*
 * Supplies WishListDataStoreFactory instances to Dagger. It holds one provider per constructor
 * argument, and each get() takes a value from every provider and builds a new factory from them.
 * Whether the same instance is reused across calls depends on how the caller scopes this factory,
 * not on this class.
 */
package com.galririo.threesixty.data.repository.datasource.wishlist;

import android.content.Context;

import com.galririo.threesixty.data.entity.mapper.wishlist.WishListDataMapper;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListDataStoreFactory_Factory implements Factory<WishListDataStoreFactory> {
    private final Provider<Context> contextProvider;
    private final Provider<RestApi> restApiProvider;
    private final Provider<FileDataSource> fileDataSourceProvider;
    private final Provider<WishListDataMapper> mWishListDataMapperProvider;

    public WishListDataStoreFactory_Factory(Provider<Context> contextProvider, Provider<RestApi> restApiProvider,
                                    Provider<FileDataSource> fileDataSourceProvider,
                                    Provider<WishListDataMapper> mWishListDataMapperProvider) {
        // These null checks run only when Java assertions are enabled. Otherwise a null provider
        // is stored as is and fails later, when get() is called.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert restApiProvider != null;
        this.restApiProvider = restApiProvider;
        assert fileDataSourceProvider != null;
        this.fileDataSourceProvider = fileDataSourceProvider;
        assert mWishListDataMapperProvider != null;
        this.mWishListDataMapperProvider = mWishListDataMapperProvider;
    }

    @Override
    public WishListDataStoreFactory get() {
        // Providers are read in the constructor's parameter order. A new WishListDataStoreFactory
        // is built on every call, and nothing is cached here.
        return new WishListDataStoreFactory(contextProvider.get(), restApiProvider.get(), fileDataSourceProvider.get(), mWishListDataMapperProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor, but exposes the result only as the
     * Factory interface.
     */
    public static Factory<WishListDataStoreFactory> create(Provider<Context> contextProvider,
            Provider<RestApi> restApiProvider, Provider<FileDataSource> fileDataSourceProvider,
            Provider<WishListDataMapper> mWishListDataMapperProvider) {
        return new WishListDataStoreFactory_Factory(contextProvider, restApiProvider, fileDataSourceProvider, mWishListDataMapperProvider);
    }
}
