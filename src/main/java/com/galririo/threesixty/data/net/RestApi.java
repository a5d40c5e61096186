/*
 * Declares the network contract of the data layer. Each method but one returns an rx Observable
 * that emits the reply, so callers compose and subscribe to the results instead of blocking on the
 * call. The inputs take three forms: typed request objects; raw JSON strings or addresses paired
 * with a BaseJsonParser for a GalriRioType subtype, which turns the reply into typed data; or
 * third-party clients such as the Twitter4J and Google Play services objects. Cart calls pass the
 * cart and item as separate int ids next to the request body. The interface holds no state and
 * sets no required order of calls.
 */
package com.galririo.threesixty.data.net;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.barber.BarberData;
import com.galririo.threesixty.data.entity.barber.SlotData;
import com.galririo.threesixty.data.entity.barber.TreatmentData;
import com.galririo.threesixty.data.entity.cart.submit.ChangeQuoteStatusRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartResponseData;
import com.galririo.threesixty.data.entity.location.LocationData;
import com.galririo.threesixty.data.entity.mapper.TicketGrantingTicketMapper;
import com.galririo.threesixty.data.entity.payment.MerchantSignatureResponseData;
import com.galririo.threesixty.data.entity.payment.NabTransactParametersResponseData;
import com.galririo.threesixty.data.entity.product.get.ResponseGetProductListData;
import com.galririo.threesixty.data.entity.server.UserAndAddressResponseData;
import com.galririo.threesixty.data.entity.server.user.AddressListResponseData;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.MangentoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.OrderDetailsResponseData;
import com.galririo.threesixty.data.entity.user.ChangePasswordResponseData;
import com.galririo.threesixty.data.entity.user.ForgotPasswordResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.net.request.RequestAddProductToCart;
import com.galririo.threesixty.data.net.request.RequestAddWishListItem;
import com.galririo.threesixty.data.net.request.RequestApplyCouponForCart;
import com.galririo.threesixty.data.net.request.RequestBase2;
import com.galririo.threesixty.data.net.request.RequestCustomerEnquiry;
import com.galririo.threesixty.data.net.request.RequestDevLoginUsingThirdParty;
import com.galririo.threesixty.data.net.request.RequestEditUserProfile;
import com.galririo.threesixty.data.net.request.RequestGetAppList;
import com.galririo.threesixty.data.net.request.RequestGetMagentoWishList;
import com.galririo.threesixty.data.net.request.RequestGetProductDetailsV2;
import com.galririo.threesixty.data.net.request.RequestGetProductList;
import com.galririo.threesixty.data.net.request.RequestGetProductListV2;
import com.galririo.threesixty.data.net.request.RequestGetSearchSuggestion;
import com.galririo.threesixty.data.net.request.RequestGetUserProfile;
import com.galririo.threesixty.data.net.request.RequestLogin;
import com.galririo.threesixty.data.net.request.RequestMagentoForgotPassword;
import com.galririo.threesixty.data.net.request.RequestMagentoRegister;
import com.galririo.threesixty.data.net.request.RequestRegisterApp;
import com.galririo.threesixty.data.net.request.RequestRegisterPushNotification;
import com.galririo.threesixty.data.net.request.RequestRemoveMagentoWishListItem;
import com.galririo.threesixty.data.net.request.RequestSetAddressForCart;
import com.galririo.threesixty.data.net.request.RequestSetShippingMethodForCart;
import com.galririo.threesixty.data.net.request.RequestSyncApp;
import com.galririo.threesixty.data.net.request.RequestUpdateProductQty;
import com.galririo.threesixty.data.net.request.RequestUpdateWishListItem;
import com.galririo.threesixty.data.net.request.RequestUpdateWishListItemOptions;
import com.galririo.threesixty.data.net.response.ResponseAddWishListItem;
import com.galririo.threesixty.data.net.response.ResponseCart;
import com.galririo.threesixty.data.net.response.ResponseCartItemCount;
import com.galririo.threesixty.data.net.response.ResponseGetMagentoWishList;
import com.galririo.threesixty.data.net.response.ResponseGetProductDetailsV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;
import com.galririo.threesixty.data.net.response.ResponseGetSearchSuggestion;
import com.galririo.threesixty.data.net.response.ResponseMagentoForgotPassword;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;
import com.galririo.threesixty.data.net.response.ResponseThirdPartyDevLogin;
import com.galririo.threesixty.data.parser.base.BaseGenericParser;
import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import java.util.List;

