/*
 * Dagger factory that creates an SCProductMapper and runs the supplied MembersInjector on it, so
 * mPriceMapper is set before the mapper is returned. Each get call yields a new instance.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SCProductMapper_Factory implements Factory<SCProductMapper> {

    private final MembersInjector<SCProductMapper> membersInjector;

    public SCProductMapper_Factory(MembersInjector<SCProductMapper> membersInjector) {
        // The assert is checked only when Java assertions are enabled at run time.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public SCProductMapper get() {
        SCProductMapper instance = new SCProductMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<SCProductMapper> create(MembersInjector<SCProductMapper> membersInjector) {
        return new SCProductMapper_Factory(membersInjector);
    }
}
