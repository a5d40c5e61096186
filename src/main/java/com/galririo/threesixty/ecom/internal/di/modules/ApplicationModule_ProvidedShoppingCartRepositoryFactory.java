/*
 * Supplies ShoppingCartRepository: get asks a ShoppingCartDataRepository provider for an instance
 * and passes it to ApplicationModule.providedShoppingCartRepository, whose result is returned
 * after a null check. Unlike the other provide methods here, the module method is named
 * providedShoppingCartRepository, and the call in get must match that name.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.ShoppingCartDataRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidedShoppingCartRepositoryFactory
        implements Factory<ShoppingCartRepository> {
    private final ApplicationModule module;
    /**
     * Source of the cart repository, fixed at construction.
     */
    private final Provider<ShoppingCartDataRepository> shoppingCartDataRepositoryProvider;

    public ApplicationModule_ProvidedShoppingCartRepositoryFactory(
            ApplicationModule module,
            Provider<ShoppingCartDataRepository> shoppingCartDataRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert shoppingCartDataRepositoryProvider != null;
        this.shoppingCartDataRepositoryProvider = shoppingCartDataRepositoryProvider;
    }

    @Override
    public ShoppingCartRepository get() {
        // Calls the provider first, then the module, on every call; no instance is held here.
        ShoppingCartRepository provided = module.providedShoppingCartRepository(
                shoppingCartDataRepositoryProvider.get());
        if (provided == null) {
            // Prevents a null cart repository from being returned.
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<ShoppingCartRepository> create(
            ApplicationModule module,
            Provider<ShoppingCartDataRepository> shoppingCartDataRepositoryProvider) {
        return new ApplicationModule_ProvidedShoppingCartRepositoryFactory(
                module,
                shoppingCartDataRepositoryProvider);
    }
}
