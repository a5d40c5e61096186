/*
 * Declares two wishlists. The first is built on WishListBiz, with product adds, deletes, a count
 * and a membership check. The Magento one is built on WishListV2Biz: it is fetched by page,
 * changed item by item or in bulk through id-keyed maps, and pushed to the cart. It is also kept
 * locally through updateLocalMagentoWishList, the no-argument getMagentoWishList and
 * removeLocalWishListItemV2.
 */
package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;

import java.util.Map;

import rx.Observable;

/**
 * Interface that represents a Repository for the wishlist data.
 */
public interface WishListRepository {

    Observable<WishListBiz> getWishList();

    /**
     * A bare addProduct(null) does not compile, because it matches both the String and the
     * ProductBiz overloads; a typed null variable picks one of them.
     */
    Observable<Boolean> addProduct(String id);

    Observable<Boolean> addProduct(ProductBiz product);

    Observable<Boolean> addProduct(String moduleId, ProductBiz product);

    Observable<Boolean> deleteProduct(String id);

    Observable<Integer> getItemCount();

    Observable<Boolean> clearStaticWishList();

    /**
     * The only method here not wrapped in an Observable; it returns a plain boolean on the calling
     * thread.
     */
    boolean isItemInWishList(String id);

    Observable<WishListV2Biz> getMagentoWishList(AppBiz app, UserBiz userBiz, int pageSize, int pageNumber);

    Observable<WishListItemV2Biz> addMagentoWishList(AppBiz appBiz, UserBiz userBiz, WishListItemV2Biz itemBiz);

    Observable<Boolean> updateMagentoWishListOption(AppBiz appBiz, UserBiz userBiz, WishListItemV2Biz itemV2Biz);

    Observable<Boolean> removeMagentoWishListItem(AppBiz appBiz, UserBiz userBiz, String itemId);

    /**
     * Both maps are keyed by String; descriptions map to Strings and quantities to Integers.
     */
    Observable<Boolean> updateMagentoWishList(AppBiz appBiz, UserBiz userBiz, Map<String, String> descriptionsMap, Map<String, Integer> qtyMap);

    Observable<Boolean> addMagentoWishListItemToCart(AppBiz appBiz, UserBiz userBiz, Map<String, Integer> qtyMap);

    Observable<Boolean> addAllMagentoWishListItemToCart(AppBiz appBiz, UserBiz userBiz);

    Observable<Boolean> updateLocalMagentoWishList(WishListV2Biz mWishListEntity);

    Observable<WishListV2Biz> getMagentoWishList();

    Observable<Boolean> removeLocalWishListItemV2(String itemId);
}
