/*
 * Implements the user data store against the network. Each method builds a request from the app
 * key, device key and user credentials, hands it to RestApi, and returns RestApi's Observable.
 * Many requests are serialised to JSON with Gson first, while others pass request objects or plain
 * arguments straight through. The server type is saved through the file data source under
 * "server_type", either on its own or as the first step of Facebook login. That login then chains
 * the third-party call and copies the returned ticket values onto the user object. Several methods
 * wrap request building in try/catch so failures reach subscribers as error Observables, while the
 * unsupported operations throw as soon as they are called.
 */
package com.galririo.threesixty.data.repository.datasource.user;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.mapper.TicketGrantingTicketMapper;
import com.galririo.threesixty.data.entity.server.AuthTokenRequestData;
import com.galririo.threesixty.data.entity.server.UserAndAddressResponseData;
import com.galririo.threesixty.data.entity.server.user.AddressListResponseData;
import com.galririo.threesixty.data.entity.server.user.GalririoGetQuoteOrderRequestData;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderRequestData;
import com.galririo.threesixty.data.entity.server.user.MagentoOrderRequestData;
import com.galririo.threesixty.data.entity.server.user.MangentoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.OrderDetailsRequestData;
import com.galririo.threesixty.data.entity.server.user.OrderDetailsResponseData;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.AddressData2;
import com.galririo.threesixty.data.entity.user.ChangePasswordRequestData;
import com.galririo.threesixty.data.entity.user.ChangePasswordResponseData;
import com.galririo.threesixty.data.entity.user.CreateAddressRequestData;
import com.galririo.threesixty.data.entity.user.ForgotPasswordRequestData;
import com.galririo.threesixty.data.entity.user.ForgotPasswordResponseData;
import com.galririo.threesixty.data.entity.user.OAuthInfoData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.exception.DataCorruptionException;
import com.galririo.threesixty.data.exception.user.LoginCasOrchardException;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.request.RequestDevLoginUsingThirdParty;
import com.galririo.threesixty.data.net.request.RequestEditUserProfile;
import com.galririo.threesixty.data.net.request.RequestGetUserProfile;
import com.galririo.threesixty.data.net.request.RequestLogin;
import com.galririo.threesixty.data.net.request.RequestMagentoForgotPassword;
import com.galririo.threesixty.data.net.request.RequestMagentoRegister;
import com.galririo.threesixty.data.net.request.RequestRegister;
import com.galririo.threesixty.data.net.request.RequestRegister2;
import com.galririo.threesixty.data.net.response.ResponseMagentoForgotPassword;
import com.galririo.threesixty.data.net.response.ResponseThirdPartyDevLogin;
import com.galririo.threesixty.data.parser.AddressParser;
import com.galririo.threesixty.data.parser.ChangePasswordParser;
import com.galririo.threesixty.data.parser.EditUserParser;
import com.galririo.threesixty.data.parser.ForgotPasswordParser;
import com.galririo.threesixty.data.parser.GetGalririoOrderParser;
import com.galririo.threesixty.data.parser.GetMagentoOrderParser;
import com.galririo.threesixty.data.parser.GetOrderDetailsParser;
import com.galririo.threesixty.data.parser.LoginUserPaser;
import com.galririo.threesixty.data.parser.MagentoRegisterUserParser;
import com.galririo.threesixty.data.parser.RegisterUserParser;
import com.galririo.threesixty.data.utils.HashUtils;

import java.util.List;

import rx.Observable;

import twitter4j.Twitter;
import twitter4j.User;
import twitter4j.auth.AccessToken;

/**
 * Network-backed store: RestApi does every remote call, and FileDataSource is used here only for
 * the "server_type" entry.
 */
public class CloudUserDataStore implements UserDataStore {

    private final Context mContext;
    /**
     * Target of every remote call in this class; each method returns the Observable this object
     * produces.
     */
    private final RestApi mRestApi;
    /**
     * Written under the "server_type" key by saveServerType and by loginCasUserWithFacebookEntity;
     * nothing here reads it back.
     */
    private final FileDataSource mFileDataSource;
    /**
     * Read by createGoogleApiClient, which emits whatever this field holds at call time.
     */
    private GoogleApiClient mGoogleApiClient;

