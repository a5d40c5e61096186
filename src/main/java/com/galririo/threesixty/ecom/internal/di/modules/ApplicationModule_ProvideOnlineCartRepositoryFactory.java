/*
 * Provides OnlineCartRepository for dependency injection.
 * ApplicationModule.provideOnlineCartRepository receives an OnlineCartDataRepository taken from
 * the provider passed in at construction, and get returns its non-null result. The order within
 * get is fixed: provider first, module second, null check last.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.OnlineCartDataRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOnlineCartRepositoryFactory
        implements Factory<OnlineCartRepository> {
    private final ApplicationModule module;
    /**
     * Source of the concrete cart repository; never reassigned.
     */
    private final Provider<OnlineCartDataRepository> onlineCartDataRepositoryProvider;

    public ApplicationModule_ProvideOnlineCartRepositoryFactory(
            ApplicationModule module,
            Provider<OnlineCartDataRepository> onlineCartDataRepositoryProvider) {
        // These null checks apply only with assertions turned on.
        assert module != null;
        this.module = module;
        assert onlineCartDataRepositoryProvider != null;
        this.onlineCartDataRepositoryProvider = onlineCartDataRepositoryProvider;
    }

    @Override
    public OnlineCartRepository get() {
        OnlineCartRepository provided = module.provideOnlineCartRepository(
                onlineCartDataRepositoryProvider.get());
        // Throwing keeps a null cart repository from being injected and failing later, far from
        // its source.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<OnlineCartRepository> create(
            ApplicationModule module,
            Provider<OnlineCartDataRepository> onlineCartDataRepositoryProvider) {
        return new ApplicationModule_ProvideOnlineCartRepositoryFactory(
                module,
                onlineCartDataRepositoryProvider);
    }
}
