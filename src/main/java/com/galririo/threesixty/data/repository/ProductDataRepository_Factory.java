/*
 * Dagger factory that builds ProductDataRepository from seven providers. The constructor only
 * stores the providers. get() asks each provider for a value at the moment it is called and passes
 * the values by position to the repository constructor, so every get() returns a new repository.
 * create() is the static entry point that wraps the constructor.
 */
package com.galririo.threesixty.data.repository;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.repository.datasource.module.CachingDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDataRepository_Factory implements Factory<ProductDataRepository> {
    /**
     * One provider per repository dependency; none is read until get() runs, so resolving the
     * dependencies is deferred until a repository is actually requested.
     */
    private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;
    private final Provider<CachingDataSourceFactory> cachingDataSourceFactoryProvider;
    private final Provider<FileDataSource> fileDataSourceProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider;
    private final Provider<ProductEntityDataMapper> productEnityDataMapperProvider;
    private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

    /**
     * Arguments arrive in the order the repository constructor takes them. The asserts reject null
     * providers only when JVM assertions are enabled; otherwise a null provider surfaces as a
     * NullPointerException in get().
     */
    public ProductDataRepository_Factory(Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider, Provider<CachingDataSourceFactory> cachingDataSourceFactoryProvider, Provider<ProductEntityDataMapper> productEnityDataMapperProvider, Provider<AppEntityDataMapper> appEntityDataMapperProvider, Provider<UserEntityDataMapper> userEntityDataMapperProvider, Provider<FileDataSource> fileDataSourceProvider, Provider<Gson> gsonProvider) {
        assert moduleDataSourceFactoryProvider != null;
        this.moduleDataSourceFactoryProvider = moduleDataSourceFactoryProvider;
        assert cachingDataSourceFactoryProvider != null;
        this.cachingDataSourceFactoryProvider = cachingDataSourceFactoryProvider;
        assert productEnityDataMapperProvider != null;
        this.productEnityDataMapperProvider = productEnityDataMapperProvider;
        assert appEntityDataMapperProvider != null;
        this.appEntityDataMapperProvider = appEntityDataMapperProvider;
        assert userEntityDataMapperProvider != null;
        this.userEntityDataMapperProvider = userEntityDataMapperProvider;
        assert fileDataSourceProvider != null;
        this.fileDataSourceProvider = fileDataSourceProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public ProductDataRepository get() {
        // Calls every provider in constructor-argument order on each invocation. Whether the
        // mapper, data source or Gson instances are shared between repositories depends on how
        // those providers are scoped, not on this class.
        return new ProductDataRepository(this.moduleDataSourceFactoryProvider.get(), this.cachingDataSourceFactoryProvider.get(), this.productEnityDataMapperProvider.get(), this.appEntityDataMapperProvider.get(), this.userEntityDataMapperProvider.get(), this.fileDataSourceProvider.get(), this.gsonProvider.get());
    }

    /**
     * Static equivalent of the constructor, returning the instance typed as Factory so callers
     * depend only on the interface.
     */
    public static Factory<ProductDataRepository> create(Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider, Provider<CachingDataSourceFactory> cachingDataSourceFactoryProvider, Provider<ProductEntityDataMapper> productEnityDataMapperProvider, Provider<AppEntityDataMapper> appEntityDataMapperProvider, Provider<UserEntityDataMapper> userEntityDataMapperProvider, Provider<FileDataSource> fileDataSourceProvider, Provider<Gson> gsonProvider) {
        return new ProductDataRepository_Factory(moduleDataSourceFactoryProvider, cachingDataSourceFactoryProvider, productEnityDataMapperProvider, appEntityDataMapperProvider, userEntityDataMapperProvider, fileDataSourceProvider, gsonProvider);
    }
}
