/*
 * Dagger factory that builds an SCAttributeMapper with its no-argument constructor. It then runs
 * the supplied MembersInjector, so mSCOptionMapper is filled before the instance is handed out.
 * Each get call creates a new mapper.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SCAttributeMapper_Factory implements Factory<SCAttributeMapper> {

    private final MembersInjector<SCAttributeMapper> membersInjector;

    public SCAttributeMapper_Factory(MembersInjector<SCAttributeMapper> membersInjector) {
        // The assert is checked only when Java assertions are enabled at run time.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public SCAttributeMapper get() {
        SCAttributeMapper instance = new SCAttributeMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<SCAttributeMapper> create(MembersInjector<SCAttributeMapper> membersInjector) {
        return new SCAttributeMapper_Factory(membersInjector);
    }
}
