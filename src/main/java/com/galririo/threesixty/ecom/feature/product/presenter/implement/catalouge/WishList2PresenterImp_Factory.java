/*
 * Builds a fully wired WishList2PresenterImp each time get() is called. The constructor stores a
 * members injector plus one provider for each of the presenter's fifteen constructor dependencies.
 * get() pulls a value from every provider, passes them by position to the presenter constructor,
 * and then runs the members injector on the new object. Twelve of the providers share the type
 * Provider<BaseUseCase>, so the compiler cannot catch a swapped argument. Their order in the
 * constructor, in get() and in create() must therefore match the presenter's own parameter list.
 * create() is a static shortcut to the constructor and takes the same arguments.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishList2PresenterImp_Factory implements Factory<WishList2PresenterImp> {
    /**
     * Completes injection after construction. get() calls it only once the presenter exists, so
     * anything it fills in is not yet set while the presenter's constructor runs.
     */
    private final MembersInjector<WishList2PresenterImp> membersInjector;

    /**
     * Like the other eleven Provider<BaseUseCase> fields, this one is told apart only by its
     * position. Its value becomes the presenter's first constructor argument.
     */
    private final Provider<BaseUseCase> getWishListsV2UseCaseProvider;

    private final Provider<BaseUseCase> removeWishListV2UseCaseProvider;

    private final Provider<BaseUseCase> updateWishListV2UseCaseProvider;

    private final Provider<BaseUseCase> getUserUseCaseProvider;

    private final Provider<BaseUseCase> getLocalWishListsV2UseCaseProvider;

    private final Provider<BaseUseCase> addToCartUseCaseProvider;

    private final Provider<BaseUseCase> getProductDetailsV2UseCaseProvider;

    private final Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider;

    private final Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider;

    private final Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider;

    private final Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider;

    private final Provider<BaseUseCase> updateExistingCartUseCaseProvider;

    /**
     * The three mapper providers feed the presenter's last three constructor arguments, in the
     * order product, shopping cart, wish list.
     */
    private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

    private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

    private final Provider<WishListModelDataMapper> wishListModelDataMapperProvider;

    /**
     * Takes the injector and providers in the same order that get() passes their values to the
     * presenter. No provider is asked for a value here, so building the factory creates no use
     * case or mapper.
     */
    public WishList2PresenterImp_Factory(
            MembersInjector<WishList2PresenterImp> membersInjector,
            Provider<BaseUseCase> getWishListsV2UseCaseProvider,
            Provider<BaseUseCase> removeWishListV2UseCaseProvider,
            Provider<BaseUseCase> updateWishListV2UseCaseProvider,
            Provider<BaseUseCase> getUserUseCaseProvider,
            Provider<BaseUseCase> getLocalWishListsV2UseCaseProvider,
            Provider<BaseUseCase> addToCartUseCaseProvider,
            Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
            Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
            Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
            Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider,
            Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider,
            Provider<BaseUseCase> updateExistingCartUseCaseProvider,
            Provider<ProductModelDataMapper> productModelDataMapperProvider,
            Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
            Provider<WishListModelDataMapper> wishListModelDataMapperProvider) {
        // These assert statements run only when the JVM has assertions enabled. With them off, a
        // null is stored as is and surfaces as a NullPointerException only when get() calls that
        // provider.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert getWishListsV2UseCaseProvider != null;
        this.getWishListsV2UseCaseProvider = getWishListsV2UseCaseProvider;
        assert removeWishListV2UseCaseProvider != null;
        this.removeWishListV2UseCaseProvider = removeWishListV2UseCaseProvider;
        assert updateWishListV2UseCaseProvider != null;
        this.updateWishListV2UseCaseProvider = updateWishListV2UseCaseProvider;
        assert getUserUseCaseProvider != null;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        assert getLocalWishListsV2UseCaseProvider != null;
        this.getLocalWishListsV2UseCaseProvider = getLocalWishListsV2UseCaseProvider;
        assert addToCartUseCaseProvider != null;
        this.addToCartUseCaseProvider = addToCartUseCaseProvider;
        assert getProductDetailsV2UseCaseProvider != null;
        this.getProductDetailsV2UseCaseProvider = getProductDetailsV2UseCaseProvider;
        assert addItemIntoNewCartUseCaseProvider != null;
        this.addItemIntoNewCartUseCaseProvider = addItemIntoNewCartUseCaseProvider;
        assert addItemIntoExistingCartUseCaseProvider != null;
        this.addItemIntoExistingCartUseCaseProvider = addItemIntoExistingCartUseCaseProvider;
        assert getLocalStoredCartIdUseCaseProvider != null;
        this.getLocalStoredCartIdUseCaseProvider = getLocalStoredCartIdUseCaseProvider;
        assert saveLocalStoredCartIdUseCaseProvider != null;
        this.saveLocalStoredCartIdUseCaseProvider = saveLocalStoredCartIdUseCaseProvider;
        assert updateExistingCartUseCaseProvider != null;
        this.updateExistingCartUseCaseProvider = updateExistingCartUseCaseProvider;
        assert productModelDataMapperProvider != null;
        this.productModelDataMapperProvider = productModelDataMapperProvider;
        assert shoppingCartModelDataMapperProvider != null;
        this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
        assert wishListModelDataMapperProvider != null;
        this.wishListModelDataMapperProvider = wishListModelDataMapperProvider;
    }

    @Override
    public WishList2PresenterImp get() {
        // Each call of this method calls every provider's get() once. Whether two presenters share
        // a use case or mapper therefore depends on how each provider is scoped, not on this
        // factory. Arguments are evaluated left to right, which fixes the order in which the
        // providers are asked.
        WishList2PresenterImp instance = new WishList2PresenterImp(
                getWishListsV2UseCaseProvider.get(), removeWishListV2UseCaseProvider.get(),
                updateWishListV2UseCaseProvider.get(), getUserUseCaseProvider.get(),
                getLocalWishListsV2UseCaseProvider.get(), addToCartUseCaseProvider.get(),
                getProductDetailsV2UseCaseProvider.get(), addItemIntoNewCartUseCaseProvider.get(),
                addItemIntoExistingCartUseCaseProvider.get(),
                getLocalStoredCartIdUseCaseProvider.get(),
                saveLocalStoredCartIdUseCaseProvider.get(), updateExistingCartUseCaseProvider.get(),
                productModelDataMapperProvider.get(),
                shoppingCartModelDataMapperProvider.get(),
                wishListModelDataMapperProvider.get());
        // Runs after the constructor so that field and method injection work on a complete object.
        // Without this call, any member the injector fills would stay unset on the returned
        // presenter.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point equivalent to calling the constructor. It keeps the same argument order
     * and adds no checks beyond the constructor's asserts.
     */
    public static Factory<WishList2PresenterImp> create(
            MembersInjector<WishList2PresenterImp> membersInjector,
            Provider<BaseUseCase> getWishListsV2UseCaseProvider,
            Provider<BaseUseCase> removeWishListV2UseCaseProvider,
            Provider<BaseUseCase> updateWishListV2UseCaseProvider,
            Provider<BaseUseCase> getUserUseCaseProvider,
            Provider<BaseUseCase> getLocalWishListsV2UseCaseProvider,
            Provider<BaseUseCase> addToCartUseCaseProvider,
            Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
            Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
            Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
            Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider,
            Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider,
            Provider<BaseUseCase> updateExistingCartUseCaseProvider,
            Provider<ProductModelDataMapper> productModelDataMapperProvider,
            Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
            Provider<WishListModelDataMapper> wishListModelDataMapperProvider) {
        return new WishList2PresenterImp_Factory(
                membersInjector, getWishListsV2UseCaseProvider, removeWishListV2UseCaseProvider,
                updateWishListV2UseCaseProvider, getUserUseCaseProvider,
                getLocalWishListsV2UseCaseProvider, addToCartUseCaseProvider,
                getProductDetailsV2UseCaseProvider, addItemIntoNewCartUseCaseProvider,
                addItemIntoExistingCartUseCaseProvider, getLocalStoredCartIdUseCaseProvider,
                saveLocalStoredCartIdUseCaseProvider, updateExistingCartUseCaseProvider,
                productModelDataMapperProvider, shoppingCartModelDataMapperProvider,
                wishListModelDataMapperProvider);
    }
}
