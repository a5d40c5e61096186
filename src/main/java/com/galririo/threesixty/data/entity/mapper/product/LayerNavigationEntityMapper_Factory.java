/*
 * Stateless enum Dagger factory: create() hands out the single INSTANCE, and every get() returns a
 * new LayerNavigationEntityMapper built with its no-argument constructor.
 */
package com.galririo.threesixty.data.entity.mapper.product;

import dagger.internal.Factory;

public enum LayerNavigationEntityMapper_Factory implements Factory<LayerNavigationEntityMapper> {
    INSTANCE;

    @Override
    public LayerNavigationEntityMapper get() {
        return new LayerNavigationEntityMapper();
    }

    public static Factory<LayerNavigationEntityMapper> create() {
        return INSTANCE;
    }
}
