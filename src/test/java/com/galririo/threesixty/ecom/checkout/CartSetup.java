/*
 * Fills the local cart without touching the UI, by asking the application's dependency component
 * for its repositories. Each call blocks on the first value of three observables in turn: the
 * current app, the product's details for that app, and the cart insert. As a result, the item is
 * stored by the time the method returns.
 */
package com.galririo.threesixty.ecom.checkout;

import com.galririo.threesixty.domain.interactor.product.validation.ProductHashCodeBuilder;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.internal.di.components.ApplicationComponent;

import org.robolectric.RuntimeEnvironment;

/** Puts products from the server replacement into the local cart through the app's repositories. */
public final class CartSetup {

    private CartSetup() {
    }

    public static void putInCart(String productId, int quantity) {
        ApplicationComponent component =
                ((GalriRioApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
        AppBiz app = component.appRepository().getApp().toBlocking().first();
        ProductBiz product = component.productRepository().getProductDetailsV2(app, productId).toBlocking().first();
        ShoppingCartItemBiz item = new ShoppingCartItemBiz();
        item.setProductBiz(product);
        item.setQuantity(quantity);
        // Quantity and hash are set before the insert, and the hash is built from the product as
        // fetched.
        item.setHashCode(ProductHashCodeBuilder.build(product));
        component.shoppingCartRepository().addItemToCartList(item).toBlocking().first();
    }
}
