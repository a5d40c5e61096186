/*
 * Implements the cart data store by turning each call into a request to the REST API and returning
 * that API's Observable unchanged. Every networked method reads the app key and device key from
 * the AppEntityData, and most build a request body that carries those keys plus a user auth block.
 * That block's token and username are null when no user is given. The item-adding and address
 * calls also attach a customer block when a user is present. The two local cart-id methods throw
 * instead, so callers must send those to the disk store; no state is kept besides the two
 * constructor fields.
 */
package com.galririo.threesixty.data.repository.datasource.onlinecart;

import android.content.Context;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.request.RequestAddProductToCart;
import com.galririo.threesixty.data.net.request.RequestAddress;
import com.galririo.threesixty.data.net.request.RequestApplyCouponForCart;
import com.galririo.threesixty.data.net.request.RequestBase2;
import com.galririo.threesixty.data.net.request.RequestCustomerCart;
import com.galririo.threesixty.data.net.request.RequestProduct;
import com.galririo.threesixty.data.net.request.RequestSetAddressForCart;
import com.galririo.threesixty.data.net.request.RequestSetShippingMethodForCart;
import com.galririo.threesixty.data.net.request.RequestUpdateProductQty;
import com.galririo.threesixty.data.net.response.ResponseCart;
import com.galririo.threesixty.data.net.response.ResponseCartItemCount;

import rx.Observable;

public class CloudOnlineCartDataStore implements OnlineCartDataStore {

    private final Context mContext;
    /**
     * Every supported call ends here, and the Observables it returns are handed back without added
     * operators, so scheduling, retry and error handling are left to the subscriber.
     */
    private final RestApi mRestApi;

    public CloudOnlineCartDataStore(Context context, RestApi restApi) {
        this.mContext = context;
        this.mRestApi = restApi;
    }

    @Override
    public Observable<ResponseCart> getCart(AppEntityData appEntityData, UserData userData) {
        // appEntityData must be non-null in every method here, since its getters are called
        // unconditionally; only userData may be null.
        String appKey = appEntityData.getAppKey();
        String deviceKey = appEntityData.getDeviceKey();
        // Without a user the call goes out with a null token; the same null-guarded ternary is
        // repeated in every networked method.
        String authToken = userData == null ? null : userData.getAccessToken();
        return mRestApi.getCart(appKey, deviceKey, authToken);
    }

    @Override
    public Observable<Boolean> saveCartIdToLocal(int cartId) {
        // Persisting the cart id is a disk-only operation, and this throws at call time rather
        // than returning an error Observable, so it cannot be handled through onError.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Integer> getLocalStoredCartId() {
        // Reading the stored cart id likewise belongs to the disk store and throws synchronously
        // here.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCartItemCount> getCartCount(AppEntityData appEntityData, UserData userData) {
        String appKey = appEntityData.getAppKey();
        String deviceKey = appEntityData.getDeviceKey();
        String accessToken = userData == null ? null : userData.getAccessToken();
        // This sends the same key, key and token triple as getCart, as separate arguments rather
        // than as a request body.
        return mRestApi.getCartCount(appKey, deviceKey, accessToken);
    }

