/*
 * Declares a presenter bound to WishList2View that takes business and Magento setting models and
 * has separate calls for local and general wish-list loading. It edits items by quantity and note,
 * removes them, and moves them to the shopping cart. Only isEnableProductApiV2 returns a value.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.WishList2View;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;

import java.util.List;

public interface WishList2Presenter extends Presenter<WishList2View> {

    void setBusinessSettingModel(BusinessSettingModel businessSettingModel);

    void setMagentoSettingModel(MagentoSettingModel magentoSettingModel);

    void loadLocalWishList2();

    void loadWishList2();

    void loadProduct(WishList2ItemModel wishList2ItemModel);

    /**
     * The quantity is a plain int and the signature places no bound on it, so any range rule
     * belongs to the implementation.
     */
    void updateWishListItemQuantity(WishList2ItemModel wishListItemModel, int newQuantity);

    void addWishListItem(ProductBaseModel productBaseModel);

    /**
     * Batch counterpart of removeWishListItem that takes a List of items instead of a single one.
     */
    void removeWishListItems(List<WishList2ItemModel> wishListItems);

    void updateWishListItemNote(WishList2ItemModel wishListItemModel, String newNote);

    void addWishListItemToShoppingCart(WishList2ItemModel wishListItemModel);

    void removeWishListItem(WishList2ItemModel wishListItemModel);

    void refreshWishList2();

    void checkLoginUser();

    void getItemCount();

    boolean isEnableProductApiV2();
}
