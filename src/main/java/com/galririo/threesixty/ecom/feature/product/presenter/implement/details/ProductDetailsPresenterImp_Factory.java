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
 * Builds a new ProductDetailsPresenterImp on each get() call, pulling every dependency from its
 * provider at that moment.
 */
public final class ProductDetailsPresenterImp_Factory
        implements Factory<ProductDetailsPresenterImp> {
    private final MembersInjector<ProductDetailsPresenterImp> membersInjector;

    private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

    private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

    private final Provider<WishListModelDataMapper> wishListModelDataMapperProvider;

    private final Provider<CurrencyFormatter> currencyFormatterProvider;

    // One provider shared by every use case parameter bound to BaseUseCase
    private final Provider<BaseUseCase> baseUseCaseProvider;

    private final Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider;

    public ProductDetailsPresenterImp_Factory(
            MembersInjector<ProductDetailsPresenterImp> membersInjector,
            Provider<ProductModelDataMapper> productModelDataMapperProvider,
            Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
            Provider<WishListModelDataMapper> wishListModelDataMapperProvider,
            Provider<CurrencyFormatter> currencyFormatterProvider,
            Provider<BaseUseCase> baseUseCaseProvider,
            Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider) {
        // These null checks only run when assertions are enabled; otherwise a null provider goes
        // unnoticed until get() dereferences it.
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
        assert baseUseCaseProvider != null;
        this.baseUseCaseProvider = baseUseCaseProvider;
        assert checkItemInWishListUseCaseProvider != null;
        this.checkItemInWishListUseCaseProvider = checkItemInWishListUseCaseProvider;
    }

    @Override
    public ProductDetailsPresenterImp get() {
        // Arguments are positional and must follow the presenter constructor's parameter order
        // exactly. Seventeen slots take baseUseCaseProvider; only the eleventh takes
        // checkItemInWishListUseCaseProvider, so inserting or moving a parameter shifts every
        // later use case.
        ProductDetailsPresenterImp instance = new ProductDetailsPresenterImp(
                productModelDataMapperProvider.get(),
                shoppingCartModelDataMapperProvider.get(),
                wishListModelDataMapperProvider.get(),
                currencyFormatterProvider.get(),
                baseUseCaseProvider.get(),
                baseUseCaseProvider.get(),
                baseUseCaseProvider.get(),
                baseUseCaseProvider.get(),
                baseUseCaseProvider.get(),
                baseUseCaseProvider.get(),
                checkItemInWishListUseCaseProvider.get(),
                baseUseCaseProvider.get(),
                baseUseCaseProvider.get(),
                baseUseCaseProvider.get(),
                baseUseCaseProvider.get(),
                baseUseCaseProvider.get(),
                baseUseCaseProvider.get(),
                baseUseCaseProvider.get(),
                baseUseCaseProvider.get(),
                baseUseCaseProvider.get(),
                baseUseCaseProvider.get(),
                baseUseCaseProvider.get());
        // Member injection runs after construction, so injected fields are still unset while the
        // constructor executes and must not be read there.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point with the same parameter order as the constructor; it only forwards its
     * arguments.
     */
    public static Factory<ProductDetailsPresenterImp> create(
            MembersInjector<ProductDetailsPresenterImp> membersInjector,
            Provider<ProductModelDataMapper> productModelDataMapperProvider,
            Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
            Provider<WishListModelDataMapper> wishListModelDataMapperProvider,
            Provider<CurrencyFormatter> currencyFormatterProvider,
            Provider<BaseUseCase> baseUseCaseProvider,
            Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider) {
        return new ProductDetailsPresenterImp_Factory(
                membersInjector,
                productModelDataMapperProvider,
                shoppingCartModelDataMapperProvider,
                wishListModelDataMapperProvider,
                currencyFormatterProvider,
                baseUseCaseProvider,
                checkItemInWishListUseCaseProvider);
    }
}
