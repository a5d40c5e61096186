package com.galririo.threesixty.ecom.utils;

import android.content.res.AssetManager;

/**
 * Application-wide holder of the assets that custom fonts are read from.
 */
public class TypefaceManager {

    private final AssetManager mAssetManager;

    /**
     * The assetManager is stored as given; a null one is not rejected.
     */
    public TypefaceManager(AssetManager assetManager) {
        this.mAssetManager = assetManager;
    }
}
