/*
 * Dagger factory that creates an SCOptionMapper and runs the supplied MembersInjector on it, so
 * mSCProductMapper is set before the mapper is returned. Each get call yields a new instance.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SCOptionMapper_Factory implements Factory<SCOptionMapper> {

    private final MembersInjector<SCOptionMapper> membersInjector;

    public SCOptionMapper_Factory(MembersInjector<SCOptionMapper> membersInjector) {
        // The assert is checked only when Java assertions are enabled at run time.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public SCOptionMapper get() {
        SCOptionMapper instance = new SCOptionMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<SCOptionMapper> create(MembersInjector<SCOptionMapper> membersInjector) {
        return new SCOptionMapper_Factory(membersInjector);
    }
}
