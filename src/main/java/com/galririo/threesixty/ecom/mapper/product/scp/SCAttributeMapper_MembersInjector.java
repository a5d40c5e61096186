/*
 * Dagger members injector for SCAttributeMapper. It writes the package-private mSCOptionMapper
 * field from a Provider, which requires this class to sit in the same package as the mapper.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCAttributeMapper_MembersInjector implements MembersInjector<SCAttributeMapper> {

    private final Provider<SCOptionMapper> mSCOptionMapperProvider;

    public SCAttributeMapper_MembersInjector(Provider<SCOptionMapper> mSCOptionMapperProvider) {
        assert mSCOptionMapperProvider != null;
        this.mSCOptionMapperProvider = mSCOptionMapperProvider;
    }

    @Override
    public void injectMembers(SCAttributeMapper instance) {

        // A null target fails at once with a NullPointerException carrying this message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every injection, so whether several attribute mappers share one
        // SCOptionMapper depends on the provider passed to create.
        instance.mSCOptionMapper = mSCOptionMapperProvider.get();
    }

    public static MembersInjector<SCAttributeMapper> create(Provider<SCOptionMapper> mSCOptionMapperProvider) {
        return new SCAttributeMapper_MembersInjector(mSCOptionMapperProvider);
    }
}
