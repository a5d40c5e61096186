/*
 * Per-activity Dagger component for the photo catalogue activity and its fragments. It pools
 * ApplicationComponent's exposed bindings with the product, photo catalogue, presenter, cart and
 * wish-list modules, and each inject overload sets the injected fields of one type from that pool.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.PhotoBaseFragment;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GalriRioGlobalSearchResultFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragment;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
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
                PhotoCatalogModule.class,
                ProductPresenterModule.class,
                ShoppingCartModule.class,
                WishListModule.class
        }
)
public interface PhotoCatalogComponent extends ActivityComponent {
    //Activity injection
    void inject(PhotoCatalogueActivity activity);

    void inject(PhotoBaseFragment fragment);

    // ProductDetailsFragment and WishListFragment are also declared in ProductComponent and
    // TextCatalogueComponent, whose module sets differ from this one. A field added to either
    // fragment must resolve in all three components, or the Dagger build fails.
    void inject(ProductDetailsFragment productDetailsFragment);

    void inject(GalriRioGlobalSearchResultFragment model);

    void inject(WishListFragment wishListFragment);
}
