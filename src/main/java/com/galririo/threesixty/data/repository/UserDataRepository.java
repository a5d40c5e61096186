/*
 * Bridges the domain layer's user, address, order and social-login requests to data stores,
 * converting between domain (Biz) objects and data entities on the way in and out. Each method
 * obtains a store from the injected factory when it runs: the cloud store for network calls, the
 * local store for the saved session, CAS user and addresses. Most methods map their inputs through
 * the two mappers, make one store call, and map the emitted result back with `map` or `flatMap`.
 * The logout methods chain a local read into a cloud call. All fields are final and set only by
 * the constructor, so calls share no mutable state.
 */
package com.galririo.threesixty.data.repository;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.AddressData2;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.exception.UserNotFoundException;
import com.galririo.threesixty.data.net.entity.NetSuccess;
import com.galririo.threesixty.data.repository.datasource.user.UserDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.user.UserDataStore;
import com.galririo.threesixty.data.utils.HashUtils;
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
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import twitter4j.Twitter;
import twitter4j.User;
import twitter4j.auth.AccessToken;

/**
 * A single instance is shared within the injection scope. That is workable because the class keeps
 * only final collaborators and no per-request data.
 */
@Singleton
public class UserDataRepository implements UserRepository {

    /**
     * Never cached as a store. Each method asks it for a cloud or local store at call time, so the
     * choice of backend is made per operation.
     */
    final UserDataSourceFactory mUserDataSourceFactory;

    /**
     * Converts in both directions for users, addresses, passwords and order responses. Address
     * lists have two request shapes, `transformJmAddress` (AddressData) and `transformJmAddress2`
     * (AddressData2), and they are not interchangeable.
     */
    final UserEntityDataMapper mUserEntityDataMapper;
    final AppEntityDataMapper mAppEntityDataMapper;
    /**
     * Read only by `devLoginWithGooglePlusGetUserToken`, which forwards it to the cloud store's
     * Google Plus login.
     */
    private final Context mContext;

    @Inject
    public UserDataRepository(Context context,
                              UserDataSourceFactory dataStoreFactory,
                              UserEntityDataMapper userEntityDataMapper,
                              AppEntityDataMapper appEntityDataMapper) {
        this.mUserDataSourceFactory = dataStoreFactory;
        this.mUserEntityDataMapper = userEntityDataMapper;
        this.mAppEntityDataMapper = appEntityDataMapper;
        this.mContext = context;
    }

