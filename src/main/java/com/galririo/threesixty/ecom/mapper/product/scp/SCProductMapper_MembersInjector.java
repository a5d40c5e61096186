/*
 * Dagger members injector for SCProductMapper. It fills the package-private mPriceMapper field
 * from a Provider, which is why it sits in the mapper's package.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCProductMapper_MembersInjector implements MembersInjector<SCProductMapper> {

    private final Provider<PriceMapper> mPriceMapperProvider;


    public SCProductMapper_MembersInjector(Provider<PriceMapper> mPriceMapperProvider) {
        assert mPriceMapperProvider != null;
        this.mPriceMapperProvider = mPriceMapperProvider;
    }

    @Override
    public void injectMembers(SCProductMapper instance) {

        // A null target fails at once with a NullPointerException carrying this message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // PriceMapper_Factory returns a new PriceMapper on each get, so a provider backed by it
        // gives every product mapper its own stateless instance.
        instance.mPriceMapper = mPriceMapperProvider.get();
    }

    public static MembersInjector<SCProductMapper> create(Provider<PriceMapper> priceMapperProvider) {
        return new SCProductMapper_MembersInjector(priceMapperProvider);
    }
}