import rx.Observable;

import twitter4j.Twitter;
import twitter4j.User;
import twitter4j.auth.AccessToken;

/**
 * RestApi for retrieving data from the network.
 */
public interface RestApi {

    /**
     * Emits whole lists of AppEntityData, so a subscriber handles a full list in each emission
     * rather than single entries.
     */
    Observable<List<AppEntityData>> getAppEntityList(RequestGetAppList requestParam);

    /**
     * Takes an existing UserData along with the request and emits a UserData; the signature does
     * not show whether the emitted value is the same instance.
     */
    Observable<UserData> getUserProfile(UserData userData, RequestGetUserProfile request);

    Observable<ResponseGetProductListData> getProductCatalogueItems(RequestGetProductList requestParam);

    /**
     * getProductListV2 and searchProductListV2 share both request and response types, so a caller
     * can switch between listing and searching without changing how it handles results.
     */
    Observable<ResponseGetProductListV2> getProductListV2(RequestGetProductListV2 requestParam);

    Observable<ResponseGetProductListV2> searchProductListV2(RequestGetProductListV2 requestParam);

    Observable<ResponseGetSearchSuggestion> getSearchSuggestion(RequestGetSearchSuggestion requestParam);

    Observable<ResponseGetProductDetailsV2> getProductDetailsV2(RequestGetProductDetailsV2 requestParam);

    /**
     * Of the wish-list edits, only adding emits a response object; update, option update and
     * remove emit only a Boolean.
     */
    Observable<ResponseAddWishListItem> addMagentoWishList(
            RequestAddWishListItem request);

    /**
     * Takes only the item id as a String, with no user or app context in the signature, as does
     * addAllMagentoWishListItemToCart.
     */
    Observable<Boolean> addMagentoWishListItemToCart(String itemId);

    Observable<Boolean> updateMagentoWishList(RequestUpdateWishListItem request);

    Observable<Boolean> updateMagentoWishListOption(RequestUpdateWishListItemOptions request);

    Observable<Boolean> addAllMagentoWishListItemToCart(String itemId);

    Observable<ResponseGetMagentoWishList> getMagentoWishList(RequestGetMagentoWishList request);

    /**
     * syncApp and registerApp both emit ResponseRegisterApp, so one response handler can serve
     * both.
     */
    Observable<ResponseRegisterApp> syncApp(RequestSyncApp request);

    Observable<Boolean> removeMagentoWishListItem(RequestRemoveMagentoWishListItem request);

    Observable<ResponseRegisterApp> registerApp(RequestRegisterApp requestRegisterApp);

    /**
     * Has the same parameter and result types as changeQuoteOrderStatus, and nothing in the two
     * signatures tells them apart.
     */
    Observable<GalririoOrderHistoryResponseData> changeOrderStatus(
            ChangeQuoteStatusRequestData requestData) ;

    Observable<SubmitGalririoCartResponseData> submitQuote(SubmitGalririoCartRequestData requestParam) ;

    Observable<GalririoOrderHistoryResponseData> changeQuoteOrderStatus(ChangeQuoteStatusRequestData requestData) ;

    /**
     * The address is the request target and the parser converts its reply; the wildcard type lets
     * any parser for a GalriRioType subtype be passed.
     */
    Observable<GalririoOrderHistoryResponseData> getGalririoOrderList(String address, BaseJsonParser<? extends GalriRioType> parser) ;

    /**
     * Has the same address-plus-parser shape as getGalririoOrderList and emits the same
     * order-history type.
     */
    Observable<GalririoOrderHistoryResponseData> getQuoteOrder(String address, BaseJsonParser<? extends GalriRioType> parser) ;

    Observable<Boolean> submitCustomerEnquiry(RequestCustomerEnquiry requestParam);

    /**
     * Emits a plain String rather than a typed response, so any parsing of the reply is left to
     * the caller.
     */
    Observable<String> registerPushNotification(RequestRegisterPushNotification requestParam);

    Observable<Boolean> logoutDevUser(UserData caller);

    /**
     * The int quote id is passed separately from the address and parser rather than inside a
     * request object.
     */
    Observable<MerchantSignatureResponseData> retrievePaymentSignature(int defaultParentQuoteId, String address, BaseJsonParser<? extends GalriRioType> jsonParser) ;

