/*
 * Provides WishListRepository for injection. get takes a WishListDataRepository from the stored
 * provider, lets ApplicationModule.provideWishListRepository produce the interface-typed result,
 * and throws NullPointerException if that result is null. Both fields are final and set in the
 * constructor, so the factory behaves the same for its whole lifetime.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.WishListDataRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWishListRepositoryFactory
        implements Factory<WishListRepository> {
    private final ApplicationModule module;
    /**
     * Source of the concrete wish-list repository, read on every get.
     */
    private final Provider<WishListDataRepository> wishListDataRepositoryProvider;

    public ApplicationModule_ProvideWishListRepositoryFactory(
            ApplicationModule module,
            Provider<WishListDataRepository> wishListDataRepositoryProvider) {
        // Only checked when assertions are enabled; otherwise a null passes through until get
        // dereferences it.
        assert module != null;
        this.module = module;
        assert wishListDataRepositoryProvider != null;
        this.wishListDataRepositoryProvider = wishListDataRepositoryProvider;
    }

    @Override
    public WishListRepository get() {
        WishListRepository provided = module.provideWishListRepository(
                wishListDataRepositoryProvider.get());
        // Null guard for the non-@Nullable contract.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<WishListRepository> create(
            ApplicationModule module,
            Provider<WishListDataRepository> wishListDataRepositoryProvider) {
        return new ApplicationModule_ProvideWishListRepositoryFactory(
                module,
                wishListDataRepositoryProvider);
    }
}
