/*
 * Dagger factory for the stateless PriceMapper: a single enum constant hands out a new mapper on
 * every get call, and there are no members to inject.
 */
package com.galririo.threesixty.ecom.mapper.product.price;

import dagger.internal.Factory;

public enum  PriceMapper_Factory implements Factory<PriceMapper> {

    INSTANCE;

    @Override
    public PriceMapper get() {
        return new PriceMapper();
    }

    public static Factory<PriceMapper> create() {
        return INSTANCE;
    }
}