    Observable<NabTransactParametersResponseData> getNabTransactParameters(String address, BaseJsonParser<? extends GalriRioType> jsonParser) ;

    Observable<ResponseMagentoForgotPassword> magentoSubmitForgotPassword(RequestMagentoForgotPassword requestParam);

    Observable<Boolean> logoutAppUser(UserData caller, AppEntityData appDetail);

    Observable<String> createAddressEntity(UserData caller, String requestJson, BaseJsonParser<? extends GalriRioType> parser) ;

    Observable<Boolean> editUserProfile(AppEntityData appDetails, UserData caller, RequestEditUserProfile requestParam, BaseJsonParser<? extends GalriRioType> parser);

    /**
     * Base URL, website id, store id and operation are all separate Strings next to the JSON body,
     * so the caller picks the target and action. Because they share one type, swapped arguments
     * still compile.
     */
    Observable<Boolean> deleteAddressEntity(UserData caller, String requestJson, String baseUrl, String websiteId, String storeId, String operation, BaseJsonParser<? extends GalriRioType> parser);

    /**
     * Three String arguments in the order authorization code, token, content type; the compiler
     * cannot catch them being swapped.
     */
    Observable<String> sendPayPalAuthorization(String authorizationCode, String paypal_token, String contentType);

    Observable<ForgotPasswordResponseData> forgotPassword(AppEntityData appEntity, String requestJson, BaseJsonParser<? extends GalriRioType> parser);

    /**
     * Differs from forgotPassword in also needing the logged-in UserData, besides the app entity
     * and JSON.
     */
    Observable<ChangePasswordResponseData> changePassword(AppEntityData appEntity, UserData loginUser, String requestJson, BaseJsonParser<? extends GalriRioType> parser);

    Observable<AddressListResponseData> getAddressListEntity(String requestParam, BaseJsonParser<? extends GalriRioType> parser);

    Observable<ResponseThirdPartyDevLogin> loginCasUserWithSocialNetworkAccount(RequestDevLoginUsingThirdParty requestParam);

    /**
     * The caller supplies the Android Context and GoogleApiClient, so connecting and managing that
     * client is outside this call.
     */
    Observable<UserData> loginCasUSerWithGooglePlusEntity(Context context, UserData api_past_user, GoogleApiClient client);

    /**
     * This overload emits Twitter4J's own User type, while the overload that also takes a verifier
     * emits the app's UserData.
     */
    Observable<User> getTwitterUserInfo(Twitter twitter);

    Observable<String> getTwitterAuthUrl(Twitter twitter);

    /**
     * In Twitter4J's OAuth flow the verifier is obtained after the user visits the authorization
     * URL, so getTwitterAuthUrl comes before the calls that take a verifier.
     */
    Observable<AccessToken> getTwitterAccessToken(Twitter twitter, String verifier);

    Observable<UserData> getTwitterUserInfo(Twitter twitter, String verifier);

    /**
     * The only member that returns its value directly rather than as an Observable, so it runs on
     * whatever thread calls it and scheduling is up to the caller.
     */
    String getGCMToken(String senderId);

    Observable<String> getGPlusAccessToken(String accountEmail);

    Observable<UserData> loginCasUserEntity(UserData api_requestTicket, TicketGrantingTicketMapper requestBody);

    /**
     * One overload takes a TicketGrantingTicketMapper body and the other raw JSON; both take the
     * ticket-request UserData and emit UserData.
     */
    Observable<UserData> loginCasUserEntity(UserData api_requestTicket, String requestJson);

    Observable<Boolean> magentoRegisterUserEntity(String requestJson, BaseJsonParser<? extends GalriRioType> parser) ;

    /**
     * Differs from the String overload in its result as well as its input: it emits SuccessEntity
     * instead of Boolean.
     */
    Observable<SuccessEntity> magentoRegisterUserEntity(RequestMagentoRegister requestMagentoRegister, BaseJsonParser<? extends GalriRioType> parser);

    Observable<UserAndAddressResponseData> loginUserEntity(RequestLogin requestMagentoRegister, BaseJsonParser<? extends GalriRioType> parser) ;

    Observable<UserAndAddressResponseData> loginUserEntity(String requestJson, BaseJsonParser<? extends GalriRioType> parser) ;

    /**
     * Emits the same UserAndAddressResponseData as both loginUserEntity overloads, so a successful
     * registration can be handled like a login.
     */
    Observable<UserAndAddressResponseData> registerUserEntity(String requestJson, BaseJsonParser<? extends GalriRioType> parser) ;

