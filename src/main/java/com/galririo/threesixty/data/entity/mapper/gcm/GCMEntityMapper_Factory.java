/*
 * Enum Dagger factory; every get() builds a new GCMEntityMapper, since its constructor needs no
 * dependencies.
 */
package com.galririo.threesixty.data.entity.mapper.gcm;

import dagger.internal.Factory;

public enum GCMEntityMapper_Factory implements Factory<GCMEntityMapper> {
    INSTANCE;

    @Override
    public GCMEntityMapper get() {
        return new GCMEntityMapper();
    }

    public static Factory<GCMEntityMapper> create() {
        return INSTANCE;
    }
}