    @Override
    public Observable<ResponseCart> addItemIntoNewCart(AppEntityData appEntityData, UserData userData,
            ProductItemData productItem, CartItemSelectionData selectionData) {
        String appKey = appEntityData.getAppKey();
        String deviceKey = appEntityData.getDeviceKey();

        // One request type serves the new-cart add, the existing-cart add and the item update;
        // only the REST call and the path ids passed beside the body differ.
        RequestAddProductToCart request = new RequestAddProductToCart();
        request.setAppKey(appKey);
        request.setDeviceKey(deviceKey);

        RequestBase2.RequestAuthToken requestUserAuth = new RequestBase2.RequestAuthToken();
        // The auth block is attached even without a user, with both token and username left null.
        requestUserAuth.setAuthToken(userData == null ? null : userData.getAccessToken());
        requestUserAuth.setUsername(userData == null ? null : userData.getUsername());
        request.setUserAuth(requestUserAuth);

        // Customer mode
        if (userData != null) {
            // Only a present user adds the customer block, and the mode here is the fixed customer
            // value, unlike setAddressForCart, which chooses between customer and guest from the
            // user type.
            RequestCustomerCart requestCustomerCart = new RequestCustomerCart();
            requestCustomerCart.setEmail(userData.getEmailAddress());
            requestCustomerCart.setFirstname(userData.getFirstName());
            requestCustomerCart.setId(userData.getId());
            requestCustomerCart.setLastname(userData.getLastName());
            requestCustomerCart.setMode("customer");
            request.setCustomer(requestCustomerCart);
        }

        // Product info, type, selection details
        RequestProduct requestProduct = new RequestProduct();
        // The product id, its type and the caller's selection object are sent together, and
        // selectionData is attached as passed.
        requestProduct.setId(Integer.valueOf(productItem.get_id()));
        requestProduct.setType(productItem.getType());
        requestProduct.setSelection(selectionData);
        request.setProduct(requestProduct);

        // No cart id is sent here, in contrast to addItemIntoExistingCart, which names the target
        // cart.
        return mRestApi.addItemIntoNewCart(request);
    }

    @Override
    public Observable<ResponseCart> addItemIntoExistingCart(AppEntityData appEntityData, UserData userData,
            ProductItemData productItem, CartItemSelectionData selectionData, int cartId) {
        String appKey = appEntityData.getAppKey();
        String deviceKey = appEntityData.getDeviceKey();

        // The body is built exactly as in addItemIntoNewCart, so keep the two in step when
        // changing either one.
        RequestAddProductToCart request = new RequestAddProductToCart();
        request.setAppKey(appKey);
        request.setDeviceKey(deviceKey);

        RequestBase2.RequestAuthToken requestUserAuth = new RequestBase2.RequestAuthToken();
        requestUserAuth.setAuthToken(userData == null ? null : userData.getAccessToken());
        requestUserAuth.setUsername(userData == null ? null : userData.getUsername());
        request.setUserAuth(requestUserAuth);

        // Customer mode
        if (userData != null) {
            RequestCustomerCart requestCustomerCart = new RequestCustomerCart();
            requestCustomerCart.setEmail(userData.getEmailAddress());
            requestCustomerCart.setFirstname(userData.getFirstName());
            requestCustomerCart.setId(userData.getId());
            requestCustomerCart.setLastname(userData.getLastName());
            requestCustomerCart.setMode("customer");
            request.setCustomer(requestCustomerCart);
        }

        // Product info, type, selection details
        RequestProduct requestProduct = new RequestProduct();
        requestProduct.setId(Integer.valueOf(productItem.get_id()));
        requestProduct.setType(productItem.getType());
        requestProduct.setSelection(selectionData);
        request.setProduct(requestProduct);

        // cartId is passed to the API as its own argument, not inside the body.
        return mRestApi.addItemIntoExistingCart(request, cartId);
    }

    @Override
    public Observable<ResponseCart> updateExistingCart(AppEntityData appEntityData, UserData userData,
            ProductItemData productItem, CartItemSelectionData selectionData, int cartId, int itemId) {
        String appKey = appEntityData.getAppKey();
        String deviceKey = appEntityData.getDeviceKey();

        // This is the same body as the add methods, and the item being replaced is named by itemId
        // alongside cartId.
        RequestAddProductToCart request = new RequestAddProductToCart();
        request.setAppKey(appKey);
        request.setDeviceKey(deviceKey);

        RequestBase2.RequestAuthToken requestUserAuth = new RequestBase2.RequestAuthToken();
        requestUserAuth.setAuthToken(userData == null ? null : userData.getAccessToken());
        requestUserAuth.setUsername(userData == null ? null : userData.getUsername());
        request.setUserAuth(requestUserAuth);

        // Customer mode
        if (userData != null) {
            RequestCustomerCart requestCustomerCart = new RequestCustomerCart();
            requestCustomerCart.setEmail(userData.getEmailAddress());
            requestCustomerCart.setFirstname(userData.getFirstName());
            requestCustomerCart.setId(userData.getId());
            requestCustomerCart.setLastname(userData.getLastName());
            requestCustomerCart.setMode("customer");
            request.setCustomer(requestCustomerCart);
        }

        // Product info, type, selection details
        RequestProduct requestProduct = new RequestProduct();
        requestProduct.setId(Integer.valueOf(productItem.get_id()));
        requestProduct.setType(productItem.getType());
        requestProduct.setSelection(selectionData);
        request.setProduct(requestProduct);

        return mRestApi.updateExistingCart(request, cartId, itemId);
    }

