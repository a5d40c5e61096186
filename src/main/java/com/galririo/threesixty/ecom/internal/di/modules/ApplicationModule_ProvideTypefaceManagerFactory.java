/*
 * Creates the TypefaceManager binding from an Android AssetManager: get fetches the AssetManager
 * from a provider and passes it to ApplicationModule.provideTypefaceManager, returning the manager
 * only if it is not null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import android.content.res.AssetManager;

import com.galririo.threesixty.ecom.utils.TypefaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTypefaceManagerFactory
        implements Factory<TypefaceManager> {
    private final ApplicationModule module;
    /**
     * Supplies the AssetManager handed to the module on each get.
     */
    private final Provider<AssetManager> assetManagerProvider;

    public ApplicationModule_ProvideTypefaceManagerFactory(
            ApplicationModule module, Provider<AssetManager> assetManagerProvider) {
        assert module != null;
        this.module = module;
        assert assetManagerProvider != null;
        this.assetManagerProvider = assetManagerProvider;
    }

    @Override
    public TypefaceManager get() {
        // The module is called anew on each get; this class keeps no manager between calls.
        final TypefaceManager provided = module.provideTypefaceManager(assetManagerProvider.get());
        // A null result makes get throw.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<TypefaceManager> create(
            ApplicationModule module, Provider<AssetManager> assetManagerProvider) {
        return new ApplicationModule_ProvideTypefaceManagerFactory(module, assetManagerProvider);
    }
}
