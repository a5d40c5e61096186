/*
 * Enum singleton factory: create returns INSTANCE, and every get builds a new CommonEntityMapper.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

public enum CommonEntityMapper_Factory implements Factory<CommonEntityMapper> {
    INSTANCE;

    @Override
    public CommonEntityMapper get() {
        return new CommonEntityMapper();
    }

    public static Factory<CommonEntityMapper> create() {
        return INSTANCE;
    }
}
