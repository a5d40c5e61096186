/*
 * Factory that resolves AppRepository by asking its provider for an AppDataRepository and handing
 * it to ApplicationModule.provideAppRepository, which returns it as the interface. This class
 * caches nothing, so the single shared instance the @Singleton binding promises depends on the
 * component wrapping it in a caching provider.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.AppDataRepository;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppRepositoryFactory
        implements Factory<AppRepository> {

    private final ApplicationModule module;
    private final Provider<AppDataRepository> appDataRepositoryProvider;

    public ApplicationModule_ProvideAppRepositoryFactory(ApplicationModule module,
                                                         Provider<AppDataRepository> appDataRepositoryProvider) {
        // These assertion checks are inactive unless the runtime enables assertions.
        assert module != null;
        this.module = module;
        assert appDataRepositoryProvider != null;
        this.appDataRepositoryProvider = appDataRepositoryProvider;
    }

    @Override
    public AppRepository get() {
        AppRepository provided =
                module.provideAppRepository(appDataRepositoryProvider.get());
        // Guards the non-@Nullable contract: a null from the module throws here instead of being
        // injected.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<AppRepository> create(ApplicationModule module,
                                                Provider<AppDataRepository> appDataRepositoryProvider) {
        return new ApplicationModule_ProvideAppRepositoryFactory(module, appDataRepositoryProvider);
    }
}
