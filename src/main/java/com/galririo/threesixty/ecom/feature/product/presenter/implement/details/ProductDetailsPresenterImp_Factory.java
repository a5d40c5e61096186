/*
 * Builds ProductDetailsPresenterImp objects for a Dagger-style dependency graph. The constructor,
 * or the static create method, stores one members injector and twenty-two providers, and these are
 * the class's only state. Each get() call reads one value from every provider, passes them
 * positionally to the presenter constructor, then runs member injection on the new object before
 * returning it. All fields are final and get() changes none of them, so one factory can serve any
 * number of get() calls. A presenter can only be produced after the factory itself has been
 * constructed with every provider in place.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;
import com.melridex.common.price.CurrencyFormatter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, which extends javax.inject.Provider, so an instance of this
 * class can be handed to any code that expects a Provider of the presenter.
 */
public final class ProductDetailsPresenterImp_Factory
        implements Factory<ProductDetailsPresenterImp> {
    /**
     * Applied to each new presenter after its constructor returns; it fills whatever the presenter
     * receives through field or method injection rather than through constructor arguments.
     */
    private final MembersInjector<ProductDetailsPresenterImp> membersInjector;

    /**
     * The first four providers each have a distinct type (three mappers and a currency formatter),
     * so the compiler would reject passing one of them to a presenter parameter of a different
     * type.
     */
    private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

    private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

    private final Provider<WishListModelDataMapper> wishListModelDataMapperProvider;

    private final Provider<CurrencyFormatter> currencyFormatterProvider;

    /**
     * This and the sixteen providers below it all share the type Provider<BaseUseCase>, so they
     * are told apart only by position; swapping any two of them in the constructor, create() or
     * get() still compiles and silently hands the presenter the wrong use case.
     */
    private final Provider<BaseUseCase> getProductDetailsUseCaseProvider;

    private final Provider<BaseUseCase> addItemToCartUseCaseProvider;

    private final Provider<BaseUseCase> updateShoppingCartItemUseCaseProvider;

    private final Provider<BaseUseCase> addItemToWishListUseCaseProvider;

    private final Provider<BaseUseCase> removeItemFromWishListUseCaseProvider;

    private final Provider<BaseUseCase> reformatProductUseCaseProvider;

    private final Provider<BaseUseCase> addAddWishListV2UseCaseProvider;

    private final Provider<BaseUseCase> updateWishListOptionV2UseCaseProvider;

    private final Provider<BaseUseCase> getUserUseCaseProvider;

    private final Provider<BaseUseCase> getProductDetailsV2UseCaseProvider;

    private final Provider<BaseUseCase> getSimpleConfigurableProductUseCaseProvider;

    private final Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider;

    private final Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider;

    private final Provider<BaseUseCase> updateQuantityOfItemInCartUseCaseProvider;

    private final Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider;

    private final Provider<BaseUseCase> saveLocalStoredCartIdUSeCaseProvider;

    private final Provider<BaseUseCase> updateExistingCartUseCaseProvider;

    /**
     * The only use case provider with its own type; it is the last parameter of this class's
     * constructor and of create(), yet get() passes its value eleventh, right after the
     * reformat-product use case, so its place in one list says nothing about its place in the
     * other.
     */
    private final Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider;

    /**
     * Only stores the providers and calls none of them, so nothing is built until get(); the
     * parameter order here matches create() and the field order, not the presenter's constructor.
     */
    public ProductDetailsPresenterImp_Factory(
            MembersInjector<ProductDetailsPresenterImp> membersInjector,
            Provider<ProductModelDataMapper> productModelDataMapperProvider,
            Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
            Provider<WishListModelDataMapper> wishListModelDataMapperProvider,
            Provider<CurrencyFormatter> currencyFormatterProvider,
            Provider<BaseUseCase> getProductDetailsUseCaseProvider,
            Provider<BaseUseCase> addItemToCartUseCaseProvider,
            Provider<BaseUseCase> updateShoppingCartItemUseCaseProvider,
            Provider<BaseUseCase> addItemToWishListUseCaseProvider,
            Provider<BaseUseCase> removeItemFromWishListUseCaseProvider,
            Provider<BaseUseCase> reformatProductUseCaseProvider,
            Provider<BaseUseCase> addAddWishListV2UseCaseProvider,
            Provider<BaseUseCase> updateWishListOptionV2UseCaseProvider,
            Provider<BaseUseCase> getUserUseCaseProvider,
            Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
            Provider<BaseUseCase> getSimpleConfigurableProductUseCaseProvider,
            Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
            Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
            Provider<BaseUseCase> updateQuantityOfItemInCartUseCaseProvider,
            Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider,
            Provider<BaseUseCase> saveLocalStoredCartIdUSeCaseProvider,
            Provider<BaseUseCase> updateExistingCartUseCaseProvider,
            Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider) {
        // These checks run only when the JVM has assertions enabled; with them off a null is
        // stored without complaint and surfaces as a NullPointerException at the first get() that
        // dereferences it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert productModelDataMapperProvider != null;
        this.productModelDataMapperProvider = productModelDataMapperProvider;
        assert shoppingCartModelDataMapperProvider != null;
        this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
        assert wishListModelDataMapperProvider != null;
        this.wishListModelDataMapperProvider = wishListModelDataMapperProvider;
        assert currencyFormatterProvider != null;
        this.currencyFormatterProvider = currencyFormatterProvider;
        assert getProductDetailsUseCaseProvider != null;
        this.getProductDetailsUseCaseProvider = getProductDetailsUseCaseProvider;
        assert addItemToCartUseCaseProvider != null;
        this.addItemToCartUseCaseProvider = addItemToCartUseCaseProvider;
        assert updateShoppingCartItemUseCaseProvider != null;
        this.updateShoppingCartItemUseCaseProvider = updateShoppingCartItemUseCaseProvider;
        assert addItemToWishListUseCaseProvider != null;
        this.addItemToWishListUseCaseProvider = addItemToWishListUseCaseProvider;
        assert removeItemFromWishListUseCaseProvider != null;
        this.removeItemFromWishListUseCaseProvider = removeItemFromWishListUseCaseProvider;
        assert reformatProductUseCaseProvider != null;
        this.reformatProductUseCaseProvider = reformatProductUseCaseProvider;
        assert addAddWishListV2UseCaseProvider != null;
        this.addAddWishListV2UseCaseProvider = addAddWishListV2UseCaseProvider;
        assert updateWishListOptionV2UseCaseProvider != null;
        this.updateWishListOptionV2UseCaseProvider = updateWishListOptionV2UseCaseProvider;
        assert getUserUseCaseProvider != null;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        assert getProductDetailsV2UseCaseProvider != null;
        this.getProductDetailsV2UseCaseProvider = getProductDetailsV2UseCaseProvider;
        assert getSimpleConfigurableProductUseCaseProvider != null;
        this.getSimpleConfigurableProductUseCaseProvider = getSimpleConfigurableProductUseCaseProvider;
        assert addItemIntoNewCartUseCaseProvider != null;
        this.addItemIntoNewCartUseCaseProvider = addItemIntoNewCartUseCaseProvider;
        assert addItemIntoExistingCartUseCaseProvider != null;
        this.addItemIntoExistingCartUseCaseProvider = addItemIntoExistingCartUseCaseProvider;
        assert updateQuantityOfItemInCartUseCaseProvider != null;
        this.updateQuantityOfItemInCartUseCaseProvider = updateQuantityOfItemInCartUseCaseProvider;
        assert getLocalStoredCartIdUseCaseProvider != null;
        this.getLocalStoredCartIdUseCaseProvider = getLocalStoredCartIdUseCaseProvider;
        assert saveLocalStoredCartIdUSeCaseProvider != null;
        this.saveLocalStoredCartIdUSeCaseProvider = saveLocalStoredCartIdUSeCaseProvider;
        assert updateExistingCartUseCaseProvider != null;
        this.updateExistingCartUseCaseProvider = updateExistingCartUseCaseProvider;
        assert checkItemInWishListUseCaseProvider != null;
        this.checkItemInWishListUseCaseProvider = checkItemInWishListUseCaseProvider;
    }

    /**
     * Creates a fresh presenter on every call and calls get() exactly once on each of the
     * twenty-two providers, so two calls yield two distinct presenters; whether the mappers and
     * use cases inside them are shared or new depends on what each provider returns, since this
     * factory caches nothing.
     */
    @Override
    public ProductDetailsPresenterImp get() {
        // Arguments are positional and must follow the presenter constructor's parameter order
        // exactly, so inserting or moving a parameter shifts every later use case.
        ProductDetailsPresenterImp instance = new ProductDetailsPresenterImp(
                productModelDataMapperProvider.get(),
                shoppingCartModelDataMapperProvider.get(),
                wishListModelDataMapperProvider.get(),
                currencyFormatterProvider.get(),
                getProductDetailsUseCaseProvider.get(),
                addItemToCartUseCaseProvider.get(),
                updateShoppingCartItemUseCaseProvider.get(),
                addItemToWishListUseCaseProvider.get(),
                removeItemFromWishListUseCaseProvider.get(),
                reformatProductUseCaseProvider.get(),
                checkItemInWishListUseCaseProvider.get(),
                addAddWishListV2UseCaseProvider.get(),
                updateWishListOptionV2UseCaseProvider.get(),
                getUserUseCaseProvider.get(),
                getProductDetailsV2UseCaseProvider.get(),
                getSimpleConfigurableProductUseCaseProvider.get(),
                addItemIntoNewCartUseCaseProvider.get(),
                addItemIntoExistingCartUseCaseProvider.get(),
                updateQuantityOfItemInCartUseCaseProvider.get(),
                getLocalStoredCartIdUseCaseProvider.get(),
                saveLocalStoredCartIdUSeCaseProvider.get(),
                updateExistingCartUseCaseProvider.get());
        // Member injection runs only after the constructor has returned, so the presenter's
        // constructor cannot rely on anything this step sets; if the injector throws, the instance
        // is discarded and the exception reaches the caller of get().
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point with the same parameter list as the constructor; it adds no caching or
     * scoping and simply returns a new factory, so the null assertions above still apply to every
     * argument.
     */
    public static Factory<ProductDetailsPresenterImp> create(
            MembersInjector<ProductDetailsPresenterImp> membersInjector,
            Provider<ProductModelDataMapper> productModelDataMapperProvider,
            Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
            Provider<WishListModelDataMapper> wishListModelDataMapperProvider,
            Provider<CurrencyFormatter> currencyFormatterProvider,
            Provider<BaseUseCase> getProductDetailsUseCaseProvider,
            Provider<BaseUseCase> addItemToCartUseCaseProvider,
            Provider<BaseUseCase> updateShoppingCartItemUseCaseProvider,
            Provider<BaseUseCase> addItemToWishListUseCaseProvider,
            Provider<BaseUseCase> removeItemFromWishListUseCaseProvider,
            Provider<BaseUseCase> reformatProductUseCaseProvider,
            Provider<BaseUseCase> addAddWishListV2UseCaseProvider,
            Provider<BaseUseCase> updateWishListOptionV2UseCaseProvider,
            Provider<BaseUseCase> getUserUseCaseProvider,
            Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
            Provider<BaseUseCase> getSimpleConfigurableProductUseCaseProvider,
            Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider,
            Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider,
            Provider<BaseUseCase> updateQuantityOfItemInCartUseCaseProvider,
            Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider,
            Provider<BaseUseCase> saveLocalStoredCartIdUSeCaseProvider,
            Provider<BaseUseCase> updateExistingCartUseCaseProvider,
            Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider) {
        // Arguments are forwarded in exactly the constructor's order; because seventeen of them
        // share one type, a reordering here would compile cleanly and shift every later use case
        // by one slot.
        return new ProductDetailsPresenterImp_Factory(
                membersInjector,
                productModelDataMapperProvider,
                shoppingCartModelDataMapperProvider,
                wishListModelDataMapperProvider,
                currencyFormatterProvider,
                getProductDetailsUseCaseProvider,
                addItemToCartUseCaseProvider,
                updateShoppingCartItemUseCaseProvider,
                addItemToWishListUseCaseProvider,
                removeItemFromWishListUseCaseProvider,
                reformatProductUseCaseProvider,
                addAddWishListV2UseCaseProvider,
                updateWishListOptionV2UseCaseProvider,
                getUserUseCaseProvider,
                getProductDetailsV2UseCaseProvider,
                getSimpleConfigurableProductUseCaseProvider,
                addItemIntoNewCartUseCaseProvider,
                addItemIntoExistingCartUseCaseProvider,
                updateQuantityOfItemInCartUseCaseProvider,
                getLocalStoredCartIdUseCaseProvider,
                saveLocalStoredCartIdUSeCaseProvider,
                updateExistingCartUseCaseProvider,
                checkItemInWishListUseCaseProvider);
    }
}
