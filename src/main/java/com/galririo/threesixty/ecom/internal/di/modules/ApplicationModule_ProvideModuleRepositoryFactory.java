/*
 * Supplies the ModuleRepository binding: a ModuleDataRepository comes from a provider,
 * ApplicationModule.provideModuleRepository maps it to the interface type, and get returns that
 * result after checking it is not null. Both dependencies are final, so the factory cannot be
 * rewired after creation.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.ModuleDataRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideModuleRepositoryFactory
        implements Factory<ModuleRepository> {
    private final ApplicationModule module;
    private final Provider<ModuleDataRepository> moduleDataRepositoryProvider;

    public ApplicationModule_ProvideModuleRepositoryFactory(
            ApplicationModule module,
            Provider<ModuleDataRepository> moduleDataRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert moduleDataRepositoryProvider != null;
        this.moduleDataRepositoryProvider = moduleDataRepositoryProvider;
    }

    /**
     * Each call fetches from the provider before calling the module, so the module receives
     * whatever instance the provider hands out at that moment.
     */
    @Override
    public ModuleRepository get() {
        ModuleRepository provided = module.provideModuleRepository(
                moduleDataRepositoryProvider.get());
        // A null result ends in NullPointerException.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<ModuleRepository> create(
            ApplicationModule module,
            Provider<ModuleDataRepository> moduleDataRepositoryProvider) {
        return new ApplicationModule_ProvideModuleRepositoryFactory(
                module,
                moduleDataRepositoryProvider);
    }
}