    Observable<MangentoOrderHistoryResponseData> getMagentoOrderList(String requestJson, BaseJsonParser<? extends GalriRioType> parser) ;

    Observable<OrderDetailsResponseData> getOrderDetails(String requestJson, BaseJsonParser<? extends GalriRioType> parser) ;

    Observable<ResponseCart> addPromotionCodeToCart(RequestApplyCouponForCart applyCouponForCartRequest, int quoteId);

    /**
     * Unlike addPromotionCodeToCart, this takes a generic RequestBase2 plus a separate JSON
     * string, and the quote id is passed on its own.
     */
    Observable<ResponseCart> removePromotionCodeToCart(RequestBase2 requestBase, int quoteId, String json);

    Observable<ResponseCart> setAddressForCart(RequestSetAddressForCart requestBase, int quoteId);

    Observable<ResponseCart> setShippingMethodForCart(RequestSetShippingMethodForCart requestBase, int quoteId);

    /**
     * Every cart mutation emits a ResponseCart, so a caller can refresh its cart view from any of
     * them. Ids are plain ints in the order cart_id then item_id, so swapping them still compiles.
     */
    Observable<ResponseCart> updateExistingCart(RequestAddProductToCart requestProduct, int cart_id, int item_id);

    Observable<ResponseCart> clearAllItemInCart(RequestBase2 requestEntity, int cart_id);

    /**
     * Needs both the cart id and the item id, while clearAllItemInCart takes only the cart id.
     */
    Observable<ResponseCart> clearSingleCartItemInCart(RequestBase2 requestEntity, int cart_id, int item_id);

    Observable<ResponseCart> updateQuantityOfItemInCart(RequestUpdateProductQty requestBase, int cart_id, int item_id);

    Observable<ResponseCart> addItemIntoExistingCart(RequestAddProductToCart requestProduct, int cart_id);

    Observable<String> newAppointment(AppEntityData appEntity, String requestJson, BaseJsonParser<? extends GalriRioType> parser) ;

    /**
     * The appointment lookups for dates, barbers, slots and treatments all take the app entity, a
     * JSON body and a parser, and each emits a List.
     */
    Observable<List<String>> getDate(AppEntityData appEntity, String requestJson, BaseJsonParser<? extends GalriRioType> parser);

    Observable<List<BarberData>> getBarber(AppEntityData appEntity, String requestJson, BaseJsonParser<? extends GalriRioType> parser) ;

    Observable<List<SlotData>> getSlot(AppEntityData appDetail, String requestJson, BaseJsonParser<? extends GalriRioType> jsonParser);

    Observable<List<TreatmentData>> getTreatment(AppEntityData appEntity, String requestJson, BaseJsonParser<? extends GalriRioType> parser);

    /**
     * The only add-to-cart call without a cart id, since it starts a new cart rather than adding
     * to an existing one.
     */
    Observable<ResponseCart> addItemIntoNewCart(RequestAddProductToCart requestBase);

    /**
     * Takes a BaseGenericParser rather than a BaseJsonParser, unlike the other address-based
     * calls.
     */
    Observable<String> retrieveBrainTreeToken(String address, BaseGenericParser parser);

    Observable<LocationData> getLocationFromAddress(String requestJson, BaseJsonParser<? extends GalriRioType> parser);

    /**
     * The parser is a raw BaseJsonParser, so the compiler does not check that its output matches
     * the emitted List of Strings.
     */
    Observable<List<String>> getDirection(String urlParam, String requestJson, BaseJsonParser parser);

    /**
     * Here the parser is typed BaseJsonParser<String>, which matches the emitted String.
     */
    Observable<String> brainTreePayment(String requestJson, BaseJsonParser<String> parser) ;

    /**
     * Emits the account details as a String array, so callers depend on element positions rather
     * than named fields.
     */
    Observable<String[]> getPayPalAccountInfo(String accessToken) ;

    /**
     * getCart, getCartCount and getAutoLoginUrl all take three Strings in the order url, email,
     * access token. Passing them in a different order still compiles.
     */
    Observable<ResponseCart> getCart(String url, String email, String accessToken) ;

    Observable<ResponseCartItemCount> getCartCount(String url, String email, String accessToken) ;

    Observable<String> getAutoLoginUrl(String url, String userMail, String accessToken) ;
}