    /**
     * Stores the collaborators without checking them, so a null RestApi or FileDataSource only
     * fails when a method first uses it.
     */
    public CloudUserDataStore(Context context, RestApi restApi, FileDataSource fileDataSource) {
        this.mRestApi = restApi;
        this.mFileDataSource = fileDataSource;
        this.mContext  = context;
    }

    /**
     * First login overload: a new mapper is created on each call and handed to RestApi with the
     * user, and RestApi's Observable is returned unchanged.
     */
    @Override
    public Observable<UserData> loginCasUserEntity(UserData userEntity) {
        TicketGrantingTicketMapper tgtMap = new TicketGrantingTicketMapper();
        Observable<UserData> tgtEntityObservable = this.mRestApi.loginCasUserEntity(userEntity, tgtMap);
        return tgtEntityObservable;
    }

    @Override
    public Observable<UserData> loginCasUserEntity(UserData userEntity, String stEntity) {
        // Overload that passes an extra ticket string along with the user; the result is passed
        // through without mapping.
        Observable<UserData> userEntityObservable = this.mRestApi.loginCasUserEntity(userEntity, stEntity);
        return userEntityObservable;
    }

    @Override
    public Observable<UserData> loginCasUserWithFacebookEntity(int loginType, UserData userEntity) {
        // The server type is read from the user before anything else and turned into its decimal
        // string, so a type of 3 is stored as "3".
        String serverTypeStr = String.valueOf(userEntity.getServerType());

        // An existing entry is evicted before the write so the stored value is replaced, the same
        // order that saveServerType uses.
        if (mFileDataSource.isFileExist("server_type")) {
            mFileDataSource.evictFile("server_type");
        }

        // The Boolean from this write is what triggers the login call below through flatMap, so
        // the login request goes out only after the save emits.
        Observable<Boolean> saveServerTypeObservable =
                mFileDataSource.put("server_type", serverTypeStr);

        // The request is built eagerly, when this method is called rather than on subscription,
        // from fixed client identifiers plus the caller's login type and the user's credentials.
        RequestDevLoginUsingThirdParty requestDevLoginUsingThirdPartyEntity = new RequestDevLoginUsingThirdParty();
        // Fixed client key wrapper whose inner key is "anonymous"; no value here comes from the
        // user.
        requestDevLoginUsingThirdPartyEntity.setKr0(new RequestDevLoginUsingThirdParty.KR0("Jmango360Preview", new RequestDevLoginUsingThirdParty.K0("anonymous")));
        requestDevLoginUsingThirdPartyEntity.setLoginType(loginType);
        // Fixed version string sent with every third-party login from this method.
        requestDevLoginUsingThirdPartyEntity.setJmVersion("1.8.0");
        requestDevLoginUsingThirdPartyEntity.setUserName(userEntity.getUsername());
        // The user's current token secret goes out here; after a successful response,
        // handleThirdPartyLoginResponse may overwrite it with a "TGT-" value.
        requestDevLoginUsingThirdPartyEntity.setAccessTokenSecret(userEntity.getAccessTokenSecret());

        // Log in with the social account once the server type has been saved
        return saveServerTypeObservable.flatMap(
                result -> loginWithSocialNetworkAccount(requestDevLoginUsingThirdPartyEntity, userEntity, result));
    }

    /**
     * Second stage of the Facebook login: sends the prepared third-party request and maps each
     * response through handleThirdPartyLoginResponse, so errors from RestApi and from that mapping
     * both end up on the same stream.
     */
    Observable loginWithSocialNetworkAccount(RequestDevLoginUsingThirdParty requestEntity, UserData userEntity,
            Boolean saveServerTypeResult) {
        return mRestApi.loginCasUserWithSocialNetworkAccount(requestEntity)
                .flatMap(result -> handleThirdPartyLoginResponse(userEntity, result));
    }

