/*
 * Provides RestEcomApi: get fetches a RestEcomApiImpl from the stored provider, gives it to
 * ApplicationModule.provideRestEcomApi, and returns the outcome after a null check. The module and
 * provider are fixed for the factory's lifetime.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.net.RestEcomApi;
import com.galririo.threesixty.data.net.RestEcomApiImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRestEcomApiFactory
        implements Factory<RestEcomApi> {
    private final ApplicationModule module;
    /**
     * Asked for an implementation on every get.
     */
    private final Provider<RestEcomApiImpl> restEcomApiImpProvider;

    public ApplicationModule_ProvideRestEcomApiFactory(
            ApplicationModule module,
            Provider<RestEcomApiImpl> restEcomApiImpProvider) {
        assert module != null;
        this.module = module;
        assert restEcomApiImpProvider != null;
        this.restEcomApiImpProvider = restEcomApiImpProvider;
    }

    @Override
    public RestEcomApi get() {
        RestEcomApi provided = module.provideRestEcomApi(restEcomApiImpProvider.get());
        // A null from the module raises NullPointerException instead of reaching the caller.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Builds a new factory on each call; nothing is shared between factories made here.
     */
    public static Factory<RestEcomApi> create(
            ApplicationModule module,
            Provider<RestEcomApiImpl> restEcomApiImpProvider) {
        return new ApplicationModule_ProvideRestEcomApiFactory(module, restEcomApiImpProvider);
    }
}
