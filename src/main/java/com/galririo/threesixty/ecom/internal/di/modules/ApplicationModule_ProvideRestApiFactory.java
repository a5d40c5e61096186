/*
 * Supplies RestApi by sending a RestApiImpl from a provider through
 * ApplicationModule.provideRestApi and returning its non-null result.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.RestApiImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRestApiFactory implements Factory<RestApi> {
    private final ApplicationModule module;
    /**
     * Source of the concrete REST implementation, set once.
     */
    private final Provider<RestApiImpl> restApiImpProvider;

    public ApplicationModule_ProvideRestApiFactory(
            ApplicationModule module, Provider<RestApiImpl> restApiImpProvider) {
        // These asserts guard against null only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert restApiImpProvider != null;
        this.restApiImpProvider = restApiImpProvider;
    }

    @Override
    public RestApi get() {
        // Whatever the module returns is passed on unchanged, apart from the null check.
        RestApi provided = module.provideRestApi(restApiImpProvider.get());
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static entry point equivalent to calling the constructor with the same module and provider.
     */
    public static Factory<RestApi> create(
            ApplicationModule module, Provider<RestApiImpl> restApiImpProvider) {
        return new ApplicationModule_ProvideRestApiFactory(module, restApiImpProvider);
    }
}