    /**
     * Returns a plain null, not an empty Observable, when `loginUser` is null or its type is not
     * CAS, so callers must null-check before subscribing. The type test ignores case, so "cas" and
     * "Cas" also take the cloud path.
     */
    @Override
    public Observable<UserBiz> loginUserEntity(UserBiz loginUser) {
        // when theme type is CAS then get user from this method
        if(loginUser!=null && "CAS".equalsIgnoreCase(loginUser.getType())){
            UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
            UserData userEntityRequest = this.mUserEntityDataMapper.transform(loginUser);
            return userDataStore.loginCasUserEntity(userEntityRequest)
                    .map(this.mUserEntityDataMapper::transform    );
        }
        return null;
    }
    /**
     * Forwards `tgtString` unchanged with the mapped user. Unlike the single-argument overload, it
     * does no CAS type check and never returns null.
     */
    @Override
    public Observable<UserBiz> loginUserEntity(UserBiz jmUserBiz, String tgtString) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        UserData userData = this.mUserEntityDataMapper.transform(jmUserBiz);
        return userDataStore.loginCasUserEntity(userData,tgtString)
                .map(this.mUserEntityDataMapper::transform    );
    }
    @Override
    public Observable<Boolean> logoutCasUser() {
        // The cloud logout is built only when the local store emits a CAS user. If that read
        // completes without emitting, `flatMap` makes no network call and the result completes
        // with no Boolean.
        return getCasUser()
                .flatMap(casJmUserBiz -> {
                    UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
                    UserData userData = this.mUserEntityDataMapper.transform(casJmUserBiz);
                    return userDataStore.logoutCasUser(userData);
                });
    }

    @Override
    public Observable<UserBiz> getCasUser() {
        // The CAS user comes from the local store only; nothing here checks it against the server.
        UserDataStore userDataStore = this.mUserDataSourceFactory.createLocalDataStore();
        return userDataStore.getCasUser()
                .map(this.mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<Boolean> saveLoggedInUser(UserBiz jmUserBiz) {
        // Persists the mapped user locally and emits whatever Boolean the local store reports.
        UserDataStore userDataStore = this.mUserDataSourceFactory.createLocalDataStore();
        UserData userData = this.mUserEntityDataMapper.transform(jmUserBiz);
        return userDataStore.saveUserEntity(userData);
    }

    @Override
    public Observable<UserAndAddressResponseBiz> registerUserEntity(AppBiz jmAppBiz,
                                                                    UserBiz userBiz,
                                                                    List<AddressBiz> jmAddressBizList) {
        // Registration through `registerUserEntity2`, using the AddressData2 address mapping and
        // returning the user plus addresses response.
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        UserData userData = this.mUserEntityDataMapper.transform(userBiz);
        List<AddressData2> addressEntityList = this.mUserEntityDataMapper.transformJmAddress2(
                jmAddressBizList);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(jmAppBiz);

        // The application type is read from the mapped AppEntityData, so mapping must happen
        // before this test. Only type 0 has its password replaced by an MD5 digest before sending.
        // For any other type, for example 1, the password goes to the store exactly as mapped.
        if(appEntityData.getApplicationType()== 0) {
            String hashPassword = HashUtils.hashWithAlgorithm(userData.getPassword(), "MD5");
            userData.setPassword(hashPassword);
        }

        return userDataStore.registerUserEntity2(appEntityData, userData, addressEntityList)
                .map(registerUserResponseEntity -> mUserEntityDataMapper.transform(
                        registerUserResponseEntity)
                );
    }

    @Override
    public Observable<Boolean> registerNormalUser(AppBiz appBiz, UserBiz userBiz) {
        // Unlike `registerUserEntity` and `magentoRegisterUserEntity`, this path MD5-hashes the
        // password for every application type. It emits the store's Boolean without mapping.
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        UserData userData = this.mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        String hashPassword = HashUtils.hashWithAlgorithm(userData.getPassword(), "MD5");
        userData.setPassword(hashPassword);
        return userDataStore.registerNormalUser(appEntityData, userData);

    }

    @Override
    public Observable<Boolean> editUser(AppBiz appBiz, UserBiz requestUser) {
        // No password hashing here; every user field goes to the store as the mapper produced it.
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        UserData userData = this.mUserEntityDataMapper.transform(requestUser);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        return userDataStore.editUserProfile(appEntityData, userData);
    }

    @Override
    public Observable<UserBiz> getUserProfile(AppBiz appBiz, UserBiz loginUser) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        UserData userEntityRequest = this.mUserEntityDataMapper.transform(loginUser);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        return userDataStore.getUserProfile(appEntityData, userEntityRequest)
                .map(this.mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<Boolean> saveUserAddresses(List<AddressBiz> jmUserAddresses) {
        // Writes the AddressData mapping (not AddressData2) to the local store, replacing or
        // adding whatever that store keeps.
        UserDataStore userDataStore = this.mUserDataSourceFactory.createLocalDataStore();
        List<AddressData> addressEntities = this.mUserEntityDataMapper.transformJmAddress(
                jmUserAddresses);
        return userDataStore.saveUserAddresses(addressEntities);
    }

    @Override
    public Observable<List<AddressBiz>> getUserAddresses() {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createLocalDataStore();
        return userDataStore.getUserAddresses()
                .map(addressEntities -> mUserEntityDataMapper.transformAddressEntity(
                        addressEntities));
    }

    @Override
    public Observable<List<Address2Biz>> getUserAddress2() {
        // Reads the same local address data as `getUserAddresses`, but maps it through
        // `getDefaultAddress` into Address2Biz objects instead of AddressBiz.
        UserDataStore userDataStore = this.mUserDataSourceFactory.createLocalDataStore();
        return userDataStore.getUserAddresses()
                .map(addressEntities -> mUserEntityDataMapper.getDefaultAddress(addressEntities));
    }

    @Override
    public Observable<Boolean> isUserLoggedIn() {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createLocalDataStore();
        return userDataStore.isUserLoggedIn();
    }

    @Override
    public Observable<UserAndAddressResponseBiz> loginUserEntity(AppBiz appBiz, UserBiz loginUser) {
        UserData userEntityRequest = this.mUserEntityDataMapper.transform(loginUser);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();
        return userDataStore.loginUserEntity(appEntityData, userEntityRequest)
                .map(this.mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<List<AddressBiz>> loadUserAddress(AppBiz appBiz, UserBiz loginUser) {
        UserData userEntityRequest = this.mUserEntityDataMapper.transform(loginUser);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        UserDataStore userDataStore = mUserDataSourceFactory.createCloudDataStore();

        return userDataStore.getAddressListEntity(appEntityData, userEntityRequest)
                .map(this.mUserEntityDataMapper::transform);
    }

    //local
    @Override
    public Observable<UserBiz> getLoggedInUser() {
        // Reads the saved session user from the local store.
        UserDataStore userDataStore = this.mUserDataSourceFactory.createLocalDataStore();
        return userDataStore.getLoggedInUser()
                .map(userEntity -> this.mUserEntityDataMapper.transform(userEntity));
    }

    @Override
    public Observable<Boolean> logoutAppUser(AppBiz jmAppBiz) {
        // The null test covers a null emitted by the local read, which RxJava 1 allows. In that
        // case the method emits true without any network call. The cloud store and mappings are
        // only created once a user is present.
        return getLoggedInUser()
                .flatMap(jmUserBiz -> {
                    if (jmUserBiz != null) {
                        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
                        UserData userData = this.mUserEntityDataMapper.transform(jmUserBiz);
                        AppEntityData appEntityData = mAppEntityDataMapper.transform(jmAppBiz);
                        return userDataStore.logoutAppUser(userData, appEntityData);
                    } else {
                        return Observable.just(true);
                    }
                });
    }

    @Override
    public Observable<Boolean> clearUserData() {
        // Local-only wipe. It does not contact the server, so `logoutAppUser` or `logoutCasUser`
        // must run first if the server session should end too.
        UserDataStore userDataStore = this.mUserDataSourceFactory.createLocalDataStore();
        return userDataStore.clearUserData();
    }

    @Override
    public Observable<SuccessBiz> magentoRegisterUserEntity(AppBiz jmAppBiz, UserBiz jmUserBiz, List<AddressBiz> jmAddressBizList) {

        // Magento registration maps addresses with `transformJmAddress` (AddressData), unlike
        // `registerUserEntity`. It applies the same rule: MD5 only when the application type is 0.
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        UserData userData = this.mUserEntityDataMapper.transform(jmUserBiz);
        List<AddressData> casAddressList = this.mUserEntityDataMapper
                .transformJmAddress(jmAddressBizList);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(jmAppBiz);
        if (appEntityData.getApplicationType() == 0) {
            String hashPassword = HashUtils.hashWithAlgorithm(userData.getPassword(), "MD5");
            userData.setPassword(hashPassword);
        }
        return userDataStore.magentoRegisterUserEntity(appEntityData, userData, casAddressList)
                .map(this.mUserEntityDataMapper::transform);
    }


    @Override
    public Observable<SuccessBiz> magentoSubmitForgotPassword(AppBiz appBizArg, String emailAddress) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBizArg);
        // The response's success part may be absent. Then a null SuccessEntity is passed to
        // `mAppEntityDataMapper.transform`, and whatever it returns for null is emitted.
        return userDataStore.magentoSubmitForgotPassword(appEntityData, emailAddress)
                .map(errorResponse -> {
                    NetSuccess success = errorResponse.getSuccess();
                    SuccessEntity transform = null;
                    if (success != null) {
                        transform = success.transform();
                    }
                    SuccessBiz transform1 = mAppEntityDataMapper.transform(transform);
                    return transform1;
                });
    }

    // Address CRUD

    @Override
    public Observable<String> createAddress(AppBiz appBiz, UserBiz userBiz, AddressBiz addressBiz) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        UserData user = this.mUserEntityDataMapper.transform(userBiz);
        // Unlike every other method here, the application type is read from the domain AppBiz
        // rather than the mapped entity. For type 0 the id sent with the new address is the
        // username instead of the mapped id.
        if (appBiz.getApplicationType() == 0) {
            user.setId(userBiz.getUsername());
        }
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        AddressData addressData = this.mUserEntityDataMapper.transform(addressBiz);
        return userDataStore.createAddress(appEntityData, user, addressData);
    }

    @Override
    public Observable<String> editAddress(AppBiz appBiz, UserBiz userBiz, AddressBiz addressBiz) {
        // No username-for-id substitution here, even for application type 0, so the user id
        // reaches the store as mapped.
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        UserData user = this.mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        AddressData addressData = this.mUserEntityDataMapper.transform(addressBiz);
        return userDataStore.editAddress(appEntityData, user, addressData);
    }

    @Override
    public Observable<Boolean> deleteAddress(AppBiz appBiz,
                                             UserBiz userBiz,
                                             AddressBiz addressBiz) {
        // Emits the store's Boolean directly, with no mapping of the result.
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        UserData user = this.mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        AddressData addressData = this.mUserEntityDataMapper.transform(addressBiz);
        return userDataStore.deleteAddress(appEntityData, user, addressData);
    }

    // Password
    @Override
    public Observable<ChangePasswordResponseBiz> changePassword(AppBiz appBizArg,
                                                                UserBiz loginUser,
                                                                String currentPassword,
                                                                String newPassword) {
        // Both passwords are forwarded unhashed; this method applies none of the MD5 rule used at
        // registration.
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        UserData user = this.mUserEntityDataMapper.transform(loginUser);
        AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBizArg);
        return userDataStore
                .changePassword(appEntityData, user, currentPassword, newPassword)
                .map(responseEntity -> this.mUserEntityDataMapper.transform(responseEntity));
    }

    @Override
    public Observable<ForgotPasswordResponseBiz> forgotPassword(AppBiz appBiz, String emailAddress) {
        // Generic forgot-password flow, mapped through the user mapper into
        // ForgotPasswordResponseBiz. `magentoSubmitForgotPassword` returns a SuccessBiz through
        // the app mapper instead.
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);
        return userDataStore
                .forgotPassword(appEntityData, emailAddress)
                .map(responseEntity -> this.mUserEntityDataMapper.transform(responseEntity));
    }

    @Override
    public Observable<String> getTwitterAuthUrl(Twitter twitter) {
        // Passes the Twitter client straight through; the URL string is emitted unmapped.
        UserDataStore store = this.mUserDataSourceFactory.createCloudDataStore();
        return store.getTwitterAuthUrl(twitter);
    }

    @Override
    public Observable<AccessToken> getTwitterAccessToken(Twitter twitter, String oauthVerifier) {
        // The verifier is forwarded with the client, and the twitter4j AccessToken is emitted as
        // is.
        UserDataStore store = this.mUserDataSourceFactory.createCloudDataStore();
        return store.getTwitterAccessToken(twitter, oauthVerifier);
    }

    @Override
    public Observable<User> getTwitterUserInfo(Twitter twitter) {
        // Emits the raw twitter4j User. The two-argument overload below maps to UserBiz instead.
        UserDataStore store = this.mUserDataSourceFactory.createCloudDataStore();
        return store.getTwitterUserInfo(twitter);
    }

    @Override
    public Observable<UserBiz> getTwitterUserInfo(Twitter twitter, String oauthVerifier) {
        // Takes the verifier as well and converts the store's user entity into the domain UserBiz.
        UserDataStore store = this.mUserDataSourceFactory.createCloudDataStore();
        return store.getTwitterUserInfo(twitter, oauthVerifier)
                .map(userEntity -> mUserEntityDataMapper.transform(userEntity));
    }

    @Override
    public Observable<String> sendPayPalAuthorization(String paypalClientId, String paypalSecret, String authCode) {
        // Client id, secret and authorization code are forwarded untouched, and the store's String
        // result is emitted without mapping.
        UserDataStore store = this.mUserDataSourceFactory.createCloudDataStore();
        return store.sendPayPalAuthorization(paypalClientId, paypalSecret, authCode);
    }

    @Override
    public Observable<String[]> getPayPalAccountInfo(String token) {
        // Emits the store's String array unchanged; this layer gives its elements no meaning.
        UserDataStore store = this.mUserDataSourceFactory.createCloudDataStore();
        return store.getPayPalAccountInfo(token);
    }

    @Override
    public Observable<String> getGPlusAccessToken(String accountName) {
        // Forwards the account name to the cloud store and emits the token string it produces.
        UserDataStore cloudStore = mUserDataSourceFactory.createCloudDataStore();
        return cloudStore.getGPlusAccessToken(accountName);
    }

    // Development purpose temporary method.
    @Override
    public Observable<UserBiz> devLoginWithGooglePlusGetUserToken(UserBiz jmUserBiz, Object clientApi) {
        UserData user = this.mUserEntityDataMapper.transform(jmUserBiz);
        // The parameter is typed Object in the interface. A value of any other type throws
        // ClassCastException right here, at call time, before an Observable exists.
        // `getGoogleApiClientObject` supplies a matching value.
        GoogleApiClient googleApiClient = (GoogleApiClient) clientApi;
        return mUserDataSourceFactory.createCloudDataStore().loginCasUserWithGooglePlusEntity(mContext, user, googleApiClient)
                .map(mUserEntityDataMapper::transform);
    }

    @Override
    public Observable<Object> getGoogleApiClientObject() {
        // The emitted client is widened to Object, so the domain side can hold it and hand it back
        // to `devLoginWithGooglePlusGetUserToken`.
        return mUserDataSourceFactory.createCloudDataStore().createGoogleApiClient()
                .map(googleApiClient -> (Object) googleApiClient);
    }

    @Override
    public Observable<UserBiz> devLoginWithThirdPartyAccount(UserBiz userBiz, Integer type) {
        UserDataStore cloudStore = mUserDataSourceFactory.createCloudDataStore();
        // The integer `type` goes to the store unchanged; this method gives it no meaning.
        return cloudStore.loginCasUserWithFacebookEntity(type, mUserEntityDataMapper.transform(userBiz))
                .map(mUserEntityDataMapper::transform);

    }

    @Override
    public Observable<List<MagentoHistoryOrderBiz>> getMagentoOrderList(AppBiz jmAppBiz,
                                                                        UserBiz jmUserBiz) {
        // The cloud store is created even when the user is null and the method returns early.
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        // A missing user becomes an error signal rather than a thrown exception. Its type is set
        // from the application type, so subscribers can tell which flow lacked a user.
        if (jmUserBiz == null) {
            UserNotFoundException userNotFoundException = new UserNotFoundException();
            userNotFoundException.setType(jmAppBiz.getApplicationType());

            return Observable.error(userNotFoundException);
        }
        UserData userData = this.mUserEntityDataMapper.transform(jmUserBiz);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(jmAppBiz);

        return userDataStore.getOrderForMangentoUser(appEntityData, userData)
                .flatMap(orderResponseEntity -> {
                    List<MagentoHistoryOrderBiz> historyOrders = mUserEntityDataMapper
                            .transformHistoryOrdersEntity(orderResponseEntity);
                    return Observable.just(historyOrders);
                });
    }

    @Override
    public Observable<List<GalririoOrderBiz>> getGalririoOrderList(AppBiz jmAppBiz,
                                                               UserBiz jmUserBiz,
                                                               DeviceInfoBiz deviceInfoBiz) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        // Same null-user error as the Magento order list, typed with the application type before
        // the device fingerprint is mapped.
        if (jmUserBiz == null) {
            UserNotFoundException userNotFoundException = new UserNotFoundException();
            userNotFoundException.setType(jmAppBiz.getApplicationType());

            return Observable.error(userNotFoundException);
        }
        UserData userData = this.mUserEntityDataMapper.transform(jmUserBiz);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(jmAppBiz);
        // The device info is converted by the app mapper and sent with the request, a parameter
        // the Magento order list does not take.
        DeviceFingerprintData fingerprintData = mAppEntityDataMapper.transform(deviceInfoBiz);

        return userDataStore.getOrderForGalririoUser(appEntityData, userData, fingerprintData)
                .flatMap(orderResponseEntity -> {
                    List<GalririoOrderBiz> historyOrders = mUserEntityDataMapper.transformHistoryOrdersEntity(orderResponseEntity);
                    return Observable.just(historyOrders);
                });
    }

    @Override
    public Observable<MagentoHistoryOrderBiz> getOrderDetails(AppBiz jmAppBiz,
                                                              UserBiz jmUserBiz,
                                                              String orderId) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        // No null check on `jmUserBiz` here, unlike the order list methods, so a null user goes
        // straight to the mapper.
        UserData userData = this.mUserEntityDataMapper.transform(jmUserBiz);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(jmAppBiz);

        return userDataStore.getOrderDetails(appEntityData, userData, orderId)
                .flatMap(orderResponseEntity -> {
                    // A single order's details are mapped with `transformOrderDetailsEntity`, not
                    // the list mapping used by the order lists.
                    MagentoHistoryOrderBiz historyOrders = mUserEntityDataMapper
                            .transformOrderDetailsEntity(orderResponseEntity);
                    return Observable.just(historyOrders);
                });
    }

    @Override
    public Observable<List<GalririoOrderBiz>> getQuoteOrderList(AppBiz jmAppBiz,
                                                              UserBiz jmUserBiz,
                                                              DeviceInfoBiz deviceInfoBiz) {
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();

        // The error here carries no application type; `setType` is never called, unlike the two
        // order list methods.
        if (jmUserBiz == null) {
            return Observable.error(new UserNotFoundException());
        }
        UserData userData = this.mUserEntityDataMapper.transform(jmUserBiz);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(jmAppBiz);
        DeviceFingerprintData fingerprintData = mAppEntityDataMapper.transform(deviceInfoBiz);

        return userDataStore.getQuoteOrderList(appEntityData, userData, fingerprintData)
                .flatMap(orderResponseEntity -> {
                    // Quote orders reuse the history-order list mapping, so they arrive as
                    // GalririoOrderBiz objects.
                    List<GalririoOrderBiz> historyOrders = mUserEntityDataMapper.transformHistoryOrdersEntity(orderResponseEntity);
                    return Observable.just(historyOrders);
                });
    }

    @Override
    public Observable<Boolean> saveServerType(final int serverType) {
        // The server type is handed to the cloud store, not the local one, and its Boolean is
        // emitted unchanged.
        UserDataStore userDataStore = this.mUserDataSourceFactory.createCloudDataStore();
        return userDataStore.saveServerType(serverType);
    }
}