    /**
     * Maps the response to a single Observable. A null response gives DataCorruptionException. A
     * failed response gives LoginCasOrchardException carrying the server's error code and message.
     * A successful response mutates the given user with the returned tickets and emits it.
     */
    static Observable handleThirdPartyLoginResponse(UserData userEntity,
            ResponseThirdPartyDevLogin thirdPartyLoginResponseEntity) {
        Observable returnedObserable;
        if (thirdPartyLoginResponseEntity != null) {
            if (!thirdPartyLoginResponseEntity.isSuccess()) {
                int errorCode = thirdPartyLoginResponseEntity.getErrorCode();
                String errorMessage = thirdPartyLoginResponseEntity.getErrorMessage();
                returnedObserable = Observable.error(new LoginCasOrchardException(errorCode, errorMessage));
            } else {
                // Each token is sorted by its prefix: "TGT-" values go to the access token secret
                // and "ST-" values to the access token. If several tokens share a prefix, the last
                // one wins, and tokens without either prefix are ignored. For example, ["TGT-a",
                // "ST-b"] leaves secret "TGT-a" and token "ST-b".
                for (ResponseThirdPartyDevLogin.ThirdPartyTokenEntity tokenEntity : thirdPartyLoginResponseEntity.getTokenEntities()) {
                    // A token with a null value throws a NullPointerException here; because this
                    // runs inside flatMap, RxJava delivers it as an error on the stream.
                    if (tokenEntity.getValue().startsWith("TGT-")) {
                        userEntity.setAccessTokenSecret(tokenEntity.getValue());
                    }

                    if (tokenEntity.getValue().startsWith("ST-")) {
                        String accessToken = tokenEntity.getValue();
                        userEntity.setAccessToken(accessToken);
                    }
                }
                // Emits the same mutated input object, so the caller's UserData reference already
                // holds the new tokens.
                returnedObserable = Observable.just(userEntity);
            }
        } else {
            returnedObserable = Observable.error(new DataCorruptionException());
        }
        return returnedObserable;
    }

    @Override
    public Observable<UserData> loginCasUserWithGooglePlusEntity(Context context, UserData userEntity, GoogleApiClient googleApiClient) {
        // Google+ login is delegated in full to RestApi, including the context and API client it
        // needs.
        return mRestApi.loginCasUSerWithGooglePlusEntity(context, userEntity, googleApiClient);
    }

    @Override
    public Observable<UserData> getCasUser() {
        // Throws on the call itself rather than returning an error Observable, so the exception
        // escapes before any subscriber exists.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> logoutCasUser(UserData userEntity) {
        // Logout is delegated to RestApi with the user object unchanged.
        return mRestApi.logoutDevUser(userEntity);
    }

