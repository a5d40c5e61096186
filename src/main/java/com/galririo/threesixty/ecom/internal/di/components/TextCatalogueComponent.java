/*
 * Per-activity Dagger component for the text catalogue activity and its fragments. It pools
 * ApplicationComponent's exposed bindings with the product, text catalogue, presenter, cart and
 * wish-list modules. Its module list mirrors PhotoCatalogComponent's, with TextCatalogueModule in
 * place of PhotoCatalogModule.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.product.view.TextCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.TextCatalogueFragment;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragment;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.TextCatalogueModule;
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
                TextCatalogueModule.class,
                ProductPresenterModule.class,
                ShoppingCartModule.class,
                WishListModule.class
        }
)
public interface TextCatalogueComponent extends ActivityComponent {
    // The parameter names say productCatalogue, but the declared types TextCatalogueActivity and
    // TextCatalogueFragment are what select these overloads.
    void inject(TextCatalogueActivity productCatalogueActivity);

    void inject(TextCatalogueFragment productCatalogueFragment);

    // Shared, along with WishListFragment, with PhotoCatalogComponent and ProductComponent.
    void inject(ProductDetailsFragment productDetailsFragment);

    void inject(WishListFragment wishListFragment);
}
