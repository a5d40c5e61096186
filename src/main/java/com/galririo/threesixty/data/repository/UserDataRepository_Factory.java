/*
 * Dagger Factory that builds a UserDataRepository from four injected providers. get asks each
 * provider for a value and passes the four values, in a fixed order, to the repository
 * constructor. The static create wraps the same constructor.
 */
package com.galririo.threesixty.data.repository;

import android.content.Context;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.user.UserDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
    /**
     * Each provider is read only inside get, so the value used is whatever that provider supplies
     * at that call.
     */
    private final Provider<Context> contextProvider;
    private final Provider<UserDataSourceFactory> dataStoreFactoryProvider;
    private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;
    private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;

    public UserDataRepository_Factory(Provider<Context> contextProvider,
                                      Provider<UserDataSourceFactory> dataStoreFactoryProvider,
                                      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
                                      Provider<AppEntityDataMapper> appEntityDataMapperProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails with NullPointerException at the first get.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert dataStoreFactoryProvider != null;
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
        assert userEntityDataMapperProvider != null;
        this.userEntityDataMapperProvider = userEntityDataMapperProvider;
        assert appEntityDataMapperProvider != null;
        this.appEntityDataMapperProvider = appEntityDataMapperProvider;
    }

    @Override
    public UserDataRepository get() {
        // Builds a new repository on every call and queries every provider again each time; the
        // argument order must stay context, data source factory, user mapper, app mapper to match
        // the constructor.
        return new UserDataRepository(this.contextProvider.get(), this.dataStoreFactoryProvider.get(), this.userEntityDataMapperProvider.get(), this.appEntityDataMapperProvider.get());
    }

    /**
     * Only forwards to the constructor, so it keeps the same null checks.
     */
    public static Factory<UserDataRepository> create(Provider<Context> contextProvider, Provider<UserDataSourceFactory> dataStoreFactoryProvider, Provider<UserEntityDataMapper> userEntityDataMapperProvider, Provider<AppEntityDataMapper> appEntityDataMapperProvider) {
        return new UserDataRepository_Factory(contextProvider, dataStoreFactoryProvider, userEntityDataMapperProvider, appEntityDataMapperProvider);
    }
}
