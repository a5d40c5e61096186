/*
 * Dagger factory that builds a TypefaceManager from an injected AssetManager provider. Each get()
 * call asks the provider again and returns a new instance, with no caching here. create() is the
 * static way to obtain one.
 */
package com.galririo.threesixty.ecom.utils;

import android.content.res.AssetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TypefaceManager_Factory implements Factory<TypefaceManager> {
    private final Provider<AssetManager> assetManagerProvider;

    public TypefaceManager_Factory(Provider<AssetManager> assetManagerProvider) {
        assert assetManagerProvider != null;
        this.assetManagerProvider = assetManagerProvider;
    }

    @Override
    public TypefaceManager get() {
        return new TypefaceManager(assetManagerProvider.get());
    }

    public static Factory<TypefaceManager> create(Provider<AssetManager> assetManagerProvider) {
        return new TypefaceManager_Factory(assetManagerProvider);
    }
}