    @Override
    public Observable<Boolean> saveUserEntity(UserData userEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> logoutAppUser(UserData userEntity, AppEntityData appEntity) {
        // App-level logout is delegated with both the user and app entities unchanged.
        return mRestApi.logoutAppUser(userEntity, appEntity);
    }

    @Override
    public Observable<UserAndAddressResponseData> registerUserEntity(AppEntityData appEntity, UserData userEntity, List<AddressData> addressEntityList) {
        Observable<UserAndAddressResponseData> userAndAddressResponseDataObservables;
        try {
            RequestRegister requestRegisterEntity = new RequestRegister();
            requestRegisterEntity.setAppKey(appEntity.getAppKey());
            requestRegisterEntity.setDeviceKey(appEntity.getDeviceKey());

            // Create OAuthInfo Data
            OAuthInfoData oAuthInfoEntity = new OAuthInfoData();
            // The OAuth info holds the user's current token pair; after a Facebook login, these
            // may hold the "ST-" and "TGT-" values set by handleThirdPartyLoginResponse.
            oAuthInfoEntity.setAccessToken(userEntity.getAccessToken());
            oAuthInfoEntity.setAccessTokenSecret(userEntity.getAccessTokenSecret());

            requestRegisterEntity.setAccount(userEntity);
            requestRegisterEntity.setAddresses(addressEntityList);
            requestRegisterEntity.setoAuthInfoData(oAuthInfoEntity);

            // Gson serialises the nested account, addresses and OAuth info by their fields;
            // RestApi receives the resulting JSON string, not the request object.
            Gson gson = new Gson();
            String jsonInfo = gson.toJson(requestRegisterEntity);

            Observable<UserAndAddressResponseData> userAndAddressResponseDataObservable = mRestApi.registerUserEntity(jsonInfo, new RegisterUserParser());
            userAndAddressResponseDataObservables = userAndAddressResponseDataObservable;
        } catch (Exception e) {
            e.printStackTrace();
            Observable<UserAndAddressResponseData> userAndAddressResponseDataObservable = Observable.error(e);
            userAndAddressResponseDataObservables = userAndAddressResponseDataObservable;
        }
        return userAndAddressResponseDataObservables;
    }

    @Override
    public Observable<UserAndAddressResponseData> registerUserEntity2(AppEntityData appEntity, UserData userEntity, List<AddressData2> addressEntityList) {
        Observable<UserAndAddressResponseData> userAndAddressResponseDataObservables;
        try {
            RequestRegister2 requestRegisterEntity = new RequestRegister2();
            requestRegisterEntity.setAppKey(appEntity.getAppKey());
            requestRegisterEntity.setDeviceKey(appEntity.getDeviceKey());

            // Create OAuthInfo Data
            OAuthInfoData oAuthInfoEntity = new OAuthInfoData();
            oAuthInfoEntity.setAccessToken(userEntity.getAccessToken());
            oAuthInfoEntity.setAccessTokenSecret(userEntity.getAccessTokenSecret());

            requestRegisterEntity.setAccount(userEntity);
            requestRegisterEntity.setAddresses(addressEntityList);
            requestRegisterEntity.setoAuthInfoData(oAuthInfoEntity);

            Gson gson = new Gson();
            String jsonInfo = gson.toJson(requestRegisterEntity);

            Observable<UserAndAddressResponseData> userAndAddressResponseDataObservable = mRestApi.registerUserEntity(jsonInfo, new RegisterUserParser());
            userAndAddressResponseDataObservables = userAndAddressResponseDataObservable;
        } catch (Exception e) {
            e.printStackTrace();
            Observable<UserAndAddressResponseData> userAndAddressResponseDataObservable = Observable.error(e);
            userAndAddressResponseDataObservables = userAndAddressResponseDataObservable;
        }
        return userAndAddressResponseDataObservables;
    }

    @Override
    public Observable<SuccessEntity> magentoRegisterUserEntity(AppEntityData appEntity, UserData userEntity, List<AddressData> addressEntityList) {
        Observable<SuccessEntity> successEntityObservables;
        try {
            RequestMagentoRegister requestRegisterEntity = new RequestMagentoRegister();
            requestRegisterEntity.setAppKey(appEntity.getAppKey());
            requestRegisterEntity.setDeviceKey(appEntity.getDeviceKey());
            requestRegisterEntity.setCustomer(userEntity);

            Observable<SuccessEntity> successEntityObservable = mRestApi.magentoRegisterUserEntity(requestRegisterEntity,
                    new MagentoRegisterUserParser());
            successEntityObservables = successEntityObservable;
        } catch (Exception e) {
            e.printStackTrace();
            Observable<SuccessEntity> successEntityObservable = Observable.error(e);
            successEntityObservables = successEntityObservable;
        }
        return successEntityObservables;
    }

    @Override
    public Observable<ResponseMagentoForgotPassword> magentoSubmitForgotPassword(AppEntityData appEntityData, String customerId) {
        // Builds the request from the keys and customer id with no try/catch, so a null
        // appEntityData throws straight to the caller instead of becoming an error Observable.
        RequestMagentoForgotPassword requestMagentoChangePassword = new RequestMagentoForgotPassword();
        requestMagentoChangePassword.setAppKey(appEntityData.getAppKey());
        requestMagentoChangePassword.setDeviceKey(appEntityData.getDeviceKey());
        requestMagentoChangePassword.setCustomerId(customerId);

        return mRestApi.magentoSubmitForgotPassword(requestMagentoChangePassword);
    }

    @Override
    public Observable<Boolean> registerNormalUser(AppEntityData appEntity, UserData userEntity) {
        return null;
    }

    /**
     * Like the other unsupported operations in this class, this throws when called, before any
     * Observable is created.
     */
    @Override
    public Observable<Boolean> saveUserAddresses(List<AddressData> addressEntityList) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<AddressData>> getUserAddresses() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> isUserLoggedIn() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserAndAddressResponseData> loginUserEntity(AppEntityData appEntity, UserData userEntity) {
        Observable<UserAndAddressResponseData> userAndAddressResponseDataObservable;
        try {
            String password = userEntity.getPassword();
                // Application type 0 sends an MD5-hashed password
                if (appEntity.getApplicationType() == 0) {
                    // Only type 0 hashes the password; every other application type sends it
                    // exactly as stored on the user.
                    password = HashUtils.hashWithAlgorithm(password, "MD5");
                }

                RequestLogin requestLogin = new RequestLogin();
                requestLogin.setAppKey(appEntity.getAppKey());
                requestLogin.setDeviceKey(appEntity.getDeviceKey());

                RequestLogin.Customer customer = new RequestLogin.Customer();
                customer.username = userEntity.getUsername();
                customer.password = password;

                requestLogin.setCustomer(customer);

                // LoginUserPaser turns the server reply into UserAndAddressResponseData.
                userAndAddressResponseDataObservable = mRestApi.loginUserEntity(requestLogin, new LoginUserPaser());
        } catch (Exception ex) {
            userAndAddressResponseDataObservable = Observable.error(ex);
        }

        return userAndAddressResponseDataObservable;

    }

    @Override
    public Observable<AddressListResponseData> getAddressListEntity(AppEntityData appEntity, UserData userEntity) {
        // The segment after "/myaccount/" depends on the application type. Type 0 uses the
        // username, types 1 and 3 use the user id, and any other type appends nothing. For
        // example, type 1 with id "42", device key "d", token "t" and app key "a" gives
        // "/account/restricted/myaccount/42/addresses?deviceKey=d&ticket=t&appKey=a".
        StringBuilder stringBuilder = new StringBuilder("/account/restricted/myaccount/");
        if (appEntity.getApplicationType() == 0) {
            stringBuilder.append(userEntity.getUsername());
        } else if ((appEntity.getApplicationType() == 1) || (appEntity.getApplicationType() == 3)) {
            stringBuilder.append(userEntity.getId());
        }
        // StringBuilder writes a null key or token as the text "null", so missing values still
        // produce a path.
        stringBuilder.append("/addresses?deviceKey=");
        stringBuilder.append(appEntity.getDeviceKey());
        stringBuilder.append("&ticket=");
        stringBuilder.append(userEntity.getAccessToken());
        stringBuilder.append("&appKey=");
        stringBuilder.append(appEntity.getAppKey());
        String apiRequest = stringBuilder.toString();

        // RestApi receives the finished path and no parser object; there is no try/catch, so a
        // null argument throws directly.
        return mRestApi.getAddressListEntity(apiRequest, null);
    }

    @Override
    public Observable<UserData> getLoggedInUser() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String> createAddress(AppEntityData appEntity, UserData userEntity, AddressData addressEntity) {
        Observable<String> addressReturned;
        try {
            CreateAddressRequestData createAddressRequestData = new CreateAddressRequestData();
            createAddressRequestData.setAppKey(appEntity.getAppKey());
            createAddressRequestData.setDeviceKey(appEntity.getDeviceKey());

            AuthTokenRequestData authTokenRequestData = new AuthTokenRequestData();
            authTokenRequestData.setAuthToken(userEntity.getAccessToken());
            authTokenRequestData.setUsername(userEntity.getId());

            createAddressRequestData.setUserAuth(authTokenRequestData);

            createAddressRequestData.setCustomerId(userEntity.getId());

            // Address2Data.get converts the caller's AddressData into the form this request
            // carries.
            Address2Data address2Data = Address2Data.get(addressEntity);
            createAddressRequestData.setAddresses(address2Data);

            Gson gson = new Gson();
            String addressRequestEntityJson = gson.toJson(createAddressRequestData);

            // The user entity is passed alongside the JSON body, and AddressParser maps the reply
            // to a String.
            Observable<String> addressInfo = mRestApi.createAddressEntity(userEntity, addressRequestEntityJson, new AddressParser());
            addressReturned = addressInfo;
        } catch (Exception e) {
            addressReturned = Observable.error(e);
        }
        return addressReturned;
    }

    @Override
    public Observable<String> editAddress(AppEntityData appEntity, UserData userEntity, AddressData addressEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> deleteAddress(AppEntityData appEntity, UserData userEntity, AddressData addressEntity) {
        Observable<Boolean> deleteResult;
        try {
            String customerId;
            String addressId;
            if (appEntity.getApplicationType() == 0) {
                customerId = userEntity.getUsername();
                addressId = addressEntity.getJmId();
            } else {
                customerId = userEntity.getId();
                addressId = addressEntity.getId();
            }

            // Every identifier is passed as a separate argument; no JSON body is built for a
            // delete.
            deleteResult = mRestApi.deleteAddressEntity(userEntity, appEntity.getAppKey(),
                    appEntity.getDeviceKey(), userEntity.getAccessToken(), customerId,
                    addressId, new AddressParser());
        } catch (Exception e) {
            deleteResult = Observable.error(e);
        }

        return deleteResult;
    }

    @Override
    public Observable<Boolean> clearUserData() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> editUserProfile(AppEntityData appEntity, UserData userEntity) {
        RequestEditUserProfile requestEditUserProfile = new RequestEditUserProfile();
        RequestEditUserProfile.RequestAuthToken requestAuthToken = new RequestEditUserProfile.RequestAuthToken();
        requestAuthToken.setAuthToken(userEntity.getAccessToken());
        requestAuthToken.setUsername(userEntity.getId());
        requestEditUserProfile.setUserAuth(requestAuthToken);

        requestEditUserProfile.setAppKey(appEntity.getAppKey());
        requestEditUserProfile.setDeviceKey(appEntity.getDeviceKey());

        RequestEditUserProfile.Customer customerRequest = new RequestEditUserProfile.Customer();
        customerRequest.setFirstname(userEntity.getFirstName());
        customerRequest.setLastname(userEntity.getLastName());
        customerRequest.setEmail(userEntity.getEmailAddress());

        requestEditUserProfile.setCustomer(customerRequest);

        // Both the app and user entities go to RestApi along with the request, and EditUserParser
        // turns the reply into a Boolean.
        return mRestApi.editUserProfile(appEntity, userEntity,
                requestEditUserProfile, new EditUserParser());
    }

    @Override
    public Observable<UserData> getUserProfile(AppEntityData appEntity, UserData userEntity) {
        // Auth is the access token with the user id as username, the same shape as
        // editUserProfile, and no parser is passed.
        RequestGetUserProfile requestGetUserProfile = new RequestGetUserProfile();
        RequestGetUserProfile.RequestAuthToken authTokenRequest = new RequestGetUserProfile.RequestAuthToken();
        authTokenRequest.setAuthToken(userEntity.getAccessToken());
        authTokenRequest.setUsername(userEntity.getId());
        requestGetUserProfile.setUserAuth(authTokenRequest);
        requestGetUserProfile.setAppKey(appEntity.getAppKey());
        requestGetUserProfile.setDeviceKey(appEntity.getDeviceKey());

        return mRestApi.getUserProfile(userEntity, requestGetUserProfile);
    }

    @Override
    public Observable<ChangePasswordResponseData> changePassword(AppEntityData appEntity,
            UserData userEntity, String currentPassword, String newPassword) {

        // The auth block carries only the access token; the customer is identified by the user id
        // set on the request below.
        ChangePasswordRequestData request = new ChangePasswordRequestData();
        AuthTokenRequestData authTokenRequestData = new AuthTokenRequestData();
        authTokenRequestData.setAuthToken(userEntity.getAccessToken());

        request.setUserAuth(authTokenRequestData);

        request.setAppKey(appEntity.getAppKey());
        request.setCustomerId(userEntity.getId());

        ChangePasswordRequestData.Password password = new ChangePasswordRequestData.Password();
        // Both passwords are MD5-hashed for every application type, unlike loginUserEntity, which
        // hashes only for type 0.
        password.setCurrentPassword(HashUtils.hashWithAlgorithm(currentPassword, "MD5"));
        password.setNewPassword(HashUtils.hashWithAlgorithm(newPassword, "MD5"));

        request.setPasswords(password);

        Gson gson = new Gson();
        // The hashed passwords and auth are sent as one JSON body, and ChangePasswordParser maps
        // the reply to ChangePasswordResponseData.
        String jsonBody = gson.toJson(request);

        return mRestApi.changePassword(appEntity, userEntity, jsonBody, new ChangePasswordParser());
    }

    @Override
    public Observable<ForgotPasswordResponseData> forgotPassword(AppEntityData appEntity, String customerId) {
        // Only the keys and customer id go into the JSON body; ForgotPasswordParser maps the
        // reply.
        ForgotPasswordRequestData requestEntity = new ForgotPasswordRequestData();
        requestEntity.setAppKey(appEntity.getAppKey());
        requestEntity.setDeviceKey(appEntity.getDeviceKey());
        requestEntity.setCustomerId(customerId);

        Gson gson = new Gson();
        String jsonBody = gson.toJson(requestEntity);

        return mRestApi.forgotPassword(appEntity,jsonBody, new ForgotPasswordParser());
    }

    @Override
    public Observable<String> getTwitterAuthUrl(Twitter objTwitter) {
        // The Twitter methods below forward the Twitter client and any token or verifier to
        // RestApi unchanged and return its Observable.
        return mRestApi.getTwitterAuthUrl(objTwitter);
    }

    @Override
    public Observable<AccessToken> getTwitterAccessToken(Twitter objTwitter,
            String oautVerify) {
        return mRestApi.getTwitterAccessToken(objTwitter, oautVerify);
    }

    @Override
    public Observable<User> getTwitterUserInfo(Twitter objTwitter) {
        return mRestApi.getTwitterUserInfo(objTwitter);
    }

    @Override
    public Observable<UserData> getTwitterUserInfo(Twitter objTwitter, String accessToken) {
        return mRestApi.getTwitterUserInfo(objTwitter, accessToken);
    }

    @Override
    public Observable<String> sendPayPalAuthorization(String authenticationHeader, String grantType,
            String code) {
        // Header, grant type and authorisation code are forwarded unchanged; the String result
        // comes from RestApi.
        return mRestApi.sendPayPalAuthorization(authenticationHeader, grantType, code);
    }

    @Override
    public Observable<String[]> getPayPalAccountInfo(String s) {
        // Forwards the single argument and returns RestApi's array-valued Observable.
        return mRestApi.getPayPalAccountInfo(s);
    }

    @Override
    public Observable<GoogleApiClient> createGoogleApiClient() {
        // Emits the field's current value as one item, null included, because RxJava 1's just
        // accepts null.
        return Observable.just(mGoogleApiClient);
    }

    @Override
    public Observable<String> getGPlusAccessToken(String accountName) {
        // The account name goes straight to RestApi, which produces the access token string.
        return mRestApi.getGPlusAccessToken(accountName);
    }

    @Override
    public Observable<MangentoOrderHistoryResponseData> getOrderForMangentoUser(
            AppEntityData appEntity, UserData userEntity) {
        Observable<MangentoOrderHistoryResponseData> orderListObservable;
        try {
            MagentoOrderRequestData magentoOrderRequestEntity = new MagentoOrderRequestData();
            magentoOrderRequestEntity.setAppKey(appEntity.getAppKey());
            magentoOrderRequestEntity.setDeviceKey(appEntity.getDeviceKey());
            magentoOrderRequestEntity.setCustomerId(userEntity.getId());
            magentoOrderRequestEntity.setTicket(userEntity.getAccessToken());

            AuthTokenRequestData request = new AuthTokenRequestData();

            Gson gson = new Gson();
            String orderRequestEntityJson = gson.toJson(magentoOrderRequestEntity);

            Observable<MangentoOrderHistoryResponseData> orderInfo = mRestApi.getMagentoOrderList(orderRequestEntityJson, new GetMagentoOrderParser());

            orderListObservable = orderInfo;
        } catch (Exception e) {
            orderListObservable = Observable.error(e);
        }
        return orderListObservable;
    }

    @Override
    public Observable<GalririoOrderHistoryResponseData> getOrderForGalririoUser(AppEntityData appEntity,
                                                                            UserData
            userEntity, DeviceFingerprintData deviceEntity) {
        Observable<GalririoOrderHistoryResponseData> orderListObservable;
        try {
            GalririoOrderRequestData magentoOrderRequestEntity = new GalririoOrderRequestData();
            magentoOrderRequestEntity.setAppKey(appEntity.getAppKey());
            magentoOrderRequestEntity.setDeviceKey(appEntity.getDeviceKey());
            magentoOrderRequestEntity.setDeviceFingerPrint(deviceEntity);

            UserAuthData userAuthData = new UserAuthData();
            userAuthData.setAuthToken(userEntity.getAccessToken());
            userAuthData.setUsername(userEntity.getUsername());

            magentoOrderRequestEntity.setUserAuth(userAuthData);

            Gson gson = new Gson();
            String orderRequestEntityJson = gson.toJson(magentoOrderRequestEntity);
            // GetGalririoOrderParser is also used by getQuoteOrderList, so both produce
            // GalririoOrderHistoryResponseData.
            Observable<GalririoOrderHistoryResponseData> orderInfo = mRestApi.getGalririoOrderList
                    (orderRequestEntityJson, new GetGalririoOrderParser());

            orderListObservable = orderInfo;
        } catch (Exception e) {
            orderListObservable = Observable.error(e);
        }
        return orderListObservable;
    }

    @Override
    public Observable<OrderDetailsResponseData> getOrderDetails(
            AppEntityData appEntity, UserData userEntity, String orderIncrementId) {
        Observable<OrderDetailsResponseData> orderDetailsResponseObservable;
        try {
            OrderDetailsRequestData orderDetailsRequestEntity = new OrderDetailsRequestData();
            orderDetailsRequestEntity.setAppKey(appEntity.getAppKey());
            orderDetailsRequestEntity.setDeviceKey(appEntity.getDeviceKey());
            orderDetailsRequestEntity.setOrderIncrementId(orderIncrementId);
            orderDetailsRequestEntity.setTicket(userEntity.getAccessToken());

            Gson gson = new Gson();
            String orderRequestEntityJson = gson.toJson(orderDetailsRequestEntity);

            Observable<OrderDetailsResponseData> orderInfo = mRestApi.getOrderDetails(orderRequestEntityJson, new GetOrderDetailsParser());

            orderDetailsResponseObservable = orderInfo;
        } catch (Exception e) {
            orderDetailsResponseObservable = Observable.error(e);
        }
        return orderDetailsResponseObservable;
    }

    @Override
    public Observable<GalririoOrderHistoryResponseData> getQuoteOrderList(
            AppEntityData appEntity, UserData userEntity, DeviceFingerprintData deviceEntity) {
        Observable<GalririoOrderHistoryResponseData> quoteOrderListObservable;
        try {
            GalririoGetQuoteOrderRequestData quoteOrderRequestData =
                    new GalririoGetQuoteOrderRequestData();
            quoteOrderRequestData.setAppKey(appEntity.getAppKey());
            quoteOrderRequestData.setDeviceKey(appEntity.getDeviceKey());
            quoteOrderRequestData.setDeviceFingerPrint(deviceEntity);

            UserAuthData userAuthData = new UserAuthData();
            userAuthData.setAuthToken(userEntity.getAccessToken());
            userAuthData.setUsername(userEntity.getUsername());

            quoteOrderRequestData.setUserAuth(userAuthData);

            Gson gson = new Gson();
            String quoteOrderRequestEntityJson = gson.toJson(quoteOrderRequestData);
            Observable<GalririoOrderHistoryResponseData> quoteOrderInfo = mRestApi.getQuoteOrder(
                    quoteOrderRequestEntityJson, new GetGalririoOrderParser());

            quoteOrderListObservable = quoteOrderInfo;
        } catch (Exception e) {
            quoteOrderListObservable = Observable.error(e);
        }
        return quoteOrderListObservable;
    }

    @Override
    public Observable<Boolean> saveServerType(int serverType) {
        // Stored as a decimal string, so 1 becomes "1".
        String serverTypeStr = String.valueOf(serverType);

        // evictFile is called directly when this method runs and only if the entry exists; put
        // then writes the new value, and its Boolean arrives through the returned Observable.
        if (mFileDataSource.isFileExist("server_type")) {
            mFileDataSource.evictFile("server_type");
        }

        Observable<Boolean> saveServerTypeObservable =
                mFileDataSource.put("server_type", serverTypeStr);

        return saveServerTypeObservable;
    }

}
