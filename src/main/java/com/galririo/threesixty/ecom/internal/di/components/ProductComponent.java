/*
 * Per-activity Dagger component for the product catalogue and wish-list activities and the
 * fragments they host, including search, product details, and login and password recovery. It
 * pools ApplicationComponent's exposed bindings with the product, presenter, cart, wish-list,
 * account and special modules, so the login fragments can be injected here as well. Each inject
 * overload fills one type's injected fields. Scoped bindings are shared only among objects
 * injected from the same component instance.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentUI15;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV2;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.WishListActivity;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.ProductCatalogueFragment;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchResultFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchWithSuggestionFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragmentV2;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule;

import dagger.Component;

/**
 * A scope {@link PerActivity} component.
 * Injects user specific Activities.
 */
@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                ActivityModule.class,
                ProductModule.class,
                ProductPresenterModule.class,
                ShoppingCartModule.class,
                WishListModule.class,
                MyAccountModule.class,
                SpecialModule.class,
                ShoppingCartModule.class
        }
)
public interface ProductComponent extends ActivityComponent {
    //Activity injection
    void inject(ProductCatalogueActivity activity);

    void inject(WishListActivity wishListActivity);

    //Fragment injection
    void inject(ProductCatalogueFragment productCatalogueFragment);

    void inject(ProductDetailsFragment productDetailsFragment);

    void inject(GlobalSearchFragment model);

    // These four login and recovery fragments are also declared in MyAccountComponent. Any new
    // injected field on them must be providable both from that component's modules and from this
    // one's.
    void inject(GalriRioForgotPasswordFragmentV2 fragment);

    void inject(GalriRioLoginFragmentUI15 fragment);

    void inject(MagentoForgotPasswordFragmentV2 fragment);

    void inject(MagentoLoginFragmentV2 fragment);

    // Each of the three search fragment types gets its own overload.
    // GlobalSearchWithSuggestionFragment is also declared in HomeScreenComponent.
    void inject(GlobalSearchResultFragment fragment);

    void inject(GlobalSearchWithSuggestionFragment fragment);

    void inject(WishListFragment fragment);

    // WishListFragment and WishListFragmentV2 are separate overloads, so each type's fields are
    // set only through its own method.
    void inject(WishListFragmentV2 fragment);
}
