/*
 * Contract for a wish-list screen on ProductBaseModel: it renders the list, removes one product
 * from it, and reports a successful add to cart.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.util.List;

public interface WishListView extends LoadDataView {

    void renderWishList(List<ProductBaseModel> wishListProducts);

    void removeItemFromWishList(ProductBaseModel product);

    void onAddToCartSuccess();
}
