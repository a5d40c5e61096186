/*
 * Factory for the CheckoutRepository binding. Each get() resolves a CheckoutDataRepository through
 * its provider, passes it to ApplicationModule.provideCheckoutRepository and returns the result
 * after a null check. Nothing is cached here, so any per-component sharing the @Singleton binding
 * requires must come from the provider the component wraps around this factory.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.CheckoutDataRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCheckoutRepositoryFactory
        implements Factory<CheckoutRepository> {

    private final ApplicationModule module;
    /**
     * Supplies the concrete repository on demand and is not called until get() runs.
     */
    private final Provider<CheckoutDataRepository> checkoutDataRepositoryProvider;

    public ApplicationModule_ProvideCheckoutRepositoryFactory(ApplicationModule module,
                                                              Provider<CheckoutDataRepository> checkoutDataRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert checkoutDataRepositoryProvider != null;
        this.checkoutDataRepositoryProvider = checkoutDataRepositoryProvider;
    }

    @Override
    public CheckoutRepository get() {
        CheckoutRepository provided =
                module.provideCheckoutRepository(checkoutDataRepositoryProvider.get());
        // The binding carries no @Nullable, so a null from the module becomes an immediate
        // NullPointerException.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<CheckoutRepository> create(ApplicationModule module,
                                                     Provider<CheckoutDataRepository> checkoutDataRepositoryProvider) {
        return new ApplicationModule_ProvideCheckoutRepositoryFactory(module,
                checkoutDataRepositoryProvider);
    }
}
