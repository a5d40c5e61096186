/*
 * Declares the user operations: login and logout, registration, profile edits, stored and remote
 * addresses, password changes and resets, order lists, and sign-in through Twitter, PayPal and
 * Google accounts. Every method returns an Observable. Several names are overloaded with different
 * result types, so which one runs depends on the argument types at compile time.
 */
package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.ChangePasswordResponseBiz;
import com.galririo.threesixty.domain.model.user.ForgotPasswordResponseBiz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.MagentoHistoryOrderBiz;
import com.galririo.threesixty.domain.model.user.UserAndAddressResponseBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import twitter4j.Twitter;
import twitter4j.User;
import twitter4j.auth.AccessToken;

import java.util.List;

import rx.Observable;

/**
 * Interface that represents a Repository for the user data.
 */
public interface UserRepository {

    /**
     * There are three loginUserEntity overloads. (UserBiz) and (UserBiz, String) emit a UserBiz,
     * while (AppBiz, UserBiz) emits a UserAndAddressResponseBiz, so adding a String or a leading
     * AppBiz changes the result type the caller must handle.
     */
    Observable<UserBiz> loginUserEntity(UserBiz loginUser);

    Observable<UserBiz> loginUserEntity(UserBiz jmUserBiz, String tgtString);

    Observable<Boolean> logoutCasUser();

    Observable<UserBiz> getCasUser();

    Observable<Boolean> saveLoggedInUser(UserBiz jmUserBiz);

    Observable<UserAndAddressResponseBiz> registerUserEntity(AppBiz jmAppBiz, UserBiz userBiz, List<AddressBiz> jmAddressBizList);

    Observable<Boolean> registerNormalUser(AppBiz appBiz, UserBiz userBiz);

    Observable<Boolean> editUser(AppBiz appBiz, UserBiz requestUser);

    Observable<UserBiz> getUserProfile(AppBiz appBiz, UserBiz loginUser);

    /**
     * saveUserAddresses and getUserAddresses work on AddressBiz lists, while getUserAddress2 emits
     * Address2Biz, a separate type, so the two lists are not interchangeable.
     */
    Observable<Boolean> saveUserAddresses(List<AddressBiz> jmUserAddresses);

    Observable<List<AddressBiz>> getUserAddresses();

    Observable<List<Address2Biz>> getUserAddress2();

    Observable<Boolean> isUserLoggedIn();

    Observable<UserAndAddressResponseBiz> loginUserEntity(AppBiz appBiz, UserBiz loginUser);

    Observable<List<AddressBiz>> loadUserAddress(AppBiz appBiz, UserBiz loginUser);

    Observable<UserBiz> getLoggedInUser();

    Observable<Boolean> logoutAppUser(AppBiz jmAppBiz);

    Observable<Boolean> clearUserData();

    Observable<SuccessBiz> magentoRegisterUserEntity(AppBiz jmAppBiz, UserBiz jmUserBiz, List<AddressBiz> jmAddressBizList);

    Observable<SuccessBiz> magentoSubmitForgotPassword(AppBiz appBizArg, String emailAddress);

    /**
     * createAddress and editAddress emit a String, while deleteAddress emits a Boolean.
     */
    Observable<String> createAddress(AppBiz appBiz, UserBiz userBiz, AddressBiz addressBiz);

    Observable<String> editAddress(AppBiz appBiz, UserBiz userBiz, AddressBiz addressBiz);

    Observable<Boolean> deleteAddress(AppBiz appBiz, UserBiz userBiz, AddressBiz addressBiz);

    Observable<ChangePasswordResponseBiz> changePassword(AppBiz appBizArg, UserBiz loginUser, String currentPassword, String newPassword);

    Observable<ForgotPasswordResponseBiz> forgotPassword(AppBiz appBiz, String emailAddress);

    Observable<String> getTwitterAuthUrl(Twitter twitter);

    Observable<AccessToken> getTwitterAccessToken(Twitter twitter, String oauthVerifier);

    /**
     * Overloaded by arity: with only the Twitter client it emits a twitter4j User, and with an
     * oauthVerifier as well it emits a UserBiz.
     */
    Observable<User> getTwitterUserInfo(Twitter twitter);

    Observable<UserBiz> getTwitterUserInfo(Twitter twitter, String oauthVerifier);

    Observable<String> sendPayPalAuthorization(String paypalClientId, String paypalSecret, String authCode);

    /**
     * Emits a String array; its length and element order are left to the implementation.
     */
    Observable<String[]> getPayPalAccountInfo(String token);

    Observable<String> getGPlusAccessToken(String accountName);

    /**
     * The client is typed Object, so any value compiles here; getGoogleApiClientObject also emits
     * Object.
     */
    Observable<UserBiz> devLoginWithGooglePlusGetUserToken(UserBiz jmUserBiz, Object clientApi);

    Observable<Object> getGoogleApiClientObject();

    /**
     * type is a boxed Integer, so a null reference compiles and is handed to the implementation.
     */
    Observable<UserBiz> devLoginWithThirdPartyAccount(UserBiz userBiz, Integer type);

    Observable<List<MagentoHistoryOrderBiz>> getMagentoOrderList(AppBiz jmAppBiz, UserBiz jmUserBiz);

    Observable<List<GalririoOrderBiz>> getGalririoOrderList(AppBiz jmAppBiz, UserBiz jmUserBiz, DeviceInfoBiz deviceInfoBiz);

    Observable<MagentoHistoryOrderBiz> getOrderDetails(AppBiz jmAppBiz, UserBiz jmUserBiz, String orderId);

    Observable<List<GalririoOrderBiz>> getQuoteOrderList(AppBiz jmAppBiz, UserBiz jmUserBiz, DeviceInfoBiz deviceInfoBiz);

    Observable<Boolean> saveServerType(int serverType);
}
