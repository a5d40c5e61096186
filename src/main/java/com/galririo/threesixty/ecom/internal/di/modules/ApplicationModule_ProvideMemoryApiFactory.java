/*
 * Provides a MemoryApi by routing a MemoryApiImp from its provider through
 * ApplicationModule.provideMemoryApi, with a null check on the way out.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.memory.MemoryApi;
import com.galririo.threesixty.data.memory.MemoryApiImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMemoryApiFactory implements Factory<MemoryApi> {
    private final ApplicationModule module;
    /**
     * Fixed at construction and read on every get call.
     */
    private final Provider<MemoryApiImp> memoryApiImpProvider;

    public ApplicationModule_ProvideMemoryApiFactory(
            ApplicationModule module, Provider<MemoryApiImp> memoryApiImpProvider) {
        assert module != null;
        this.module = module;
        assert memoryApiImpProvider != null;
        this.memoryApiImpProvider = memoryApiImpProvider;
    }

    @Override
    public MemoryApi get() {
        // No caching happens here: two get calls mean two provider lookups and two module calls.
        MemoryApi provided = module.provideMemoryApi(memoryApiImpProvider.get());
        // Same null rule as for any non-@Nullable provider method: throw instead of returning.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<MemoryApi> create(
            ApplicationModule module, Provider<MemoryApiImp> memoryApiImpProvider) {
        return new ApplicationModule_ProvideMemoryApiFactory(module, memoryApiImpProvider);
    }
}