    @Override
    public Observable<ResponseCart> clearAllItemInCart(AppEntityData appEntityData, UserData userData, int cartId) {
        String appKey = appEntityData.getAppKey();
        String deviceKey = appEntityData.getDeviceKey();

        // Clearing needs no payload beyond the keys and auth, so the plain RequestBase2 is used
        // and no customer block is sent, even for a present user.
        RequestBase2 request = new RequestBase2();
        request.setAppKey(appKey);
        request.setDeviceKey(deviceKey);

        RequestBase2.RequestAuthToken requestUserAuth = new RequestBase2.RequestAuthToken();
        requestUserAuth.setAuthToken(userData == null ? null : userData.getAccessToken());
        requestUserAuth.setUsername(userData == null ? null : userData.getUsername());
        request.setUserAuth(requestUserAuth);

        return mRestApi.clearAllItemInCart(request, cartId);
    }

    @Override
    public Observable<ResponseCart> clearSingleCartItemInCart(AppEntityData appEntityData, UserData userData,
            int cartId, int itemId) {
        String appKey = appEntityData.getAppKey();
        String deviceKey = appEntityData.getDeviceKey();

        RequestBase2 request = new RequestBase2();
        request.setAppKey(appKey);
        request.setDeviceKey(deviceKey);

        RequestBase2.RequestAuthToken requestUserAuth = new RequestBase2.RequestAuthToken();
        requestUserAuth.setAuthToken(userData == null ? null : userData.getAccessToken());
        requestUserAuth.setUsername(userData == null ? null : userData.getUsername());
        request.setUserAuth(requestUserAuth);

        // This differs from clearAllItemInCart only in passing itemId to select the single item.
        return mRestApi.clearSingleCartItemInCart(request, cartId, itemId);
    }

    @Override
    public Observable<ResponseCart> updateQuantityOfItemInCart(AppEntityData appEntityData, UserData userData,
            int cartId, int itemId, int qty) {
        String appKey = appEntityData.getAppKey();
        String deviceKey = appEntityData.getDeviceKey();

        RequestUpdateProductQty request = new RequestUpdateProductQty();
        request.setAppKey(appKey);
        request.setDeviceKey(deviceKey);
        // qty is passed through unchecked, so a zero or negative value reaches the server as
        // given.
        request.setQty(qty);

        RequestBase2.RequestAuthToken requestUserAuth = new RequestBase2.RequestAuthToken();
        requestUserAuth.setAuthToken(userData == null ? null : userData.getAccessToken());
        requestUserAuth.setUsername(userData == null ? null : userData.getUsername());
        request.setUserAuth(requestUserAuth);

        return mRestApi.updateQuantityOfItemInCart(request, cartId, itemId);
    }

    @Override
    public Observable<ResponseCart> addPromotionCodeToCart(AppEntityData appEntityData, UserData userData, int cartId,
            String couponCode) {
        String appKey = appEntityData.getAppKey();
        String deviceKey = appEntityData.getDeviceKey();

        RequestApplyCouponForCart request = new RequestApplyCouponForCart();
        request.setAppKey(appKey);
        request.setDeviceKey(deviceKey);
        // The coupon goes in the body here, whereas removePromotionCodeToCart passes it as a
        // separate argument.
        request.setCoupon(couponCode);

        RequestBase2.RequestAuthToken requestUserAuth = new RequestBase2.RequestAuthToken();
        requestUserAuth.setAuthToken(userData == null ? null : userData.getAccessToken());
        requestUserAuth.setUsername(userData == null ? null : userData.getUsername());
        request.setUserAuth(requestUserAuth);

        return mRestApi.addPromotionCodeToCart(request, cartId);
    }

