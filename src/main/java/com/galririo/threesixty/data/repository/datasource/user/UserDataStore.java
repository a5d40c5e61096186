/*
 * Declares user operations as Observables, so callers subscribe to a result rather than block on
 * it. The operations cover login and registration, address create, edit, delete and list, and
 * sign-in helpers built on GoogleApiClient and twitter4j. They also cover PayPal authorization,
 * caching of the user and addresses, logout, password changes, profile access and order history.
 * Many operations take an AppEntityData next to the UserData whose credentials go with the call.
 * The interface fixes only inputs and result types; what each emitted value holds is set by the
 * implementation.
 */
package com.galririo.threesixty.data.repository.datasource.user;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.server.UserAndAddressResponseData;
import com.galririo.threesixty.data.entity.server.user.AddressListResponseData;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.MangentoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.OrderDetailsResponseData;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.AddressData2;
import com.galririo.threesixty.data.entity.user.ChangePasswordResponseData;
import com.galririo.threesixty.data.entity.user.ForgotPasswordResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.net.response.ResponseMagentoForgotPassword;

import java.util.List;

import rx.Observable;

import twitter4j.Twitter;
import twitter4j.User;
import twitter4j.auth.AccessToken;

public interface UserDataStore {

    /**
     * @return Current saved logged in userData and its authentication data
     */
    Observable<UserData> getLoggedInUser();

    /**
     * Emits the user together with address data in one UserAndAddressResponseData. By contrast,
     * registerNormalUser and editUserProfile emit only a Boolean.
     */
    Observable<UserAndAddressResponseData> loginUserEntity(AppEntityData appEntityData,
                                                           UserData userData);

    Observable<UserAndAddressResponseData> registerUserEntity(AppEntityData appEntityData,
                                                              UserData userData, List<AddressData> addressDataList);

    /**
     * Takes the same inputs as registerUserEntity but emits a SuccessEntity instead of the
     * user-and-address response.
     */
    Observable<SuccessEntity> magentoRegisterUserEntity(AppEntityData appEntityData,
                                                        UserData userData, List<AddressData> addressDataList);

    /**
     * Variant of registerUserEntity that takes AddressData2 entries instead of AddressData; the
     * result type stays the same.
     */
    Observable<UserAndAddressResponseData> registerUserEntity2(AppEntityData appEntityData,
                                                               UserData userData, List<AddressData2> addressDataList);

    /**
     * createAddress and editAddress emit a String, while deleteAddress emits only a Boolean.
     */
    Observable<String> createAddress(AppEntityData appEntityData,
                                     UserData userData, AddressData addressEntity);

    Observable<String> editAddress(AppEntityData appEntityData,
                                   UserData userData, AddressData addressEntity);

    Observable<Boolean> deleteAddress(AppEntityData appEntityData,
                                      UserData userData, AddressData addressEntity);

    Observable<AddressListResponseData> getAddressListEntity(AppEntityData appEntityData,
                                                             UserData userData);

    /**
     * Two overloads: the second adds a phone number to the same UserData input, and both emit a
     * UserData.
     */
    Observable<UserData> loginCasUserEntity(UserData userEntity);

    Observable<UserData> loginCasUserEntity(UserData userEntity, String phoneNumber);

    Observable<UserData> loginCasUserWithFacebookEntity(int loginCall, UserData userEntity);

    /**
     * Needs an Android Context and a GoogleApiClient supplied by the caller; createGoogleApiClient
     * emits a client of that type.
     */
    Observable<UserData> loginCasUserWithGooglePlusEntity(Context context, UserData userEntity,
                                                          GoogleApiClient googleApiClient);

    Observable<AccessToken> getTwitterAccessToken(Twitter twitter, String verifier);

    Observable<String> getTwitterAuthUrl(Twitter twitter);

    /**
     * The two overloads differ in both input and output: with a userId the method emits the app's
     * UserData, and without one it emits the twitter4j User.
     */
    Observable<UserData> getTwitterUserInfo(Twitter twitter, String userId);

    Observable<User> getTwitterUserInfo(Twitter twitter);


    Observable<GoogleApiClient> createGoogleApiClient();

    Observable<String> getGPlusAccessToken(String code);

    /**
     * Takes a client id, a client secret and a code, and emits a single String.
     * getPayPalAccountInfo takes an access token and emits a String array whose layout the
     * implementation decides.
     */
    Observable<String> sendPayPalAuthorization(String clientId, String clientSecret, String code);

    Observable<String[]> getPayPalAccountInfo(String accessToken);


    /**
     * Insert and update an user to cache
     */
    Observable<Boolean> saveUserEntity(UserData userInfo);

    /**
     * saveUserAddresses, saveServerType and clearUserData emit Boolean flags, while
     * getUserAddresses emits the AddressData list itself.
     */
    Observable<Boolean> saveUserAddresses(List<AddressData> list);

    Observable<Boolean> saveServerType(int serverType);

    Observable<List<AddressData>> getUserAddresses();

    Observable<Boolean> clearUserData();

    /**
     * Two logout paths: logoutCasUser needs only the UserData, while logoutAppUser also takes the
     * AppEntityData.
     */
    Observable<Boolean> logoutCasUser(UserData userData);

    Observable<Boolean> logoutAppUser(UserData userData, AppEntityData appInfo);

    Observable<Boolean> isUserLoggedIn();


    /**
     * The current and new passwords are passed as plain String arguments next to the user's data.
     */
    Observable<ChangePasswordResponseData> changePassword(AppEntityData appInfo,
                                                          UserData userData, String currentPassword, String newPassword);


    /**
     * Takes no UserData, only the app data and an email. magentoSubmitForgotPassword has the same
     * inputs but emits a different response type.
     */
    Observable<ForgotPasswordResponseData> forgotPassword(AppEntityData appInfo, String email);

    /**
     * Galririo order lookups also need a DeviceFingerprintData. getQuoteOrderList shares these
     * inputs and the same result type.
     */
    Observable<GalririoOrderHistoryResponseData> getOrderForGalririoUser(AppEntityData appEntityData,
                                                                     UserData userData, DeviceFingerprintData deviceFingerprintData);

    Observable<GalririoOrderHistoryResponseData> getQuoteOrderList(AppEntityData appEntityData,
                                                                 UserData userData, DeviceFingerprintData deviceFingerprintData);

    /**
     * Kept with this spelling; it is separate from the Galririo order history call and returns a
     * different response type.
     */
    Observable<MangentoOrderHistoryResponseData> getOrderForMangentoUser(AppEntityData appEntityData,
                                                                         UserData userData);

    /**
     * Looks up one order by its String id for the given user.
     */
    Observable<OrderDetailsResponseData> getOrderDetails(AppEntityData appEntityData,
                                                         UserData userData, String orderId);

    Observable<UserData> getUserProfile(AppEntityData appEntityData,
                                        UserData userData);

    /**
     * Emits only a Boolean rather than the edited UserData; getUserProfile is the call that emits
     * the profile itself.
     */
    Observable<Boolean> editUserProfile(AppEntityData appEntityData,
                                        UserData userData);

    Observable<Boolean> registerNormalUser(AppEntityData appEntityData, UserData userData);

    Observable<ResponseMagentoForgotPassword> magentoSubmitForgotPassword(
            AppEntityData appEntityData, String email);

    Observable<UserData> getCasUser();
}
