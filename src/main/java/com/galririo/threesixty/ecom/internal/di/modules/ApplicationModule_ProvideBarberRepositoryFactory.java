/*
 * Supplies BarberRepository by fetching a BarberDataRepository from its provider on every get()
 * and passing it through ApplicationModule.provideBarberRepository. The factory keeps no result,
 * so repeated get() calls repeat that lookup. The shared instance the @Singleton binding implies
 * relies on the caching wrapper the component puts around it.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.BarberDataRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBarberRepositoryFactory
        implements Factory<BarberRepository> {

    private final ApplicationModule module;
    private final Provider<BarberDataRepository> barberDataRepositoryProvider;

    public ApplicationModule_ProvideBarberRepositoryFactory(ApplicationModule module,
                                                            Provider<BarberDataRepository> barberDataRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert barberDataRepositoryProvider != null;
        this.barberDataRepositoryProvider = barberDataRepositoryProvider;
    }

    @Override
    public BarberRepository get() {
        // The data repository is obtained first, so any failure while building it surfaces before
        // the module method runs.
        BarberRepository provided =
                module.provideBarberRepository(barberDataRepositoryProvider.get());
        // Null is refused with a NullPointerException because the binding is not declared
        // nullable.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<BarberRepository> create(ApplicationModule module,
                                                   Provider<BarberDataRepository> barberDataRepositoryProvider) {
        return new ApplicationModule_ProvideBarberRepositoryFactory(module,
                barberDataRepositoryProvider);
    }
}
