/*
 * A Dagger Factory that builds CartDataSourceFactory from two providers, one for the Context and
 * one for the FileDataSource; create wraps the providers and get calls them.
 */
package com.galririo.threesixty.data.repository.datasource.cart;

import android.content.Context;

import com.galririo.threesixty.data.file.FileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartDataSourceFactory_Factory implements Factory<CartDataSourceFactory> {
    private final Provider<Context> contextProvider;
    private final Provider<FileDataSource> fileDataSourceProvider;

    public CartDataSourceFactory_Factory(Provider<Context> contextProvider,
            Provider<FileDataSource> fileDataSourceProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // is stored and fails later in get.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert fileDataSourceProvider != null;
        this.fileDataSourceProvider = fileDataSourceProvider;
    }

    /**
     * Asks both providers again on each call, so each get returns a fresh CartDataSourceFactory.
     */
    @Override
    public CartDataSourceFactory get() {
        return new CartDataSourceFactory(contextProvider.get(),
                fileDataSourceProvider.get());
    }

    public static Factory<CartDataSourceFactory> create(Provider<Context> contextProvider,
            Provider<FileDataSource> fileDataSourceProvider) {
        return new CartDataSourceFactory_Factory(contextProvider, fileDataSourceProvider);
    }
}
