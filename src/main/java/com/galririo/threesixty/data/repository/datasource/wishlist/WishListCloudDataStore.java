/*
 * Sends wish-list requests to the REST API on behalf of a signed-in user. Each network method
 * builds a request from the app key and device key in AppEntityData. It then attaches a
 * UserAuthData carrying the user's access token and id, and returns the Observable from RestApi.
 * Any exception thrown while building or issuing the request becomes Observable.error instead of
 * escaping to the caller. The local-store methods of WishListDataSource are not served here and
 * throw UnsupportedOperationException when called. The two add-to-cart calls send a Gson JSON
 * string rather than a request object.
 */
package com.galririo.threesixty.data.repository.datasource.wishlist;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.galririo.threesixty.data.entity.mapper.wishlist.WishListDataMapper;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.wishlist.AddAllMagentoWishListItemToCartRequestData;
import com.galririo.threesixty.data.entity.wishlist.AddMagentoWishListItemToCartRequestData;
import com.galririo.threesixty.data.entity.wishlist.WishListData;
import com.galririo.threesixty.data.entity.wishlist.WishListDataV2;
import com.galririo.threesixty.data.entity.wishlist.WishListItemData;
import com.galririo.threesixty.data.entity.wishlist.WishListItemRequestData;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.request.RequestAddWishListItem;
import com.galririo.threesixty.data.net.request.RequestGetMagentoWishList;
import com.galririo.threesixty.data.net.request.RequestRemoveMagentoWishListItem;
import com.galririo.threesixty.data.net.request.RequestUpdateWishListItem;
import com.galririo.threesixty.data.net.request.RequestUpdateWishListItemOptions;
import com.galririo.threesixty.data.net.response.ResponseAddWishListItem;
import com.galririo.threesixty.data.net.response.ResponseGetMagentoWishList;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * Receives RestApi, FileDataSource and WishListDataMapper through the injected constructor and
 * holds no other state, so concurrent calls share only these three references.
 */
public class WishListCloudDataStore implements WishListDataSource {

    private final RestApi mRestApi;
    private final FileDataSource mFileDataSource;
    /**
     * Turns WishListItemData into the WishListItemRequestData needed by the add request and the
     * update-option request.
     */
    private final WishListDataMapper mWishListDataMapper;

    @Inject
    public WishListCloudDataStore(RestApi restApi, FileDataSource fileDataSource, WishListDataMapper wishListDataMapper) {
        mRestApi = restApi;
        mFileDataSource = fileDataSource;
        mWishListDataMapper = wishListDataMapper;
    }

