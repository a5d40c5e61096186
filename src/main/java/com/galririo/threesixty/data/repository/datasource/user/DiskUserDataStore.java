/*
 * Serves user state from local files through a FileDataSource, with Gson converting between JSON
 * strings and entities. A saved user goes to one of two files, chosen by its type. The CAS file is
 * read back by getCasUser, and the regular user file is read by getLoggedInUser and checked by
 * isUserLoggedIn. Addresses live in a third file as a JSON list. clearUserData deletes the regular
 * user, address, shopping cart and wish list files but leaves the CAS file. Operations that need a
 * server throw UnsupportedOperationException as soon as they are called, before any Observable is
 * returned.
 */
package com.galririo.threesixty.data.repository.datasource.user;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.data.entity.GalriRioType;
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
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.response.ResponseMagentoForgotPassword;

import java.lang.reflect.Type;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

import twitter4j.Twitter;
import twitter4j.User;
import twitter4j.auth.AccessToken;

/**
 * {@link UserDataStore} implementation based on file system data store.
 */
public class DiskUserDataStore implements UserDataStore {

    /**
     * Every read, write and eviction in this class goes through this instance, keyed by fixed file
     * names.
     */
    private final FileDataSource mFileDataSource;
    /**
     * Used for the address list and for the string-based user read; saveUserEntity and getCasUser
     * instead pass a Type straight to FileDataSource.
     */
    private final Gson mGson;

    /**
     * Construct a {@link UserDataStore} based on file system data store.
     *
     * @param fileDataSource The {@link FileDataSource} to cache data.
     */
    public DiskUserDataStore(FileDataSource fileDataSource, Gson gson) {
        // Both dependencies are stored as given; no file is touched until a method runs.
        mFileDataSource = fileDataSource;
        mGson = gson;
    }

