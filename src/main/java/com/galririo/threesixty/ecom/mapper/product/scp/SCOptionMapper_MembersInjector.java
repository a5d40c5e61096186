/*
 * Dagger members injector for SCOptionMapper. It fills the package-private mSCProductMapper field
 * from a Provider, so it must live in the mapper's package.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCOptionMapper_MembersInjector implements MembersInjector<SCOptionMapper> {

    private final Provider<SCProductMapper> mSCProductMapperProvider;

    public SCOptionMapper_MembersInjector(Provider<SCProductMapper> mSCProductMapperProvider) {
        assert mSCProductMapperProvider != null;
        this.mSCProductMapperProvider = mSCProductMapperProvider;
    }

    @Override
    public void injectMembers(SCOptionMapper instance) {

        // A null target fails at once with a NullPointerException carrying this message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked once per injected mapper, so instance sharing depends on the
        // provider passed to create.
        instance.mSCProductMapper = mSCProductMapperProvider.get();
    }

    public static MembersInjector<SCOptionMapper> create(Provider<SCProductMapper> mSCProductMapperProvider) {
        return new SCOptionMapper_MembersInjector(mSCProductMapperProvider);
    }
}
