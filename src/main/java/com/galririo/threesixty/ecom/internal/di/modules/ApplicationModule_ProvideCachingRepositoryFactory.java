/*
 * Binds CachingRepository at lookup time: get() takes a CachingDataRepository from its provider
 * and returns what ApplicationModule.provideCachingRepository makes of it, which is that same
 * object typed as the interface. create() is the entry point a component uses, passing the module
 * and the provider once.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.CachingDataRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCachingRepositoryFactory
        implements Factory<CachingRepository> {

    private final ApplicationModule module;
    private final Provider<CachingDataRepository> cachingDataRepositoryProvider;

    public ApplicationModule_ProvideCachingRepositoryFactory(ApplicationModule module,
                                                             Provider<CachingDataRepository> cachingDataRepositoryProvider) {
        // Each assert is skipped unless assertions are enabled, so a null module or provider may
        // pass here and fail only on the first get().
        assert module != null;
        this.module = module;
        assert cachingDataRepositoryProvider != null;
        this.cachingDataRepositoryProvider = cachingDataRepositoryProvider;
    }

    @Override
    public CachingRepository get() {
        CachingRepository provided =
                module.provideCachingRepository(cachingDataRepositoryProvider.get());
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<CachingRepository> create(ApplicationModule module,
                                                    Provider<CachingDataRepository> cachingDataRepositoryProvider) {
        return new ApplicationModule_ProvideCachingRepositoryFactory(module,
                cachingDataRepositoryProvider);
    }
}
