/*
 * Enum singleton factory for the injector: create returns the one INSTANCE, and each get call
 * builds a new CheckoutEntityDataMapper through its no-argument constructor.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

public enum CheckoutEntityDataMapper_Factory implements Factory<CheckoutEntityDataMapper> {
    INSTANCE;

    @Override
    public CheckoutEntityDataMapper get() {
        return new CheckoutEntityDataMapper();
    }

    public static Factory<CheckoutEntityDataMapper> create() {
        return INSTANCE;
    }
}
