/*
 * Contract for wish list storage, covering two kinds of operation. One kind handles local lists: a
 * product-keyed WishListData, an item-keyed WishListDataV2, an item count, a membership test and a
 * clear. The other kind takes user and app data and returns response objects or Boolean results.
 * Every method returns an RxJava Observable except isProductInWishList, which answers directly.
 */
package com.galririo.threesixty.data.repository.datasource.wishlist;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.wishlist.WishListData;
import com.galririo.threesixty.data.entity.wishlist.WishListDataV2;
import com.galririo.threesixty.data.entity.wishlist.WishListItemData;
import com.galririo.threesixty.data.net.response.ResponseAddWishListItem;
import com.galririo.threesixty.data.net.response.ResponseGetMagentoWishList;

import java.util.Map;

import rx.Observable;

public interface WishListDataSource {

    /**
     * Adds or replaces one product in the product-keyed list; the disk store emits false for null.
     */
    Observable<Boolean> insertItem(ProductItemData productItemEntity);

    /**
     * The argument is matched against the map key chosen on insert, which may be the external id
     * rather than the internal one.
     */
    Observable<Boolean> deleteItem(String productId);

    Observable<WishListData> getWishList();

    Observable<Boolean> updateLocalMagentoWishList(WishListDataV2 entity);

    Observable<WishListDataV2> getMagentoWishList();

    Observable<Boolean> deleteMagentoWishListItem(String itemId);

    /**
     * Answers synchronously rather than through an Observable, so it runs on the caller's thread.
     */
    boolean isProductInWishList(String productId);

    Observable<Integer> getItemCount();

    /**
     * In the disk store, this evicts the stored file whatever format it holds and emits true.
     */
    Observable<Boolean> clearStaticWishList();

    //region    Magento wish list

    Observable<ResponseGetMagentoWishList> getMagentoWishList(UserData userData,
                                                              AppEntityData appEntityData,
                                                              int pageSize, int currentPage);

    Observable<ResponseAddWishListItem> addMagentoWishList(UserData userData,
                                                           AppEntityData appEntityData,
                                                           WishListItemData itemData);

    Observable<Boolean> updateMagentoWishListOption(UserData userData,
                                                    AppEntityData appEntityData,
                                                    WishListItemData itemData);

    Observable<Boolean> removeMagentoWishListItem(UserData userData,
                                                  AppEntityData appEntityData, String itemId);

    Observable<Boolean> updateMagentoWishList(UserData userData,
                                              AppEntityData appEntityData,
                                              Map<String, String> descriptionGroup, Map<String, Integer> qtyGroup);

    Observable<Boolean> addMagentoWishListItemToCart(UserData userData,
                                                     AppEntityData appEntityData,
                                                     Map<String, Integer> mapIdQuantity);

    Observable<Boolean> addAllMagentoWishListItemToCart(UserData userData, AppEntityData appEntityData);

    //endregion
}
