/*
 * Enum singleton factory: create returns INSTANCE, and every get builds a new
 * LocationEntityDataMapper.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

public enum LocationEntityDataMapper_Factory implements Factory<LocationEntityDataMapper> {
    INSTANCE;

    @Override
    public LocationEntityDataMapper get() {
        return new LocationEntityDataMapper();
    }

    public static Factory<LocationEntityDataMapper> create() {
        return INSTANCE;
    }
}
