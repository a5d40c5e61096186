/*
 * Contract for a wish-list screen built on WishList2ItemModel. It covers list rendering, per-item
 * update, removal and change notices, refresh state, the item count, messages and login status.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;

import java.util.List;

public interface WishList2View extends LoadDataView {

    void renderWishList(List<WishList2ItemModel> wishListItems);

    void showProductDetail(WishList2ItemModel item);

    void notifyItemUpdated(WishList2ItemModel item);

    void notifyItemRemoved(WishList2ItemModel item);

    void notifyItemChanged(WishList2ItemModel item);

    void showRefresh();

    void hideRefresh();

    void showWishListItemCount(int itemCount);

    void showMessage(String message);

    void showConfigMessage();

    /**
     * Returns nothing; it passes the login state to the implementer.
     */
    void isLoggedInUser(boolean isLoggedIn);

    void getOnlineCartCount();
}
