/*
 * Resolves ProductRepository for injection by asking the ProductDataRepository provider for an
 * instance and handing it to ApplicationModule.provideProductRepository. The factory keeps
 * references to both but no result. create wraps the constructor so callers can obtain the factory
 * as a Factory.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.ProductDataRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideProductRepositoryFactory
        implements Factory<ProductRepository> {
    private final ApplicationModule module;
    /**
     * Fixed dependency; whatever it returns is exactly what the module method is given.
     */
    private final Provider<ProductDataRepository> productDataRepositoryProvider;

    public ApplicationModule_ProvideProductRepositoryFactory(
            ApplicationModule module,
            Provider<ProductDataRepository> productDataRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert productDataRepositoryProvider != null;
        this.productDataRepositoryProvider = productDataRepositoryProvider;
    }

    @Override
    public ProductRepository get() {
        // The provider lookup and module call happen on every get, not just the first.
        ProductRepository provided = module.provideProductRepository(
                productDataRepositoryProvider.get());
        // Rejects null from the module, whose method is declared non-nullable.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<ProductRepository> create(
            ApplicationModule module,
            Provider<ProductDataRepository> productDataRepositoryProvider) {
        return new ApplicationModule_ProvideProductRepositoryFactory(
                module,
                productDataRepositoryProvider);
    }
}