    /**
     * Throws synchronously at call time instead of returning an error Observable, so the exception
     * reaches the caller directly and never the subscriber's onError. The same holds for every
     * method here down to clearStaticWishList.
     */
    @Override
    public Observable<Boolean> insertItem(ProductItemData productItemEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> deleteItem(String id) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<WishListData> getWishList() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> updateLocalMagentoWishList(WishListDataV2 wishListEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<WishListDataV2> getMagentoWishList() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> deleteMagentoWishListItem(String itemId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public boolean isProductInWishList(String productId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Integer> getItemCount() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> clearStaticWishList() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    // Network caller
    @Override
    public Observable<ResponseGetMagentoWishList> getMagentoWishList(UserData userData, AppEntityData appEntityData, int pageSize, int currentPage) {
        // The try block covers request building as well as the RestApi call. A null userData or
        // appEntityData therefore causes a NullPointerException on getAppKey or getAccessToken,
        // and that exception reaches subscribers as onError rather than being thrown.
        try {
            RequestGetMagentoWishList wishListRequestEntity = new RequestGetMagentoWishList();
            wishListRequestEntity.setAppKey(appEntityData.getAppKey());
            wishListRequestEntity.setDeviceKey(appEntityData.getDeviceKey());
            // pageSize and currentPage go into the request unchanged, with no range check. For
            // example, pageSize 20 and currentPage 3 send page number 3 with 20 items per page;
            // whether numbering starts at 0 or 1 is not decided here.
            wishListRequestEntity.setPageSize(pageSize);
            wishListRequestEntity.setPageNumber(currentPage);
            UserAuthData userAuthEntity = new UserAuthData();
            // The username field is filled from the user's id, and the token from the stored
            // access token. Every request in this class builds its UserAuthData the same way.
            userAuthEntity.setAuthToken(userData.getAccessToken());
            userAuthEntity.setUsername(userData.getId());
            wishListRequestEntity.setUserAuth(userAuthEntity);
            return mRestApi.getMagentoWishList(wishListRequestEntity);
        } catch (Exception e) {
            // Wraps the caught exception in an Observable that emits no items and signals the
            // error as soon as it is subscribed to.
            return Observable.error(e);
        }
    }

    @Override
    public Observable<ResponseAddWishListItem> addMagentoWishList(UserData userData, AppEntityData appEntityData, WishListItemData wishListItemEntity) {
        try {
            RequestAddWishListItem requestAddWishListItem = new RequestAddWishListItem();
            requestAddWishListItem.setAppKey(appEntityData.getAppKey());
            requestAddWishListItem.setDeviceKey(appEntityData.getDeviceKey());
            // Maps the item through WishListDataMapper so the request holds a
            // WishListItemRequestData. An exception from the mapper is caught below like any
            // other.
            requestAddWishListItem.setItem(mWishListDataMapper.transformToRequest(wishListItemEntity));

            UserAuthData userAuthEntity = new UserAuthData();
            userAuthEntity.setAuthToken(userData.getAccessToken());
            userAuthEntity.setUsername(userData.getId());
            requestAddWishListItem.setUserAuth(userAuthEntity);

            return mRestApi.addMagentoWishList(requestAddWishListItem);

        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<Boolean> removeMagentoWishListItem(UserData userData, AppEntityData appEntityData, String id) {
        try {
            RequestRemoveMagentoWishListItem requestRemoveMagentoWishListItem = new RequestRemoveMagentoWishListItem();
            requestRemoveMagentoWishListItem.setAppKey(appEntityData.getAppKey());
            requestRemoveMagentoWishListItem.setDeviceKey(appEntityData.getDeviceKey());
            // The item is identified only by the String id passed in. Nothing here checks it for
            // null or empty before the request is sent.
            requestRemoveMagentoWishListItem.setItemId(id);

            UserAuthData userAuthEntity = new UserAuthData();
            userAuthEntity.setAuthToken(userData.getAccessToken());
            userAuthEntity.setUsername(userData.getId());
            requestRemoveMagentoWishListItem.setUserAuth(userAuthEntity);

            return mRestApi.removeMagentoWishListItem(requestRemoveMagentoWishListItem);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<Boolean> updateMagentoWishList(UserData userData, AppEntityData appEntityData, Map<String, String> descriptions, Map<String, Integer> qties) {
        try {
            RequestUpdateWishListItem requestUpdateWishListItem = new RequestUpdateWishListItem();
            requestUpdateWishListItem.setAppKey(appEntityData.getAppKey());
            requestUpdateWishListItem.setDeviceKey(appEntityData.getDeviceKey());
            // Both maps are handed to the request as given. This method does not check that they
            // cover the same keys, and empty maps are not rejected.
            requestUpdateWishListItem.setDescriptions(descriptions);
            requestUpdateWishListItem.setQties(qties);

            UserAuthData userAuthEntity = new UserAuthData();
            userAuthEntity.setAuthToken(userData.getAccessToken());
            userAuthEntity.setUsername(userData.getId());
            requestUpdateWishListItem.setUserAuth(userAuthEntity);

            return mRestApi.updateMagentoWishList(requestUpdateWishListItem);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<Boolean> addMagentoWishListItemToCart(UserData userData, AppEntityData appEntityData, Map<String, Integer> selectedItems) {

        try {
            AddMagentoWishListItemToCartRequestData addMagentoWishListItemToCartRequestData = new AddMagentoWishListItemToCartRequestData();
            addMagentoWishListItemToCartRequestData.setAppKey(appEntityData.getAppKey());
            addMagentoWishListItemToCartRequestData.setDeviceKey(appEntityData.getDeviceKey());
            // The selected-items map goes in as given, and an empty map is not rejected here.
            addMagentoWishListItemToCartRequestData.setItems(selectedItems);

            UserAuthData userAuthData = new UserAuthData();
            userAuthData.setAuthToken(userData.getAccessToken());
            userAuthData.setUsername(userData.getId());
            addMagentoWishListItemToCartRequestData.setUserAuth(userAuthData);

            // Creates a new Gson instance on each call. The whole request, including the auth
            // token, is serialized into a JSON string, and RestApi receives that string instead of
            // a request object.
            Gson gson = new Gson();
            String wishListRequestEntityJson = gson.toJson(addMagentoWishListItemToCartRequestData);

            return mRestApi.addMagentoWishListItemToCart(wishListRequestEntityJson);

        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<Boolean> addAllMagentoWishListItemToCart(UserData userData, AppEntityData appEntityData) {

        try {
            // Sets only the app keys and the user auth; unlike addMagentoWishListItemToCart, no
            // item map is attached.
            AddAllMagentoWishListItemToCartRequestData addAllMagentoWishListItemToCartRequestData = new AddAllMagentoWishListItemToCartRequestData();
            addAllMagentoWishListItemToCartRequestData.setAppKey(appEntityData.getAppKey());
            addAllMagentoWishListItemToCartRequestData.setDeviceKey(appEntityData.getDeviceKey());

            UserAuthData userAuthData = new UserAuthData();
            userAuthData.setAuthToken(userData.getAccessToken());
            userAuthData.setUsername(userData.getId());
            addAllMagentoWishListItemToCartRequestData.setUserAuth(userAuthData);

            Gson gson = new Gson();
            String wishListRequestEntityJson = gson.toJson(addAllMagentoWishListItemToCartRequestData);

            return mRestApi.addAllMagentoWishListItemToCart(wishListRequestEntityJson);

        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<Boolean> updateMagentoWishListOption(UserData userEntity,
                                                           AppEntityData appEntityData, WishListItemData wishListItemEntity) {
        try {
            RequestUpdateWishListItemOptions requestUpdateWishListItemOptions = new RequestUpdateWishListItemOptions();
            requestUpdateWishListItemOptions.setAppKey(appEntityData.getAppKey());
            requestUpdateWishListItemOptions.setDeviceKey(appEntityData.getDeviceKey());
            // Uses the same mapper conversion as addMagentoWishList, so both requests carry items
            // in the same request shape.
            WishListItemRequestData wishListItemRequestData = mWishListDataMapper.transformToRequest(wishListItemEntity);
            requestUpdateWishListItemOptions.setItem(wishListItemRequestData);

            UserAuthData userAuthEntity = new UserAuthData();
            userAuthEntity.setAuthToken(userEntity.getAccessToken());
            userAuthEntity.setUsername(userEntity.getId());
            requestUpdateWishListItemOptions.setUserAuth(userAuthEntity);

            return mRestApi.updateMagentoWishListOption(requestUpdateWishListItemOptions);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

}
