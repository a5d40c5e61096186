package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a WishList2PresenterImp by constructor injection and then runs member
 * injection on the new instance.
 */
public final class WishList2PresenterImp_Factory implements Factory<WishList2PresenterImp> {
    private final MembersInjector<WishList2PresenterImp> membersInjector;

    private final Provider<BaseUseCase> useCaseProvider;

    private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

    private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

    private final Provider<WishListModelDataMapper> wishListModelDataMapperProvider;

    public WishList2PresenterImp_Factory(
            MembersInjector<WishList2PresenterImp> membersInjector,
            Provider<BaseUseCase> useCaseProvider,
            Provider<ProductModelDataMapper> productModelDataMapperProvider,
            Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
            Provider<WishListModelDataMapper> wishListModelDataMapperProvider) {
        // These asserts only run when the JVM has assertions enabled, so a null provider otherwise
        // fails later, on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert productModelDataMapperProvider != null;
        this.productModelDataMapperProvider = productModelDataMapperProvider;
        assert shoppingCartModelDataMapperProvider != null;
        this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
        assert wishListModelDataMapperProvider != null;
        this.wishListModelDataMapperProvider = wishListModelDataMapperProvider;
    }

    @Override
    public WishList2PresenterImp get() {
        // All twelve use-case arguments come from the same provider, one get() call each, so
        // whether they are distinct objects depends on that provider's scope.
        WishList2PresenterImp instance = new WishList2PresenterImp(
                useCaseProvider.get(), useCaseProvider.get(), useCaseProvider.get(),
                useCaseProvider.get(), useCaseProvider.get(), useCaseProvider.get(),
                useCaseProvider.get(), useCaseProvider.get(), useCaseProvider.get(),
                useCaseProvider.get(), useCaseProvider.get(), useCaseProvider.get(),
                productModelDataMapperProvider.get(),
                shoppingCartModelDataMapperProvider.get(),
                wishListModelDataMapperProvider.get());
        // Member injection must follow construction, because injected fields can only be set on an
        // existing instance.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that wraps the given injector and providers in a new factory.
     */
    public static Factory<WishList2PresenterImp> create(
            MembersInjector<WishList2PresenterImp> membersInjector,
            Provider<BaseUseCase> useCaseProvider,
            Provider<ProductModelDataMapper> productModelDataMapperProvider,
            Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
            Provider<WishListModelDataMapper> wishListModelDataMapperProvider) {
        return new WishList2PresenterImp_Factory(
                membersInjector, useCaseProvider, productModelDataMapperProvider,
                shoppingCartModelDataMapperProvider, wishListModelDataMapperProvider);
    }
}
