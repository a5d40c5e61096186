/*
 * Builds the LocationRepository binding: get asks the LocationDataRepository provider for an
 * instance and passes it to ApplicationModule.provideLocationRepository, whose return value is
 * what injection sites receive. The constructor and the static create method take the same two
 * arguments and produce equivalent factories.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.LocationDataRepository;
import com.galririo.threesixty.domain.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocationRepositoryFactory
        implements Factory<LocationRepository> {
    private final ApplicationModule module;
    private final Provider<LocationDataRepository> locationRepositoryProvider;

    public ApplicationModule_ProvideLocationRepositoryFactory(
            ApplicationModule module,
            Provider<LocationDataRepository> locationRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert locationRepositoryProvider != null;
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    @Override
    public LocationRepository get() {
        // The provider is consulted first, then the module; whether the repository is shared or
        // fresh depends on that provider, not on this class.
        LocationRepository provided = module.provideLocationRepository(
                locationRepositoryProvider.get());
        // A null here throws rather than being returned.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<LocationRepository> create(
            ApplicationModule module,
            Provider<LocationDataRepository> locationRepositoryProvider) {
        return new ApplicationModule_ProvideLocationRepositoryFactory(
                module,
                locationRepositoryProvider);
    }
}