    @Override
    public Observable<UserData> loginCasUserEntity(UserData requestUserData) {
        // The exception is thrown on the call itself, not on subscription, so it reaches the
        // caller directly instead of arriving through onError.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserData> loginCasUserEntity(UserData requestUserData, String tgtString) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserData> loginCasUserWithFacebookEntity(int loginType,
                                                               UserData requestUserData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserData> loginCasUserWithGooglePlusEntity(Context context,
                                                                 UserData requestUserData,
                                                                 GoogleApiClient googleApiClient) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserData> getCasUser() {
        // The anonymous TypeToken subclass yields UserData as a Type for the typed get overload.
        Type customType = new TypeToken<UserData>() {
        }.getType();
        // Reads the file that saveUserEntity writes for users whose type is CAS.
        Observable<GalriRioType> observableUserType =
                mFileDataSource.get("admin_cas", customType);
        return observableUserType.map(new Func1<GalriRioType, UserData>() {
            @Override
            public UserData call(GalriRioType o) {
                // FileDataSource emits the GalriRioType supertype; this cast expects the file to
                // hold a UserData and throws ClassCastException otherwise.
                return (UserData) o;
            }
        });
    }

    @Override
    public Observable<Boolean> logoutCasUser(UserData requestUserData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveUserEntity(UserData userEntity) {
        Observable<Boolean> observableSuccess;

        // A null user writes nothing and emits false instead of failing.
        if (userEntity == null) {
            observableSuccess = Observable.just(false);
        } else {
            String fileName;
            // The type is compared ignoring case, so "CAS" or "cas" selects the CAS file; a null
            // type or any other value, such as "ADMIN", selects the regular user file.
            if (userEntity.getType() != null && userEntity.getType().equalsIgnoreCase("CAS")) {
                fileName = "admin_cas";
            } else {
                fileName = "user_name_key";
            }
            // Eviction runs at call time, before the Observable from put is returned, so it does
            // not wait for a subscriber.
            if (mFileDataSource.isFileExist(fileName)) {
                mFileDataSource.evictFile(fileName);
            }
            Type customType = new TypeToken<UserData>() {
            }.getType();
            observableSuccess = mFileDataSource.put(fileName, userEntity, customType);
        }

        return observableSuccess;
    }

    @Override
    public Observable<Boolean> logoutAppUser(UserData requestUserData,
                                             AppEntityData appEntityData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserAndAddressResponseData> registerUserEntity(AppEntityData appEntityData,
                                                                     UserData userEntity,
                                                                     List<AddressData> userAddresses) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserAndAddressResponseData> registerUserEntity2(AppEntityData appEntityData,
                                                                     UserData userEntity,
                                                                     List<AddressData2> addressEntity) {
        return null;
    }

    @Override
    public Observable<SuccessEntity> magentoRegisterUserEntity(AppEntityData appEntityData,
                                                               UserData userEntity,
                                                               List<AddressData> userAddresses) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseMagentoForgotPassword> magentoSubmitForgotPassword(
            AppEntityData appEntityData, String email) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> registerNormalUser(AppEntityData appEntityData, UserData userEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveUserAddresses(List<AddressData> addressEntityList) {
        // As in saveUserEntity, the old address file is evicted immediately, when this method is
        // called.
        if (mFileDataSource.isFileExist("user_address_key")) {
            mFileDataSource.evictFile("user_address_key");
        }

        // The list is encoded with the List<AddressData> type; getUserAddresses decodes with the
        // same type, so the two must change together.
        Type customType = new TypeToken<List<AddressData>>() {
        }.getType();
        String addressEntityString = mGson.toJson(addressEntityList, customType);

        // Stored as a plain string through the two-argument put, unlike the typed put used for
        // users.
        return mFileDataSource.put("user_address_key", addressEntityString);
    }

    @Override
    public Observable<List<AddressData>> getUserAddresses() {
        return mFileDataSource.get("user_address_key")
                .flatMap(new Func1<String, Observable<List<AddressData>>>() {
                    @Override
                    public Observable<List<AddressData>> call(String response) {
                        Type customType = new TypeToken<List<AddressData>>() {
                        }.getType();
                        // Whatever Gson returns for the stored string is emitted unchanged.
                        List<AddressData> addressEntityList = mGson.fromJson(response, customType);
                        return Observable.just(addressEntityList);
                    }
                });
    }

    @Override
    public Observable<Boolean> isUserLoggedIn() {
        // isFileExist runs when isUserLoggedIn is called, because Observable.just captures the
        // value; re-subscribing to the same Observable replays that answer instead of checking
        // again.
        return Observable
                .just(mFileDataSource.isFileExist("user_name_key"));
    }

    @Override
    public Observable<UserAndAddressResponseData> loginUserEntity(AppEntityData appEntityData,
                                                                  UserData userEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<AddressListResponseData> getAddressListEntity(AppEntityData appEntityData,
                                                                    UserData userEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserData> getLoggedInUser() {
        return mFileDataSource.get("user_name_key")
                .flatMap(new Func1<String, Observable<UserData>>() {
                    @Override
                    public Observable<UserData> call(String response) {
                        // Null or empty content, for example "", emits null instead of an error,
                        // so subscribers must accept a null user.
                        if (response != null && !response.isEmpty()) {
                            Type customType = new TypeToken<UserData>() {
                            }.getType();
                            UserData userEntity = mGson.fromJson(response, customType);
                            return Observable.just(userEntity);
                        } else {
                            return Observable.just(null);
                        }
                    }
                });
    }

    @Override
    public Observable<String> createAddress(AppEntityData appEntityData,
                                            UserData userEntity,
                                            AddressData addressEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String> editAddress(AppEntityData appEntityData,
                                          UserData userEntity,
                                          AddressData addressEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> deleteAddress(AppEntityData appEntityData,
                                             UserData userEntity,
                                             AddressData addressEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> clearUserData() {
        // Observable.create defers every deletion until subscription, and each new subscription
        // runs them again; the existence checks skip files that are already absent.
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    // Files are removed in this order. If one eviction throws, the later ones are
                    // skipped, earlier deletions stay done, and the exception goes to onError.
                    if (mFileDataSource.isFileExist("user_address_key")) {
                        mFileDataSource.evictFile("user_address_key");
                    }

                    if (mFileDataSource.isFileExist("shopping_cart")) {
                        mFileDataSource.evictFile("shopping_cart");
                    }

                    if (mFileDataSource.isFileExist("wish_list")) {
                        mFileDataSource.evictFile("wish_list");
                    }

                    // The regular user file is removed last, and the CAS file that saveUserEntity
                    // can write is never removed here, so a saved CAS user survives this call.
                    if (mFileDataSource.isFileExist("user_name_key")) {

                        mFileDataSource.evictFile("user_name_key");
                    }

                    // true is emitted only after every existing file listed above was evicted
                    // without an exception.
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });
    }

    @Override
    public Observable<Boolean> editUserProfile(AppEntityData appEntityData, UserData userEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<UserData> getUserProfile(AppEntityData appEntityData, UserData userEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ChangePasswordResponseData> changePassword(AppEntityData appEntityData,
                                                                 UserData userEntity,
                                                                 String currentPassword,
                                                                 String newPassword) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ForgotPasswordResponseData> forgotPassword(AppEntityData appEntityData,
                                                                 String email) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String> getTwitterAuthUrl(Twitter twitter) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<AccessToken> getTwitterAccessToken(Twitter twitter, String oathVerifier) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<User> getTwitterUserInfo(Twitter twitter) {
        throw new UnsupportedOperationException("Operation is not available ");
    }

    @Override
    public Observable<UserData> getTwitterUserInfo(Twitter twitter, String oathVerifier) {
        throw new UnsupportedOperationException("Operation is not available ");
    }

    @Override
    public Observable<String> sendPayPalAuthorization(String paypalClientId, String paypalSecret,
                                                      String authCode
    ) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String[]> getPayPalAccountInfo(String payPalAuth) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<GoogleApiClient> createGoogleApiClient() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String> getGPlusAccessToken(String accountName) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<MangentoOrderHistoryResponseData> getOrderForMangentoUser(
            AppEntityData appEntityData,
            UserData userEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<GalririoOrderHistoryResponseData> getOrderForGalririoUser(
            AppEntityData appEntityData, UserData userEntity,
            DeviceFingerprintData deviceFingerprintEntity
    ) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<OrderDetailsResponseData> getOrderDetails(AppEntityData appEntityData,
                                                                UserData userEntity,
                                                                String orderId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<GalririoOrderHistoryResponseData> getQuoteOrderList(
            AppEntityData appEntityData, UserData userEntity,
            DeviceFingerprintData deviceFingerprintEntity
    ) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveServerType(int serverType) {
        throw new UnsupportedOperationException("Operation is not available");
    }
}