    @Override
    public Observable<ResponseCart> removePromotionCodeToCart(AppEntityData appEntityData, UserData userData,
            int cartId, String couponCode) {
        String appKey = appEntityData.getAppKey();
        String deviceKey = appEntityData.getDeviceKey();

        RequestBase2 request = new RequestBase2();
        request.setAppKey(appKey);
        request.setDeviceKey(deviceKey);

        RequestBase2.RequestAuthToken requestUserAuth = new RequestBase2.RequestAuthToken();
        requestUserAuth.setAuthToken(userData == null ? null : userData.getAccessToken());
        requestUserAuth.setUsername(userData == null ? null : userData.getUsername());
        request.setUserAuth(requestUserAuth);

        // couponCode is not in the body; it travels as its own argument next to cartId.
        return mRestApi.removePromotionCodeToCart(request, cartId, couponCode);
    }

    @Override
    public Observable<ResponseCart> setAddressForCart(AppEntityData appEntityData, UserData userData, int cartId,
            Address2Data address) {
        String appKey = appEntityData.getAppKey();
        String deviceKey = appEntityData.getDeviceKey();

        RequestSetAddressForCart request = new RequestSetAddressForCart();
        request.setAppKey(appKey);
        request.setDeviceKey(deviceKey);

        RequestBase2.RequestAuthToken requestUserAuth = new RequestBase2.RequestAuthToken();
        requestUserAuth.setAuthToken(userData == null ? null : userData.getAccessToken());
        requestUserAuth.setUsername(userData == null ? null : userData.getUsername());
        request.setUserAuth(requestUserAuth);

        // Customer
        if (userData != null) {
            RequestCustomerCart requestCustomerCart = new RequestCustomerCart();
            requestCustomerCart.setEmail(userData.getEmailAddress());
            requestCustomerCart.setFirstname(userData.getFirstName());
            requestCustomerCart.setId(userData.getId());
            requestCustomerCart.setLastname(userData.getLastName());
            // The mode comes from the user type, compared ignoring case. The guest type value
            // gives guest, while the other named value, any other value and a null type all give
            // customer. For example, the guest value written in capitals still yields guest, and a
            // null type falls through to customer.
            if (userData.getType() != null && userData.getType().equalsIgnoreCase("magento")) {
                requestCustomerCart.setMode("customer");
            } else if (userData.getType() != null && userData.getType().equalsIgnoreCase("magento_guest")) {
                requestCustomerCart.setMode("guest");
            } else {
                requestCustomerCart.setMode("customer");
            }
            request.setCustomer(requestCustomerCart);
        }

        // Address
        RequestAddress requestAddress = new RequestAddress();
        // Each address field is copied one to one into the request; address must be non-null or
        // this line throws before any request is made.
        requestAddress.setId(address.getId());
        requestAddress.setCountryId(address.getCountryId());
        requestAddress.setPostcode(address.getPostcode());
        requestAddress.setLastname(address.getLastname());
        requestAddress.setFirstname(address.getFirstname());
        requestAddress.setStreet(address.getStreet());
        requestAddress.setMode(address.getMode());
        requestAddress.setCity(address.getCity());
        requestAddress.setRegion(address.getRegion());
        requestAddress.setTelephone(address.getTelephone());

        request.setAddress(requestAddress);

        return mRestApi.setAddressForCart(request, cartId);
    }

    @Override
    public Observable<ResponseCart> setShippingMethodForCart(AppEntityData appEntityData, UserData userData,
            int cartId, String code) {
        String appKey = appEntityData.getAppKey();
        String deviceKey = appEntityData.getDeviceKey();

        RequestSetShippingMethodForCart request = new RequestSetShippingMethodForCart();
        request.setAppKey(appKey);
        request.setDeviceKey(deviceKey);
        // The shipping method code is sent as given, with only keys and auth and no customer or
        // address block.
        request.setCode(code);

        RequestBase2.RequestAuthToken requestUserAuth = new RequestBase2.RequestAuthToken();
        requestUserAuth.setAuthToken(userData == null ? null : userData.getAccessToken());
        requestUserAuth.setUsername(userData == null ? null : userData.getUsername());
        request.setUserAuth(requestUserAuth);

        return mRestApi.setShippingMethodForCart(request, cartId);
    }
}
