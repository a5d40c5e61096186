/*
 * Exposes the app's remote operations as RxJava 1 observables over HTTP, one public method per
 * operation. Most public methods read the stored "server_type" value from the file data source and
 * flatMap it into a package-level do… helper. That helper checks connectivity, builds a URL from
 * getApiBaseUrl(serverType), sends a single request through ApiConnection and wraps the reply or a
 * mapped error in an Observable. The two loginCasUserEntity overloads are the only code here that
 * writes "server_type", and doLogoutDevUser clears the whole store. Timeouts become
 * NetworkTimeOutException, other I/O failures ServerErrorException and a missing connection
 * NoInternetException; most other exceptions are emitted unchanged.
 */
package com.galririo.threesixty.data.net;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.iid.InstanceID;
import com.google.android.gms.plus.Plus;
import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.barber.BarberData;
import com.galririo.threesixty.data.entity.barber.ErrorData;
import com.galririo.threesixty.data.entity.barber.GetBarberResponseData;
import com.galririo.threesixty.data.entity.barber.GetDateResponseData;
import com.galririo.threesixty.data.entity.barber.GetSlotResponseData;
import com.galririo.threesixty.data.entity.barber.GetTreatmentResponseData;
import com.galririo.threesixty.data.entity.barber.NewAppointmentResponseData;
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
import com.galririo.threesixty.data.entity.user.AddressResponseData;
import com.galririo.threesixty.data.entity.user.ChangePasswordResponseData;
import com.galririo.threesixty.data.entity.user.CreateAccountResponseData;
import com.galririo.threesixty.data.entity.user.ForgotPasswordResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.exception.UserNotFoundException;
import com.galririo.threesixty.data.exception.checkout.SubmitCartException;
import com.galririo.threesixty.data.exception.payment.PaymentSignatureRequestFailException;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.entity.NetSuccess;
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
import com.galririo.threesixty.data.net.response.ResponseAddresses;
import com.galririo.threesixty.data.net.response.ResponseCart;
import com.galririo.threesixty.data.net.response.ResponseCartItemCount;
import com.galririo.threesixty.data.net.response.ResponseCustomerEnquiry;
import com.galririo.threesixty.data.net.response.ResponseEditUserProfile;
import com.galririo.threesixty.data.net.response.ResponseGetAppList;
import com.galririo.threesixty.data.net.response.ResponseGetMagentoWishList;
import com.galririo.threesixty.data.net.response.ResponseGetProductDetailsV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;
import com.galririo.threesixty.data.net.response.ResponseGetSearchSuggestion;
import com.galririo.threesixty.data.net.response.ResponseGetUserProfile;
import com.galririo.threesixty.data.net.response.ResponseLogin;
import com.galririo.threesixty.data.net.response.ResponseLogin2;
import com.galririo.threesixty.data.net.response.ResponseMagentoCreateAccount;
import com.galririo.threesixty.data.net.response.ResponseMagentoForgotPassword;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;
import com.galririo.threesixty.data.net.response.ResponseRegisterPushNotification;
import com.galririo.threesixty.data.net.response.ResponseRemoveMagentoWishListItem;
import com.galririo.threesixty.data.net.response.ResponseThirdPartyDevLogin;
import com.galririo.threesixty.data.net.response.ResponseUpdateWishListItem;
import com.galririo.threesixty.data.net.response.ResponseUpdateWishListItemOptions;
import com.galririo.threesixty.data.parser.JmJSONParser;
import com.galririo.threesixty.data.parser.LocationDirectionParser;
import com.galririo.threesixty.data.parser.base.BaseGenericParser;
import com.galririo.threesixty.data.parser.base.BaseJsonParser;
import com.melridex.common.exception.NetworkTimeOutException;
import com.melridex.common.exception.NoInternetException;
import com.melridex.common.exception.ServerErrorException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Response;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.functions.Func2;

import twitter4j.User;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

/**
 * {@link RestApi} implementation for retrieving data from the network.
 */
public class RestApiImpl extends RestfulResource implements RestApi {

    /**
     * Log tag for the request and response lines written by the registration helpers. It is taken
     * from the class's simple name, so it follows the class if it is renamed.
     */
    private static final String TAG = RestApiImpl.class.getSimpleName();

    /**
     * Passes both dependencies to RestfulResource. This class then reads and writes its stored
     * values through mFileDataSource and reaches the Android context through mContext, for example
     * when asking for Google and Instance ID tokens.
     */
    @Inject
    public RestApiImpl(Context context, FileDataSource fileDataSource) {
        super(context, fileDataSource);
    }

    /**
     * Public entry for the developer logout. Nothing is sent until the stored server type is
     * emitted, and then the ticket deletion runs once for each emitted value.
     */
    @Override
    public Observable<Boolean> logoutDevUser(final UserData userData) {
        // mFileDataSource.get emits the stored server type and flatMap hands it to the helper. The
        // helper makes its request before it returns an Observable, so the network call happens on
        // the thread that emits the server type, not on a later subscription to the inner
        // observable. The same wrapper shape recurs in most public methods below.
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String serverType) {
                        return doLogoutDevUser(userData, serverType);
                    }
                });
    }

    /**
     * Deletes the user's ticket-granting ticket on the server by sending DELETE to
     * <base>/cas/v1/tickets/{ticket}. The ticket is the value that loginCasUserEntity stored in
     * accessTokenSecret. Only an empty reply body counts as success. After success every file in
     * the store is evicted, "server_type" included, and within this class only loginCasUserEntity
     * writes that value again.
     */
    final Observable<Boolean> doLogoutDevUser(UserData userData, String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                // The ticket is appended after a slash. With accessTokenSecret ABC the request
                // goes to <base>/cas/v1/tickets/ABC.
                String url = getApiBaseUrl(serverType) + "/cas/v1/tickets" + "/" + userData.getAccessTokenSecret();
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                // An empty string is passed as the DELETE body because the endpoint is addressed
                // entirely by its URL.
                String responseEntities = apiConnection.doDeleteRequestForBody("");
                // The server is expected to answer a successful deletion with an empty body, so
                // reply text of any length is reported as ServerErrorException. Because the throw
                // comes before the eviction, the local store is then left untouched.
                if (!responseEntities.equals("")) {
                    throw new ServerErrorException();
                }
                // The eviction runs only after the server accepted the deletion. A failed or
                // timed-out call therefore keeps the cached data and the stored server type.
                mFileDataSource.evictAll();
                observable = Observable.just(true);
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            // Without a connection no request is attempted and the error is returned at once as an
            // already-failed observable.
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for the app-level logout. It waits for the stored server type the same way
     * logoutDevUser does and then runs the app logout with it.
     */
    @Override
    public Observable<Boolean> logoutAppUser(final UserData userData, final AppEntityData appEntityData) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String serverType) {
                        return doLogoutAppUser(userData, appEntityData, serverType);
                    }
                });
    }

    /**
     * Tells the app backend that the customer has logged out by POSTing a JSON body to
     * <base>/mobileweb/rest/account/customerlogout. The body carries appKey and deviceKey from the
     * app entity, the user's id as customer.username, and under userAuth.authToken the full ticket
     * URL. The reply is not examined: any call that finishes without an exception yields true.
     */
    final Observable<Boolean> doLogoutAppUser(UserData userData,
            AppEntityData appEntityData,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String apiBaseUrl = getApiBaseUrl(serverType);
                // authToken is the whole ticket resource URL, not the bare ticket. With ticket ABC
                // it is <base>/cas/v1/tickets/ABC, the same URL doLogoutDevUser deletes.
                String accessTicket = apiBaseUrl + "/cas/v1/tickets" + "/" + userData.getAccessTokenSecret();
                String url = apiBaseUrl + "/mobileweb/rest/account/customerlogout";
                JSONObject requestJson = new JSONObject();
                JSONObject userAuthJson = new JSONObject();
                JSONObject customerJson = new JSONObject();
                userAuthJson.put("authToken", accessTicket);
                // The customer's username field is filled from the user's id, not from
                // getUsername.
                customerJson.put("username", userData.getId());
                requestJson.put("appKey", appEntityData.getAppKey());
                requestJson.put("deviceKey", appEntityData.getDeviceKey());
                requestJson.put("userAuth", userAuthJson);
                requestJson.put("customer", customerJson);
                // The cached user name is removed before the request is sent. It is therefore gone
                // even if the POST then times out or the server rejects it.
                if (mFileDataSource.isFileExist("user_name_key")) {
                    mFileDataSource.evictFile("user_name_key");
                }
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                // The returned body is discarded. Only an exception thrown by the call can change
                // the outcome from true to an error.
                apiConnection.doPostRequestForBody(requestJson.toString());
                observable = Observable.just(true);
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Two-step CAS login with a username and password. Any stored server type is evicted as soon
     * as this method is called, not when the result is subscribed, and the new value is written
     * through mFileDataSource.put. The network part sits inside Observable.create and runs only on
     * subscription. zipWith holds back the logged-in UserData until the put observable has emitted
     * as well.
     */
    @Override
    public Observable<UserData> loginCasUserEntity(final UserData requestUserData,
            final TicketGrantingTicketMapper ticketGrantingTicketMapper) {
        // The int server type is stored as its decimal string, so type 2 is saved as "2". That
        // string is what the other methods read back and pass to getApiBaseUrl.
        String serverType = String.valueOf(requestUserData.getServerType());
        if (mFileDataSource.isFileExist("server_type")) {
            mFileDataSource.evictFile("server_type");
        }
        Observable<Boolean> setServerTypeObservable = mFileDataSource.put("server_type", serverType);
        return Observable.create(new Observable.OnSubscribe<UserData>() {
            @Override
            public void call(Subscriber<? super UserData> subscriber) {
                // Connectivity is checked at subscription time here, not when the method is
                // called, because this body runs inside Observable.create.
                if (isThereInternetConnection()) {
                    try {
                        // Android ContentValues is used as a simple key-value holder for the form
                        // fields of the first request.
                        ContentValues requestValues = new ContentValues();
                        requestValues.put("username", requestUserData.getUsername());
                        requestValues.put("password", requestUserData.getPassword());
                        int serverType = requestUserData.getServerType();
                        String serviceUrl = getCasServiceUrl(serverType);
                        String apiBaseUrl = getApiBaseUrl(serverType);
                        // First request: the credentials are POSTed to <base>/cas/v1/tickets to
                        // obtain a ticket-granting ticket.
                        String url = String.format("%s%s", apiBaseUrl, "/cas/v1/tickets");
                        ApiConnection apiConnection = ApiConnection.createConnection(url);
                        String responseEntities = apiConnection.doPostRequestForBody(requestValues);
                        // A null body means the server gave no usable reply. That is reported as a
                        // server error rather than as a rejected login.
                        if (responseEntities == null) {
                            throw new ServerErrorException();
                        }
                        // The mapper extracts the ticket-granting ticket from the reply text. A
                        // null result is taken to mean the credentials were not accepted and
                        // becomes UserNotFoundException.
                        String ticketGrantingTicket = ticketGrantingTicketMapper.transformTicketGrantingTicket(responseEntities);
                        if (ticketGrantingTicket == null) {
                            throw new UserNotFoundException("User not found");
                        }
                        // Second request: the ticket-granting ticket is exchanged for a service
                        // ticket by POSTing the CAS service address for this server type to
                        // <base>/cas/v1/tickets/{tgt}.
                        requestValues = new ContentValues();
                        requestValues.put("service", serviceUrl);
                        url = String.format("%s%s/%s", apiBaseUrl, "/cas/v1/tickets", ticketGrantingTicket);
                        apiConnection = ApiConnection.createConnection(url);
                        responseEntities = apiConnection.doPostRequestForBody(requestValues);
                        if (responseEntities == null) {
                            throw new ServerErrorException();
                        }
                        // The service ticket becomes accessToken and the ticket-granting ticket is
                        // kept as accessTokenSecret. Both logout methods later build the ticket
                        // URL from that secret. The caller's own UserData object is modified and
                        // emitted.
                        requestUserData.setAccessToken(responseEntities);
                        requestUserData.setAccessTokenSecret(ticketGrantingTicket);
                        subscriber.onNext(requestUserData);
                        subscriber.onCompleted();
                    } catch (SocketTimeoutException e) {
                        e.printStackTrace();
                        subscriber.onError(new NetworkTimeOutException());
                    } catch (IOException e) {
                        e.printStackTrace();
                        subscriber.onError(new ServerErrorException());
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }
                } else {
                    subscriber.onError(new NoInternetException());
                }
            }
        })
                .zipWith(setServerTypeObservable, new Func2<UserData, Boolean, UserData>() {
                    @Override
                    public UserData call(UserData serviceAccessTicket, Boolean isTypeSaved) {
                        return serviceAccessTicket;
                    }
                });
    }

    /**
     * Same flow as the credential overload, but the caller supplies the ticket-granting ticket, so
     * only the service-ticket exchange is made. The eager eviction of the old server type, the
     * write of the new one and the zipWith gate work the same way.
     */
    @Override
    public Observable<UserData> loginCasUserEntity(final UserData requestUserData, final String tgtString) {
        String serverType = String.valueOf(requestUserData.getServerType());
        if (mFileDataSource.isFileExist("server_type")) {
            mFileDataSource.evictFile("server_type");
        }
        Observable<Boolean> setServerTypeObservable = mFileDataSource.put("server_type", serverType);
        return Observable.create(new Observable.OnSubscribe<UserData>() {
            @Override
            public void call(Subscriber<? super UserData> subscriber) {
                if (isThereInternetConnection()) {
                    try {
                        // A missing ticket is reported as UserNotFoundException, the same way the
                        // other overload reports credentials the server did not accept.
                        if (tgtString == null) {
                            throw new UserNotFoundException("User not found");
                        }
                        int serverType = requestUserData.getServerType();
                        String apiBaseUrl = getApiBaseUrl(serverType);
                        Log.e(getClass().getName(), "granting ticket received");
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("service", getCasServiceUrl(serverType));
                        // With tgtString ABC the exchange goes to <base>/cas/v1/tickets/ABC, and
                        // the body names the CAS service for this server type.
                        String tgtUrl = apiBaseUrl + "/cas/v1/tickets" + "/" + tgtString;
                        ApiConnection apiConnection = ApiConnection.createConnection(tgtUrl);
                        String responseEntities = apiConnection.doPostRequestForBody(contentValues);
                        if (responseEntities == null) {
                            throw new ServerErrorException();
                        }
                        // The supplied ticket is stored as accessTokenSecret so that both logout
                        // methods can build its URL later. The service ticket from the reply
                        // becomes accessToken.
                        requestUserData.setAccessToken(responseEntities);
                        requestUserData.setAccessTokenSecret(tgtString);
                        subscriber.onNext(requestUserData);
                        subscriber.onCompleted();
                    } catch (SocketTimeoutException e) {
                        e.printStackTrace();
                        subscriber.onError(new NetworkTimeOutException());
                    } catch (ConnectTimeoutException e) {
                        e.printStackTrace();
                        subscriber.onError(new NetworkTimeOutException());
                    } catch (IOException e) {
                        e.printStackTrace();
                        subscriber.onError(new ServerErrorException());
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }
                } else {
                    subscriber.onError(new NoInternetException());
                }
            }
        })
                .zipWith(setServerTypeObservable, new Func2<UserData, Boolean, UserData>() {
                    @Override
                    public UserData call(UserData serviceAccessTicket, Boolean isTypeSaved) {
                        return serviceAccessTicket;
                    }
                });
    }

    /**
     * Public entry for a login backed by a social network account. It runs the third-party login
     * against the stored server type.
     */
    @Override
    public Observable<ResponseThirdPartyDevLogin> loginCasUserWithSocialNetworkAccount(
            final RequestDevLoginUsingThirdParty requestDevLoginUsingThirdParty) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<ResponseThirdPartyDevLogin>>() {
                    @Override
                    public Observable<ResponseThirdPartyDevLogin> call(String serverType) {
                        return doLoginCasUserWithSocialNetworkAccount(requestDevLoginUsingThirdParty, serverType);
                    }
                });
    }

    /**
     * POSTs the third-party login request to the URL that getThirdPartyLoginUrl returns for this
     * server type, and emits the typed reply. Only a null reply counts as failure here; any error
     * content inside the reply is passed on for the caller to examine.
     */
    final Observable<ResponseThirdPartyDevLogin> doLoginCasUserWithSocialNetworkAccount(
            RequestDevLoginUsingThirdParty requestDevLoginUsingThirdParty,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getThirdPartyLoginUrl(serverType);
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                // ApiConnection serialises the request object and maps the reply body to
                // ResponseThirdPartyDevLogin in one call.
                ResponseThirdPartyDevLogin responseEntity = apiConnection.doPostRequestForBody(
                        requestDevLoginUsingThirdParty, ResponseThirdPartyDevLogin.class);
                if (responseEntity == null) {
                    throw new ServerErrorException();
                }
                observable = Observable.just(responseEntity);
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Deferred through Observable.create, so the Google token request runs only on subscription
     * and on the subscribing thread. GoogleAuthUtil.getToken blocks and must not be called on the
     * main thread, so this observable has to be subscribed on a background scheduler. It does not
     * read the stored server type.
     */
    @Override
    public Observable<UserData> loginCasUSerWithGooglePlusEntity(
            final Context context,
            final UserData userData,
            final GoogleApiClient googlePlusApiClient) {
        return Observable.create(new Observable.OnSubscribe<UserData>() {
            @Override
            public void call(Subscriber<? super UserData> subscriber) {
                doLoginCasUserWithGooglePlus(context, googlePlusApiClient, userData, subscriber);
            }
        });
    }

    /**
     * Fetches an OAuth2 access token for the signed-in Google account, then stores the token in
     * accessTokenSecret and the account name in username on the passed UserData. That same object
     * is emitted. No server of this app is contacted here.
     */
    final void doLoginCasUserWithGooglePlus(Context context,
            GoogleApiClient googlePlusApiClient,
            UserData userData,
            Subscriber<? super UserData> subscriber) {
        if (isThereInternetConnection()) {
            try {
                UserData userAccount;
                // The "oauth2:" prefix makes GoogleAuthUtil return an OAuth2 access token covering
                // the space-separated scopes that follow it: plus.login, the user profile and the
                // email address.
                final String SCOPES = "oauth2:https://www.googleapis.com/auth/plus.login https://www.googleapis.com/auth/userinfo.profile https://www.googleapis.com/auth/userinfo.email";
                String token = GoogleAuthUtil.getToken(
                        context,
                        Plus.AccountApi.getAccountName(googlePlusApiClient),
                        SCOPES);
                // The account name is read a second time from the same client, after the token
                // call, so that it can be stored as the username.
                String accName = Plus.AccountApi.getAccountName(googlePlusApiClient);
                userData.setAccessTokenSecret(token);
                userData.setUsername(accName);
                userAccount = userData;
                subscriber.onNext(userAccount);
                subscriber.onCompleted();
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                subscriber.onError(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                subscriber.onError(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                subscriber.onError(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        }
    }

    /**
     * Public entry for the app list. It posts the request against the stored server type and emits
     * the list of app entities.
     */
    @Override
    public Observable<List<AppEntityData>> getAppEntityList(final RequestGetAppList requestGetAppList) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<List<AppEntityData>>>() {
                    @Override
                    public Observable<List<AppEntityData>> call(String serverType) {
                        return doGetAppEntityList(requestGetAppList, serverType);
                    }
                });
    }

    /**
     * POSTs to <base>/mobileweb/rest/getapplist and emits only the list of app entities from the
     * reply. Failures found in the reply are returned as Observable.error rather than thrown, so
     * they do not pass through the catch clauses.
     */
    final Observable<List<AppEntityData>> doGetAppEntityList(RequestGetAppList requestGetAppList, String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/rest/getapplist";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseGetAppList responseGetAppList = apiConnection.doPostRequestForBody(requestGetAppList, ResponseGetAppList.class);
                // A null reply becomes a plain ServerErrorException. A reply that reports an error
                // becomes a ServerErrorException that carries the server's message.
                if (responseGetAppList == null) {
                    observable = Observable.error(new ServerErrorException());
                } else if (responseGetAppList.hasError()) {
                    observable = Observable.error(new ServerErrorException(responseGetAppList.getError().getMessage()));
                } else {
                    List<AppEntityData> entityList = responseGetAppList.getAppEntityDataList();
                    observable = Observable.just(entityList);
                }
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for registering the app installation with the backend, against the stored
     * server type.
     */
    @Override
    public Observable<ResponseRegisterApp> registerApp(final RequestRegisterApp requestRegisterApp) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<ResponseRegisterApp>>() {
                    @Override
                    public Observable<ResponseRegisterApp> call(String serverType) {
                        return doRegisterApp(requestRegisterApp, serverType);
                    }
                });
    }

    /**
     * POSTs the registration to <base>/mobileweb/rest/register and emits the whole reply. It uses
     * the same null and error checks as doGetAppEntityList.
     */
    final Observable<ResponseRegisterApp> doRegisterApp(RequestRegisterApp requestRegisterApp, String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/rest/register";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseRegisterApp responseApp = apiConnection.doPostRequestForBody(requestRegisterApp, ResponseRegisterApp.class);
                if (responseApp == null) {
                    observable = Observable.error(new ServerErrorException());
                } else if (responseApp.hasError()) {
                    observable = Observable.error(new ServerErrorException(responseApp.getError().getMessage()));
                } else {
                    observable = Observable.just(responseApp);
                }
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for syncing module data. The reply is typed as ResponseRegisterApp, the same
     * type that registration uses.
     */
    @Override
    public Observable<ResponseRegisterApp> syncApp(final RequestSyncApp requestSyncApp) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<ResponseRegisterApp>>() {
                    @Override
                    public Observable<ResponseRegisterApp> call(String serverType) {
                        return doSyncApp(requestSyncApp, serverType);
                    }
                });
    }

    /**
     * POSTs the sync request to <base>/mobileweb/rest/moduledatasync and emits the whole reply
     * after the usual null and error checks.
     */
    final Observable<ResponseRegisterApp> doSyncApp(
            RequestSyncApp requestSyncApp,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/rest/moduledatasync";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseRegisterApp responseApp = apiConnection.doPostRequestForBody(requestSyncApp, ResponseRegisterApp.class);
                if (responseApp == null) {
                    observable = Observable.error(new ServerErrorException());
                } else if (responseApp.hasError()) {
                    observable = Observable.error(new ServerErrorException(responseApp.getError().getMessage()));
                } else {
                    observable = Observable.just(responseApp);
                }
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for the first-version product list, sent to the server of the stored server
     * type.
     */
    @Override
    public Observable<ResponseGetProductListData> getProductCatalogueItems(final RequestGetProductList requestGetProductList) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<ResponseGetProductListData>>() {
                    @Override
                    public Observable<ResponseGetProductListData> call(String serverType) {
                        return doGetProductCatalogueItems(requestGetProductList, serverType);
                    }
                });
    }

    /**
     * POSTs to <base>/mobileweb/ecomm/getproducts and emits the typed reply unless it reports an
     * error.
     */
    final Observable<ResponseGetProductListData> doGetProductCatalogueItems(
            RequestGetProductList requestGetProductList,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/ecomm/getproducts";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseGetProductListData responseGetProductListData = apiConnection
                        .doPostRequestForBody(requestGetProductList, ResponseGetProductListData.class);
                // The reply is asked for hasError() directly, with no null check. A null reply
                // therefore throws NullPointerException, which the last catch clause emits
                // unchanged.
                if (responseGetProductListData.hasError()) {
                    // A reported error becomes ServerErrorException carrying the server's message.
                    observable = Observable.error(new ServerErrorException(responseGetProductListData.getError().getMessage()));
                } else {
                    observable = Observable.just(responseGetProductListData);
                }
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for the second-version product list.
     */
    @Override
    public Observable<ResponseGetProductListV2> getProductListV2(final RequestGetProductListV2 requestGetProductListV2) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<ResponseGetProductListV2>>() {
                    @Override
                    public Observable<ResponseGetProductListV2> call(String serverType) {
                        return doGetProductListV2(requestGetProductListV2, serverType);
                    }
                });
    }

    /**
     * POSTs to <base>/mobileweb/ecomm/v2/products and emits the reply unless hasError() reports a
     * failure, in which case the server's message goes into a ServerErrorException.
     */
    final Observable<ResponseGetProductListV2> doGetProductListV2(
            RequestGetProductListV2 requestGetProductListV2,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/ecomm/v2/products";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseGetProductListV2 responseGetProductListV2 = apiConnection
                        .doPostRequestForBody(requestGetProductListV2, ResponseGetProductListV2.class);
                if (responseGetProductListV2.hasError()) {
                    observable = Observable.error(new ServerErrorException(responseGetProductListV2.getError().getMessage()));
                } else {
                    observable = Observable.just(responseGetProductListV2);
                }
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for the details of one product through the second-version API.
     */
    @Override
    public Observable<ResponseGetProductDetailsV2> getProductDetailsV2(final RequestGetProductDetailsV2 requestGetProductDetailsV2) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<ResponseGetProductDetailsV2>>() {
                    @Override
                    public Observable<ResponseGetProductDetailsV2> call(String serverType) {
                        return doGetProductDetailsV2(requestGetProductDetailsV2, serverType);
                    }
                });
    }

    /**
     * POSTs to <base>/mobileweb/ecomm/v2/products/details. It uses the same hasError check as the
     * list call and emits the whole details reply.
     */
    final Observable<ResponseGetProductDetailsV2> doGetProductDetailsV2(
            RequestGetProductDetailsV2 requestGetProductDetailsV2,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/ecomm/v2/products/details";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseGetProductDetailsV2 responseGetProductDetailsV2 = apiConnection
                        .doPostRequestForBody(requestGetProductDetailsV2, ResponseGetProductDetailsV2.class);
                if (responseGetProductDetailsV2.hasError()) {
                    observable = Observable.error(new ServerErrorException(responseGetProductDetailsV2.getError().getMessage()));
                } else {
                    observable = Observable.just(responseGetProductDetailsV2);
                }
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for product search. It uses the same request and reply types as
     * getProductListV2.
     */
    @Override
    public Observable<ResponseGetProductListV2> searchProductListV2(final RequestGetProductListV2 requestGetProductListV2) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<ResponseGetProductListV2>>() {
                    @Override
                    public Observable<ResponseGetProductListV2> call(String serverType) {
                        return doSearchProductListV2(requestGetProductListV2, serverType);
                    }
                });
    }

    /**
     * Sends the list request to the /search sub-path, <base>/mobileweb/ecomm/v2/products/search,
     * and maps a reported error into ServerErrorException.
     */
    final Observable<ResponseGetProductListV2> doSearchProductListV2(
            RequestGetProductListV2 requestGetProductListV2,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/ecomm/v2/products/search";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseGetProductListV2 responseSearchProductListV2 = apiConnection
                        .doPostRequestForBody(requestGetProductListV2, ResponseGetProductListV2.class);
                if (responseSearchProductListV2.hasError()) {
                    observable = Observable.error(new ServerErrorException(responseSearchProductListV2.getError().getMessage()));
                } else {
                    observable = Observable.just(responseSearchProductListV2);
                }
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for creating an account from a raw JSON body. The wildcard parser is cast to
     * the raw BaseJsonParser to fit the helper. The helper later casts the parsed result to
     * UserAndAddressResponseData, so a parser that yields another type fails with
     * ClassCastException, which is emitted unchanged.
     */
    @Override
    public Observable<UserAndAddressResponseData> registerUserEntity(
            final String jsonBody,
            final BaseJsonParser<? extends GalriRioType> responseJsonParser) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<UserAndAddressResponseData>>() {
                    @Override
                    public Observable<UserAndAddressResponseData> call(String serverType) {
                        return doRegisterUserEntity(jsonBody, (BaseJsonParser) responseJsonParser, serverType);
                    }
                });
    }

    /**
     * Unlike most helpers here, this one wraps its work in Observable.create, so the account is
     * created only when the returned observable is subscribed, not when flatMap runs.
     * Connectivity, however, is checked earlier, when flatMap calls the helper.
     */
    final Observable<UserAndAddressResponseData> doRegisterUserEntity(
            final String jsonBody,
            final BaseJsonParser responseJsonParser,
            final String serverType) {
        if (isThereInternetConnection()) {
            return Observable.create(new Observable.OnSubscribe<UserAndAddressResponseData>() {
                @Override
                public void call(Subscriber<? super UserAndAddressResponseData> subscriber) {
                    try {
                        String apiBaseUrl = getApiBaseUrl(serverType);
                        // The account is created by a POST to <base>/mobileweb/rest/v2/accounts.
                        // The full okhttp Response is kept because both the body and the Location
                        // header are needed.
                        String url = apiBaseUrl + "/mobileweb/rest/v2/accounts";
                        ApiConnection apiConnection = ApiConnection.createConnection(url);
                        Response response = apiConnection.doPostRequestForResponse(jsonBody);
                        // OkHttp's ResponseBody.string() reads the whole body and can be called
                        // only once per response, which is why the text is kept in a local and
                        // reused for logging and parsing.
                        String responseEntities = response.body().string();
                        Log.d(TAG, "response url : " + url);
                        Log.d(TAG, "response body: " + responseEntities);
                        if (responseEntities == null) {
                            throw new ServerErrorException();
                        }
                        // The service ticket comes from the Location header, as whatever follows
                        // the request URL and a slash; see getServiceTicket. A missing header
                        // yields an empty access token rather than an error.
                        String location = response.headers().get("Location");
                        String serviceTicket = getServiceTicket(location, url);
                        UserAndAddressResponseData entity =
                                (UserAndAddressResponseData) JmJSONParser.consume(responseJsonParser, responseEntities);
                        // The ticket is written onto the parsed account, so the emitted result
                        // already carries the access token that later authenticated calls need.
                        entity.getAccount().setAccessToken(serviceTicket);
                        subscriber.onNext(entity);
                        subscriber.onCompleted();
                    } catch (SocketTimeoutException e) {
                        e.printStackTrace();
                        subscriber.onError(new NetworkTimeOutException());
                    } catch (ConnectTimeoutException e) {
                        e.printStackTrace();
                        subscriber.onError(new NetworkTimeOutException());
                    } catch (IOException e) {
                        e.printStackTrace();
                        subscriber.onError(new ServerErrorException());
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }
                }
            });
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for the registration variant that takes a raw JSON body and emits true on
     * success. The parser is cast to the raw type in the same way as in registerUserEntity.
     */
    @Override
    public Observable<Boolean> magentoRegisterUserEntity(
            final String jsonBody,
            final BaseJsonParser<? extends GalriRioType> responseJsonParser) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String serverType) {
                        return doMagentoRegisterUser(jsonBody, (BaseJsonParser) responseJsonParser, serverType);
                    }
                });
    }

    /**
     * Deferred with Observable.create like doRegisterUserEntity, so the POST to
     * <base>/mobileweb/ecomm/registercustomer runs on subscription. The reply is parsed into
     * CreateAccountResponseData, and true is emitted when it carries no error.
     */
    final Observable<Boolean> doMagentoRegisterUser(final String jsonBody,
            final BaseJsonParser responseJsonParser,
            final String serverType) {
        if (isThereInternetConnection()) {
            return Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    try {
                        String apiBaseUrl = getApiBaseUrl(serverType);
                        String url = apiBaseUrl + "/mobileweb/ecomm/registercustomer";
                        ApiConnection apiConnection = ApiConnection.createConnection(url);
                        Response response = apiConnection.doPostRequestForResponse(jsonBody);
                        String responseEntities = response.body().string();
                        Log.d(TAG, "response url: " + url);
                        Log.d(TAG, "response body: " + responseEntities);
                        if (responseEntities == null) {
                            throw new ServerErrorException();
                        }
                        CreateAccountResponseData responseEntity =
                                (CreateAccountResponseData) JmJSONParser.consume(responseJsonParser, responseEntities);
                        // A rejection by the server goes straight to onError as a JSONException
                        // holding the server's message. Because it is not thrown, it skips the
                        // catch clauses and keeps that type.
                        if (responseEntity.getError() != null) {
                            subscriber.onError(new JSONException(responseEntity.getError().getMessage()));
                        } else {
                            subscriber.onNext(true);
                            subscriber.onCompleted();
                        }
                    } catch (SocketTimeoutException e) {
                        e.printStackTrace();
                        subscriber.onError(new NetworkTimeOutException());
                    } catch (ConnectTimeoutException e) {
                        e.printStackTrace();
                        subscriber.onError(new NetworkTimeOutException());
                    } catch (IOException e) {
                        e.printStackTrace();
                        subscriber.onError(new ServerErrorException());
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }
                }
            });
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Registration overload that sends a typed request object to the same path as the JSON
     * overload, and emits a SuccessEntity instead of a Boolean.
     */
    @Override
    public Observable<SuccessEntity> magentoRegisterUserEntity(
            final RequestMagentoRegister requestMagentoRegister,
            final BaseJsonParser<? extends GalriRioType> responseJsonParser) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<SuccessEntity>>() {
                    @Override
                    public Observable<SuccessEntity> call(String serverType) {
                        return doMagentoRegisterRequest(requestMagentoRegister, serverType);
                    }
                });
    }

    /**
     * Deferred with Observable.create. ApiConnection maps the reply to
     * ResponseMagentoCreateAccount, and an error block in it is emitted as a JSONException with
     * the server's message.
     */
    final Observable<SuccessEntity> doMagentoRegisterRequest(final RequestMagentoRegister requestMagentoRegister,
            final String serverType) {
        if (isThereInternetConnection()) {
            return Observable.create(new Observable.OnSubscribe<SuccessEntity>() {
                @Override
                public void call(Subscriber<? super SuccessEntity> subscriber) {
                    try {
                        String apiBaseUrl = getApiBaseUrl(serverType);
                        String url = apiBaseUrl + "/mobileweb/ecomm/registercustomer";
                        ApiConnection apiConnection = ApiConnection.createConnection(url);
                        ResponseMagentoCreateAccount response = apiConnection.doPostRequestForBody(requestMagentoRegister, ResponseMagentoCreateAccount.class);
                        if (response.getError() != null) {
                            subscriber.onError(new JSONException(response.getError().getMessage()));
                        } else {
                            NetSuccess netSuccess = response.getSuccess();
                            // When the reply has no success block, null is emitted as the value;
                            // RxJava 1 lets null through onNext, so subscribers must accept it.
                            // Otherwise the block is transformed into the domain SuccessEntity.
                            subscriber.onNext(netSuccess == null ? null : netSuccess.transform());
                            subscriber.onCompleted();
                        }
                    } catch (SocketTimeoutException | ConnectTimeoutException e) {
                        e.printStackTrace();
                        subscriber.onError(new NetworkTimeOutException());
                    } catch (IOException e) {
                        e.printStackTrace();
                        subscriber.onError(new ServerErrorException());
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }
                }
            });
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public login entry that takes a raw JSON body. The supplied parser is not passed on, because
     * the helper decodes the reply with Gson.
     */
    @Override
    public Observable<UserAndAddressResponseData> loginUserEntity(
            final String jsonBody,
            final BaseJsonParser<? extends GalriRioType> responseJsonParser) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<UserAndAddressResponseData>>() {
                    @Override
                    public Observable<UserAndAddressResponseData> call(String serverType) {
                        return doLoginUserEntityFromJson(jsonBody, serverType);
                    }
                });
    }

    /**
     * POSTs the JSON body to <base>/mobileweb/rest/account/customerlogin, decodes the reply with
     * Gson into ResponseLogin, and repackages its user entity and address list into a
     * UserAndAddressResponseData. A reported error becomes a JSONException carrying the server's
     * message.
     */
    final Observable<UserAndAddressResponseData> doLoginUserEntityFromJson(String jsonBody, String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/rest/account/customerlogin";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                String responseEntities = apiConnection.doPostRequestForBody(jsonBody);
                if (responseEntities == null) {
                    throw new ServerErrorException();
                }
                // A new Gson instance is created for each call. Gson fills ResponseLogin from the
                // JSON by field name and leaves absent object fields null.
                ResponseLogin responseLogin = new Gson().fromJson(responseEntities, ResponseLogin.class);
                if (responseLogin.getError() != null) {
                    observable = Observable.error(new JSONException(responseLogin.getError().getMessage()));
                } else {
                    // Only the account and the addresses are copied over. Nothing else from the
                    // login reply reaches the caller.
                    UserAndAddressResponseData responseEntity = new UserAndAddressResponseData();
                    responseEntity.setAccount(responseLogin.getUserEntity());
                    responseEntity.setAddresses(responseLogin.getAddress());
                    observable = Observable.just(responseEntity);
                }
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Typed login overload. It goes to the same endpoint as the JSON overload, but ApiConnection
     * builds the body and maps the reply.
     */
    @Override
    public Observable<UserAndAddressResponseData> loginUserEntity(
            final RequestLogin requestLogin,
            final BaseJsonParser<? extends GalriRioType> responseJsonParser) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<UserAndAddressResponseData>>() {
                    @Override
                    public Observable<UserAndAddressResponseData> call(String serverType) {
                        return doLoginUserEntity(requestLogin, serverType);
                    }
                });
    }

    /**
     * Maps the reply to ResponseLogin2 and, in addition to the account and addresses, copies its
     * success block into the result. A reported error becomes a JSONException with the server's
     * message.
     */
    final Observable<UserAndAddressResponseData> doLoginUserEntity(RequestLogin requestLogin, String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/rest/account/customerlogin";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseLogin2 responseLogin2 = apiConnection.doPostRequestForBody(requestLogin, ResponseLogin2.class);
                // There is no null check before getError(). A null reply throws
                // NullPointerException, which the last catch clause emits unchanged.
                if (responseLogin2.getError() != null) {
                    observable = Observable.error(new JSONException(responseLogin2.getError().getMessage()));
                } else {
                    UserAndAddressResponseData responseEntity = new UserAndAddressResponseData();
                    responseEntity.setAccount(responseLogin2.getUserEntity());
                    responseEntity.setAddresses(responseLogin2.getAddress());
                    responseEntity.setSuccessEntity(responseLogin2.getSuccessEntity());
                    observable = Observable.just(responseEntity);
                }
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for fetching an address list. The caller supplies the path below
     * /mobileweb/rest, including any query string.
     */
    @Override
    public Observable<AddressListResponseData> getAddressListEntity(
            final String headerParams,
            final BaseJsonParser<? extends GalriRioType> responseJsonParser) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<AddressListResponseData>>() {
                    @Override
                    public Observable<AddressListResponseData> call(String serverType) {
                        return doGetAddressListEntity(headerParams, serverType);
                    }
                });
    }

    /**
     * Sends a GET to <base>/mobileweb/rest followed directly by headerParams, with no separator
     * added. The argument must therefore begin with "/": for "/a/b" the request goes to
     * <base>/mobileweb/rest/a/b. The reply is decoded with Gson into ResponseAddresses.
     */
    final Observable<AddressListResponseData> doGetAddressListEntity(String headerParams, String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/rest" + headerParams;
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                String responseEntities = apiConnection.doGetRequestForBody();
                ResponseAddresses responseLogin = new Gson().fromJson(responseEntities, ResponseAddresses.class);
                // A reported error becomes a JSONException carrying the server's message, returned
                // as an already-failed observable.
                if (responseLogin.getError() != null) {
                    observable = Observable.error(new JSONException(responseLogin.getError().getMessage()));
                } else {
                    if (responseEntities == null) {
                        throw new ServerErrorException();
                    }
                    // Only the address list is carried into the result; the rest of the reply is
                    // dropped.
                    AddressListResponseData responseEntity = new AddressListResponseData();
                    responseEntity.setAddresses(responseLogin.getAddress());
                    observable = Observable.just(responseEntity);
                }
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for one kind of order history, parsed by the caller's parser.
     */
    @Override
    public Observable<MangentoOrderHistoryResponseData> getMagentoOrderList(
            final String jsonBody,
            final BaseJsonParser<? extends GalriRioType> responseJsonParser) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<MangentoOrderHistoryResponseData>>() {
                    @Override
                    public Observable<MangentoOrderHistoryResponseData> call(String serverType) {
                        return doGetMagentoOrderList(jsonBody, (BaseJsonParser) responseJsonParser, serverType);
                    }
                });
    }

    /**
     * POSTs the JSON body to <base>/mobileweb/ecomm/orderlist and parses the text with
     * JmJSONParser.consume. The result is cast to MangentoOrderHistoryResponseData, so the parser
     * must produce that type, and it is emitted without any error check.
     */
    final Observable<MangentoOrderHistoryResponseData> doGetMagentoOrderList(
            String jsonBody,
            BaseJsonParser responseJsonParser,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/ecomm/orderlist";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                String responseEntities = apiConnection.doPostRequestForBody(jsonBody);
                if (responseEntities == null) {
                    throw new ServerErrorException();
                }
                MangentoOrderHistoryResponseData responseEntity =
                        (MangentoOrderHistoryResponseData) JmJSONParser.consume(responseJsonParser, responseEntities);
                observable = Observable.just(responseEntity);
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for the other order history. It shares the shape of getMagentoOrderList but
     * uses a different endpoint and result type.
     */
    @Override
    public Observable<GalririoOrderHistoryResponseData> getGalririoOrderList(
            final String jsonBody,
            final BaseJsonParser<? extends GalriRioType> responseJsonParser) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<GalririoOrderHistoryResponseData>>() {
                    @Override
                    public Observable<GalririoOrderHistoryResponseData> call(String serverType) {
                        return doGetGalririoOrderList(jsonBody, (BaseJsonParser) responseJsonParser, serverType);
                    }
                });
    }

    /**
     * POSTs to <base>/mobileweb/rest/productordering/get and emits the consumed reply cast to
     * GalririoOrderHistoryResponseData. Only a null body is treated as an error here.
     */
    final Observable<GalririoOrderHistoryResponseData> doGetGalririoOrderList(
            String jsonBody,
            BaseJsonParser responseJsonParser,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/rest/productordering/get";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                String responseEntities = apiConnection.doPostRequestForBody(jsonBody);
                if (responseEntities == null) {
                    throw new ServerErrorException();
                }
                GalririoOrderHistoryResponseData responseEntity =
                        (GalririoOrderHistoryResponseData) JmJSONParser.consume(responseJsonParser, responseEntities);
                observable = Observable.just(responseEntity);
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for the details of a single order.
     */
    @Override
    public Observable<OrderDetailsResponseData> getOrderDetails(
            final String jsonBody,
            final BaseJsonParser<? extends GalriRioType> responseJsonParser) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<OrderDetailsResponseData>>() {
                    @Override
                    public Observable<OrderDetailsResponseData> call(String serverType) {
                        return doGetOrderDetails(jsonBody, (BaseJsonParser) responseJsonParser, serverType);
                    }
                });
    }

    /**
     * POSTs the JSON body to <base>/mobileweb/ecomm/orderinfo and emits the consumed reply as
     * OrderDetailsResponseData. Error content inside the reply is left for the caller to examine.
     */
    final Observable<OrderDetailsResponseData> doGetOrderDetails(
            String jsonBody,
            BaseJsonParser responseJsonParser,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/ecomm/orderinfo";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                String responseEntities = apiConnection.doPostRequestForBody(jsonBody);
                if (responseEntities == null) {
                    throw new ServerErrorException();
                }
                OrderDetailsResponseData responseEntity =
                        (OrderDetailsResponseData) JmJSONParser.consume(responseJsonParser, responseEntities);
                observable = Observable.just(responseEntity);
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for sending a customer enquiry.
     */
    @Override
    public Observable<Boolean> submitCustomerEnquiry(final RequestCustomerEnquiry requestCustomerEnquiry) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String serverType) {
                        return doSubmitCustomerEnquiry(requestCustomerEnquiry, serverType);
                    }
                });
    }

    /**
     * POSTs the enquiry to <base>/mobileweb/rest/enquiry/submit. A failure reported by the server
     * does not produce an error emission here; it only turns the emitted value into false.
     */
    final Observable<Boolean> doSubmitCustomerEnquiry(RequestCustomerEnquiry requestCustomerEnquiry, String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/rest/enquiry/submit";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseCustomerEnquiry responseCustomerEnquiry = apiConnection.doPostRequestForBody(requestCustomerEnquiry, ResponseCustomerEnquiry.class);
                // Emits true when the reply reports no error and false when it does. A null reply
                // makes hasError() throw, and that exception is emitted unchanged.
                observable = Observable.just(!responseCustomerEnquiry.hasError());
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for creating an address for the given user. It emits the new address's
     * identifier as a string.
     */
    @Override
    public Observable<String> createAddressEntity(final UserData userData,
            final String jsonBody,
            final BaseJsonParser<? extends GalriRioType> responseJsonParser) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String serverType) {
                        return doCreateAddressEntity(userData, jsonBody, (BaseJsonParser) responseJsonParser, serverType);
                    }
                });
    }

    /**
     * POSTs the JSON body to the user's newaddress path and consumes the reply into
     * AddressResponseData. The identifier the server chose is returned in string form.
     */
    final Observable<String> doCreateAddressEntity(UserData userData,
            String jsonBody,
            BaseJsonParser responseJsonParser,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                // The %s is filled with the user's id below. For id 42 the path becomes
                // .../myaccount/42/addresses/newaddress.
                String url = getApiBaseUrl(serverType)
                        + "/mobileweb/rest/account/restricted/myaccount/%s/addresses/newaddress";
                ApiConnection apiConnection =
                        ApiConnection.createConnection(String.format(url, userData.getId()));
                String responseEntities = apiConnection.doPostRequestForBody(jsonBody);
                if (responseEntities == null) {
                    throw new ServerErrorException();
                }
                AddressResponseData entity =
                        (AddressResponseData) JmJSONParser.consume(responseJsonParser, responseEntities);
                // The reply can identify the address by a numeric id or by a string id, and -1
                // marks the numeric one as absent. For addressId 17 the result is "17"; for -1 it
                // is whatever getJmId() holds.
                if (entity.getAddressId() != -1) {
                    observable = Observable.just(String.valueOf(entity.getAddressId()));
                } else {
                    observable = Observable.just(entity.getJmId());
                }
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for deleting an address. The user id in the URL comes from customerId, not from
     * userData; the helper receives it as userId.
     */
    @Override
    public Observable<Boolean> deleteAddressEntity(final UserData userData,
            final String appKey,
            final String deviceKey,
            final String ticket,
            final String customerId,
            final String addressId,
            final BaseJsonParser<? extends GalriRioType> responseJsonParser) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String serverType) {
                        return doDeleteAddressEntity(customerId, appKey, deviceKey, ticket, addressId,
                                (BaseJsonParser) responseJsonParser, serverType);
                    }
                });
    }

    /**
     * Sends a DELETE to the user's address collection, with every identifier in the query string.
     * The reply is consumed into AddressResponseData, and the result reports whether the reply
     * still names an address.
     */
    final Observable<Boolean> doDeleteAddressEntity(String userId,
            String appKey,
            String deviceKey,
            String ticket,
            String addressId,
            BaseJsonParser responseJsonParser,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType)
                        + "/mobileweb/rest/account/restricted/myaccount/%s/addresses?appKey=%s&deviceKey=%s&ticket=%s&customerId=%s&addressId=%s";
                // userId fills both the path segment and the customerId parameter, so format
                // receives six arguments for its six %s slots. The values are inserted as given,
                // with no URL encoding.
                url = String.format(url, userId, appKey, deviceKey, ticket, userId, addressId);
                Log.e(getClass().getName(), "deleteAddressEntity => " + addressId);
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                String responseEntities = apiConnection.doDeleteRequestForBody("");
                if (responseEntities == null) {
                    throw new ServerErrorException();
                }
                AddressResponseData deleteAddressResponseData =
                        (AddressResponseData) JmJSONParser.consume(responseJsonParser, responseEntities);
                // Success means the reply names an address: a non-empty string id, or a numeric id
                // of 0 or more. addressId 0 with an empty jmId gives true; addressId -1 with an
                // empty or null jmId gives false.
                observable = Observable.just(
                        !TextUtils.isEmpty(deleteAddressResponseData.getJmId())
                                || deleteAddressResponseData.getAddressId() > -1);
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for editing the user's profile. Only the user data and the typed request reach
     * the helper.
     */
    @Override
    public Observable<Boolean> editUserProfile(final AppEntityData appEntityData,
            final UserData userData,
            final RequestEditUserProfile requestEditUserProfile,
            final BaseJsonParser<? extends GalriRioType> responseJsonParser) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String serverType) {
                        return doEditUserProfile(userData, requestEditUserProfile, serverType);
                    }
                });
    }

    /**
     * POSTs the edit to .../myaccount/{id}/info, with the user's id filled into the path, and
     * emits a Boolean instead of the reply.
     */
    final Observable<Boolean> doEditUserProfile(UserData userData,
            RequestEditUserProfile requestEditUserProfile,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType)
                        + "/mobileweb/rest/account/restricted/myaccount/%s/info";
                ApiConnection apiConnection =
                        ApiConnection.createConnection(String.format(url, userData.getId()));
                ResponseEditUserProfile responseEditUserProfile =
                        apiConnection.doPostRequestForBody(requestEditUserProfile, ResponseEditUserProfile.class);
                // A null reply, or one carrying an edit-profile error, yields false rather than an
                // error emission. Only transport failures and exceptions become errors.
                if (responseEditUserProfile != null && responseEditUserProfile.getEditProfileError() == null) {
                    observable = Observable.just(true);
                } else {
                    observable = Observable.just(false);
                }
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for reading the user's profile from the server.
     */
    @Override
    public Observable<UserData> getUserProfile(final UserData userData,
            final RequestGetUserProfile requestEditUserProfile) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<UserData>>() {
                    @Override
                    public Observable<UserData> call(String serverType) {
                        return doGetUserProfile(userData, requestEditUserProfile, serverType);
                    }
                });
    }

    /**
     * POSTs the request to .../myaccount/{id}/profile and emits the user entity taken from the
     * reply.
     */
    final Observable<UserData> doGetUserProfile(UserData userData,
            RequestGetUserProfile requestEditUserProfile,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType)
                        + "/mobileweb/rest/account/restricted/myaccount/%s/profile";
                ApiConnection apiConnection =
                        ApiConnection.createConnection(String.format(url, userData.getId()));
                ResponseGetUserProfile responseGetUserProfile =
                        apiConnection.doPostRequestForBody(requestEditUserProfile, ResponseGetUserProfile.class);
                if (responseGetUserProfile != null) {
                    observable = Observable.just(responseGetUserProfile.getUserEntity());
                } else {
                    // A null reply emits null as the value, which RxJava 1 permits, so subscribers
                    // must handle a null UserData.
                    observable = Observable.just(null);
                }
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for changing the password. Only the user data and the JSON body reach the
     * helper.
     */
    @Override
    public Observable<ChangePasswordResponseData> changePassword(final AppEntityData appEntityData,
            final UserData userData, final String jsonBody,
            final BaseJsonParser<? extends GalriRioType> responseJsonParser) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<ChangePasswordResponseData>>() {
                    @Override
                    public Observable<ChangePasswordResponseData> call(String serverType) {
                        return doChangePassword(userData, jsonBody, (BaseJsonParser) responseJsonParser, serverType);
                    }
                });
    }

    /**
     * Sends the JSON body with PUT rather than POST to .../myaccount/{id}/password. The reply is
     * parsed with JmJSONParser.parse and emitted as it is, so the caller must look inside it for a
     * failure reported by the server.
     */
    final Observable<ChangePasswordResponseData> doChangePassword(
            UserData userData,
            String jsonBody,
            BaseJsonParser responseJsonParser,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType)
                        + "/mobileweb/rest/account/restricted/myaccount/%s/password";
                ApiConnection apiConnection =
                        ApiConnection.createConnection(String.format(url, userData.getId()));
                String responseEntities = apiConnection.doPutRequestForBody(jsonBody);
                if (responseEntities == null) {
                    throw new ServerErrorException();
                }
                ChangePasswordResponseData responseEntity =
                        (ChangePasswordResponseData) JmJSONParser.parse(responseJsonParser, responseEntities);
                observable = Observable.just(responseEntity);
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for a password reset request sent as raw JSON.
     */
    @Override
    public Observable<ForgotPasswordResponseData> forgotPassword(final AppEntityData appEntityData,
            final String jsonBody,
            final BaseJsonParser<? extends GalriRioType> responseJsonParser) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<ForgotPasswordResponseData>>() {
                    @Override
                    public Observable<ForgotPasswordResponseData> call(String serverType) {
                        return doForgotPassword(jsonBody, (BaseJsonParser) responseJsonParser, serverType);
                    }
                });
    }

    /**
     * POSTs the JSON body to <base>/mobileweb/rest/account/forgotpassword, the same path
     * magentoSubmitForgotPassword uses, and emits the parsed ForgotPasswordResponseData without an
     * error check.
     */
    final Observable<ForgotPasswordResponseData> doForgotPassword(
            String jsonBody,
            BaseJsonParser responseJsonParser,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType)
                        + "/mobileweb/rest/account/forgotpassword";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                String responseEntities = apiConnection.doPostRequestForBody(jsonBody);
                if (responseEntities == null) {
                    throw new ServerErrorException();
                }
                ForgotPasswordResponseData responseEntity =
                        (ForgotPasswordResponseData) JmJSONParser.parse(responseJsonParser, responseEntities);
                observable = Observable.just(responseEntity);
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for starting the Twitter OAuth flow. It waits for the stored server type, but
     * the value plays no role in the Twitter calls.
     */
    @Override
    public Observable<String> getTwitterAuthUrl(final twitter4j.Twitter twitter) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String serverType) {
                        return doGetTwitterAuthUrl(twitter, serverType);
                    }
                });
    }

    /**
     * Asks Twitter through twitter4j for an OAuth request token with the given callback URL and
     * emits that token's authorization URL. twitter4j keeps the request token inside the Twitter
     * instance, so the later access-token call must use the same instance.
     */
    final Observable<String> doGetTwitterAuthUrl(twitter4j.Twitter twitter, String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                RequestToken requestToken =
                        twitter.getOAuthRequestToken("http://something.some");
                String authUrl = requestToken.getAuthorizationURL();
                observable = Observable.just(authUrl);
                return observable;
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for the second step of the Twitter flow: turning the verifier into an access
     * token.
     */
    @Override
    public Observable<AccessToken> getTwitterAccessToken(
            final twitter4j.Twitter twitter,
            final String oauthVerifier) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<AccessToken>>() {
                    @Override
                    public Observable<AccessToken> call(String serverType) {
                        return doGetTwitterAccessToken(twitter, oauthVerifier, serverType);
                    }
                });
    }

    /**
     * Exchanges the verifier for an access token using the request token that the same Twitter
     * instance kept from doGetTwitterAuthUrl. The token is emitted as it is.
     */
    final Observable<AccessToken> doGetTwitterAccessToken(
            twitter4j.Twitter twitter,
            String oauthVerifier,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                AccessToken token = twitter.getOAuthAccessToken(oauthVerifier);
                observable = Observable.just(token);
                return observable;
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for reading the authenticated user's Twitter profile.
     */
    @Override
    public Observable<User> getTwitterUserInfo(final twitter4j.Twitter twitter) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<User>>() {
                    @Override
                    public Observable<User> call(String serverType) {
                        return doGetTwitterUserInfo(twitter, serverType);
                    }
                });
    }

    /**
     * Looks up the authenticated account by its screen name. The instance must already hold an
     * access token, otherwise getScreenName throws and that exception is emitted.
     */
    final Observable<User> doGetTwitterUserInfo(twitter4j.Twitter twitter, String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                User user = twitter.showUser(twitter.getScreenName());
                observable = Observable.just(user);
                return observable;
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Runs the token exchange and the profile lookup in one deferred step without reading the
     * stored server type. The result is a UserData of type "twitter" that holds the access token,
     * the numeric Twitter id as username and the display name as first name. Password, last name,
     * email and mobile are set to empty strings.
     */
    @Override
    public Observable<UserData> getTwitterUserInfo(final twitter4j.Twitter twitter, final String oauthVerifier) {
        return Observable.create(new Observable.OnSubscribe<UserData>() {
            @Override
            public void call(Subscriber<? super UserData> subscriber) {
                if (isThereInternetConnection()) {
                    try {
                        AccessToken token = twitter.getOAuthAccessToken(oauthVerifier);
                        Log.e(getClass().getName(), "token => " + token.getUserId());
                        // The profile is looked up by the numeric id from the access token, which
                        // avoids a separate screen-name request.
                        User user = twitter.showUser(token.getUserId());
                        UserData userData = new UserData();
                        userData.setAccessToken(token.getToken());
                        userData.setUsername(String.valueOf(user.getId()));
                        userData.setPassword("");
                        userData.setFirstName(user.getName());
                        userData.setLastName("");
                        userData.setEmailAddress("");
                        userData.setMobile("");
                        userData.setType("twitter");
                        subscriber.onNext(userData);
                        subscriber.onCompleted();
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }
                } else {
                    subscriber.onError(new NoInternetException());
                }
            }
        });
    }

    /**
     * Public entry for exchanging a PayPal authorization code. The helper takes its arguments in a
     * different order: code first, then client id and secret.
     */
    @Override
    public Observable<String> sendPayPalAuthorization(
            final String clientID,
            final String secretKey,
            final String authorization_code) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String serverType) {
                        return doSendPayPalAuthorization(authorization_code, clientID, secretKey, serverType);
                    }
                });
    }

    /**
     * Exchanges a PayPal authorization code for tokens by POSTing an OAuth2 authorization_code
     * grant to /v1/oauth2/token on the sandbox host, which is passed through atServer. The raw
     * reply text is emitted so that getPayPalAccountInfo can parse it.
     */
    final Observable<String> doSendPayPalAuthorization(
            String authorization_code,
            String clientID,
            String secretKey,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                final String CONFIG_ENVIRONMENT = atServer("https://api.sandbox.paypal.com");
                String accessToken = CONFIG_ENVIRONMENT + "/v1/oauth2/token";
                ApiConnection apiConnection = ApiConnection.createConnection(accessToken);
                // The four form fields are grant_type, response_type, redirect_uri and code. The
                // redirect URI is the out-of-band URN of OAuth 2.0. The client id and secret go to
                // doAuthPostRequest together with these fields.
                BasicNameValuePair grantType = new BasicNameValuePair("grant_type", "authorization_code");
                BasicNameValuePair responseType = new BasicNameValuePair("response_type", "token");
                BasicNameValuePair redirectUri = new BasicNameValuePair("redirect_uri", "urn:ietf:wg:oauth:2.0:oob");
                BasicNameValuePair authorizationType = new BasicNameValuePair("code", authorization_code);
                String response = apiConnection.doAuthPostRequest(clientID, secretKey, grantType, responseType, redirectUri, authorizationType);
                observable = Observable.just(response);
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for reading PayPal account details from the text that sendPayPalAuthorization
     * emitted.
     */
    @Override
    public Observable<String[]> getPayPalAccountInfo(final String payPalAuth) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<String[]>>() {
                    @Override
                    public Observable<String[]> call(String serverType) {
                        return doGetPayPalAccountInfo(payPalAuth, serverType);
                    }
                });
    }

    /**
     * Parses the token reply with org.json and emits a two-element array. If access_token is
     * present and not null, element 0 is the token and element 1 is the OpenID Connect userinfo
     * reply fetched with it. Otherwise element 0 holds a fixed message and element 1 stays null.
     * Text that is not JSON throws JSONException, which is emitted unchanged.
     */
    final Observable<String[]> doGetPayPalAccountInfo(String payPalAuth, String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                final String CONFIG_ENVIRONMENT = atServer("https://api.sandbox.paypal.com");
                JSONObject paypalResponse = new JSONObject(payPalAuth);
                String[] payPalAccount = new String[2];
                // isNull is true both for a missing key and for an explicit JSON null, so either
                // case takes the fallback branch.
                if (!paypalResponse.isNull("access_token")) {
                    payPalAccount[0] = paypalResponse.getString("access_token");
                    String url = CONFIG_ENVIRONMENT + "/v1/identity/openidconnect/userinfo/?schema=openid";
                    ApiConnection aut = ApiConnection.createConnection(url);
                    // The access token authenticates the GET to the userinfo endpoint, and the raw
                    // reply text is stored as element 1.
                    payPalAccount[1] = aut.doPayPalGetAccountInfo(payPalAccount[0]);
                    System.out.println("PayPal account info ----> " + payPalAccount[1]);
                    observable = Observable.just(payPalAccount);
                } else {
                    payPalAccount[0] = "Could not get PayPal Access Token";
                    observable = Observable.just(payPalAccount);
                }
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for the list of treatments in the barber booking flow. Only the JSON body and
     * the parser reach the helper.
     */
    @Override
    public Observable<List<TreatmentData>> getTreatment(final AppEntityData appEntityData, final String jsonBody,
                                                        final BaseJsonParser<? extends GalriRioType> responseJsonParser) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<List<TreatmentData>>>() {
                    @Override
                    public Observable<List<TreatmentData>> call(String serverType) {
                        return doGetTreatment(jsonBody, (BaseJsonParser) responseJsonParser, serverType);
                    }
                });
    }

    /**
     * POSTs the JSON body to <base>/mobileweb/rest/barberbooking/gettreatments, parses it with
     * JmJSONParser.parse and emits only the treatment list from the reply.
     */
    final Observable<List<TreatmentData>> doGetTreatment(
            String jsonBody,
            BaseJsonParser responseJsonParser,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType)
                        + "/mobileweb/rest/barberbooking/gettreatments";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                String responseEntities = apiConnection.doPostRequestForBody(jsonBody);
                if (responseEntities == null) {
                    throw new ServerErrorException();
                }
                GetTreatmentResponseData responseEntity =
                        (GetTreatmentResponseData) JmJSONParser.parse(responseJsonParser, responseEntities);
                observable = Observable.just(responseEntity.getTreatments());
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for the list of barbers in the booking flow.
     */
    @Override
    public Observable<List<BarberData>> getBarber(final AppEntityData appEntityData, final String jsonBody,
                                                        final BaseJsonParser<? extends GalriRioType> responseJsonParser) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<List<BarberData>>>() {
                    @Override
                    public Observable<List<BarberData>> call(String serverType) {
                        return doGetBarber(jsonBody, (BaseJsonParser) responseJsonParser, serverType);
                    }
                });
    }

    /**
     * POSTs to <base>/mobileweb/rest/barberbooking/getbarbers and emits only the list of barbers
     * from the parsed GetBarberResponseData.
     */
    final Observable<List<BarberData>> doGetBarber(
            String jsonBody,
            BaseJsonParser responseJsonParser,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType)
                        + "/mobileweb/rest/barberbooking/getbarbers";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                String responseEntities = apiConnection.doPostRequestForBody(jsonBody);
                if (responseEntities == null) {
                    throw new ServerErrorException();
                }
                GetBarberResponseData responseEntity =
                        (GetBarberResponseData) JmJSONParser.parse(responseJsonParser, responseEntities);
                observable = Observable.just(responseEntity.getBarbers());
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for the dates offered by the booking flow, returned as plain strings.
     */
    @Override
    public Observable<List<String>> getDate(final AppEntityData appEntityData, final String jsonBody,
                                            final BaseJsonParser<? extends GalriRioType> responseJsonParser) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<List<String>>>() {
                    @Override
                    public Observable<List<String>> call(String serverType) {
                        return doGetDate(jsonBody, (BaseJsonParser) responseJsonParser, serverType);
                    }
                });
    }

    /**
     * POSTs to <base>/mobileweb/rest/barberbooking/getdates and emits the dates list of the parsed
     * reply, in the order the server gives.
     */
    final Observable<List<String>> doGetDate(
            String jsonBody,
            BaseJsonParser responseJsonParser,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType)
                        + "/mobileweb/rest/barberbooking/getdates";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                String responseEntities = apiConnection.doPostRequestForBody(jsonBody);
                if (responseEntities == null) {
                    throw new ServerErrorException();
                }
                GetDateResponseData responseEntity =
                        (GetDateResponseData) JmJSONParser.parse(responseJsonParser, responseEntities);
                observable = Observable.just(responseEntity.getDates());
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for the time slots in the booking flow.
     */
    @Override
    public Observable<List<SlotData>> getSlot(final AppEntityData appEntityData, final String jsonBody,
                                              final BaseJsonParser<? extends GalriRioType> responseJsonParser) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<List<SlotData>>>() {
                    @Override
                    public Observable<List<SlotData>> call(String serverType) {
                        return doGetSlot(jsonBody, (BaseJsonParser) responseJsonParser, serverType);
                    }
                });
    }

    /**
     * POSTs to <base>/mobileweb/rest/barberbooking/getslots and emits the slot list of the parsed
     * GetSlotResponseData.
     */
    final Observable<List<SlotData>> doGetSlot(
            String jsonBody,
            BaseJsonParser responseJsonParser,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType)
                        + "/mobileweb/rest/barberbooking/getslots";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                String responseEntities = apiConnection.doPostRequestForBody(jsonBody);
                if (responseEntities == null) {
                    throw new ServerErrorException();
                }
                GetSlotResponseData responseEntity =
                        (GetSlotResponseData) JmJSONParser.parse(responseJsonParser, responseEntities);
                observable = Observable.just(responseEntity.getSlots());
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for booking an appointment. It emits the appointment id the server assigned.
     */
    @Override
    public Observable<String> newAppointment(final AppEntityData appEntityData, final String jsonBody,
                                             final BaseJsonParser<? extends GalriRioType> responseJsonParser) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String serverType) {
                        return doNewAppointment(jsonBody, (BaseJsonParser) responseJsonParser, serverType);
                    }
                });
    }

    /**
     * POSTs the booking to <base>/mobileweb/rest/barberbooking/book and emits only the appointment
     * id from the parsed reply. A reply without an id emits whatever getAppointmentId returns.
     */
    final Observable<String> doNewAppointment(
            String jsonBody,
            BaseJsonParser responseJsonParser,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType)
                        + "/mobileweb/rest/barberbooking/book";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                String responseEntities = apiConnection.doPostRequestForBody(jsonBody);
                if (responseEntities == null) {
                    throw new ServerErrorException();
                }
                NewAppointmentResponseData responseEntity =
                        (NewAppointmentResponseData) JmJSONParser.parse(responseJsonParser, responseEntities);
                observable = Observable.just(responseEntity.getAppointmentId());
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for requesting a merchant signature from one of three payment backends, chosen
     * by paymentMethodType.
     */
    @Override
    public Observable<MerchantSignatureResponseData> retrievePaymentSignature(
            final int paymentMethodType,
            final String jsonBody,
            final BaseJsonParser<? extends GalriRioType> responseJsonParser) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<MerchantSignatureResponseData>>() {
                    @Override
                    public Observable<MerchantSignatureResponseData> call(String serverType) {
                        return doRetrievePaymentSignature(paymentMethodType, jsonBody, (BaseJsonParser) responseJsonParser, serverType);
                    }
                });
    }

    /**
     * Picks the signature endpoint from paymentMethodType, POSTs the JSON body there and parses
     * the reply into MerchantSignatureResponseData. The result is emitted only when it parsed and
     * carries no positive error code.
     */
    final Observable<MerchantSignatureResponseData> doRetrievePaymentSignature(
            int paymentMethodType,
            String jsonBody,
            BaseJsonParser responseParser,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType);
                // Types 1 and 2 call requestPaymentSignature and type 3 calls
                // requestMerchantSignature, each under its own segment of /mobileweb/rest. Any
                // other value leaves the bare base URL, and the request is sent there.
                switch (paymentMethodType) {
                    case 1:
                        url += "/mobileweb/rest/adyen/requestPaymentSignature";
                        break;
                    case 2:
                        url += "/mobileweb/rest/icepay/requestPaymentSignature";
                        break;
                    case 3:
                        url += "/mobileweb/rest/asiapay/requestMerchantSignature";
                        break;
                }
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                String responseStr = apiConnection.doPostRequestForBody(jsonBody);
                MerchantSignatureResponseData response =
                        (MerchantSignatureResponseData) JmJSONParser.parse(responseParser, responseStr);
                // A null parse result and an error with a positive code both raise
                // PaymentSignatureRequestFailException. An error block with code 0 or below counts
                // as success, and the response is emitted.
                if (response == null) {
                    throw new PaymentSignatureRequestFailException("Merchant signature invalid response");
                } else if (response.getError() != null && response.getError().getCode() > 0) {
                    throw new PaymentSignatureRequestFailException(response.getError().getMessage());
                }
                observable = Observable.just(response);
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for fetching a payment client token. The parser is of the generic kind, since
     * it reads a header value rather than a JSON reply.
     */
    @Override
    public Observable<String> retrieveBrainTreeToken(final String jsonBody, final BaseGenericParser baseParser) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String serverType) {
                        return doRetrieveBrainTreeToken(jsonBody, baseParser, serverType);
                    }
                });
    }

    /**
     * POSTs to <base>/mobileweb/rest/braintree/tokens and reads the client token not from the body
     * but from the Location header. The given parser turns the header into the token string. A
     * missing header passes null to the parser.
     */
    final Observable<String> doRetrieveBrainTreeToken(
            String jsonBody,
            BaseGenericParser baseParser,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType)
                        + "/mobileweb/rest/braintree/tokens";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                Response response = apiConnection.doPostRequestForResponse(jsonBody);
                String locationHeader = response.header("Location");
                String clientToken = (String) JmJSONParser.parse(baseParser, locationHeader);
                observable = Observable.just(clientToken);
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for submitting a payment. The reply is turned into a message string.
     */
    @Override
    public Observable<String> brainTreePayment(
            final String jsonBody,
            final BaseJsonParser<String> baseParser) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String serverType) {
                        return doBrainTreePayment(jsonBody, baseParser, serverType);
                    }
                });
    }

    /**
     * POSTs the payment to <base>/mobileweb/rest/braintree/payments and turns the reply into a
     * message with JmJSONParser.parseToString. The message is emitted without any error check, so
     * success and failure both arrive as text.
     */
    final Observable<String> doBrainTreePayment(
            String jsonBody,
            BaseJsonParser baseJsonParser,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType)
                        + "/mobileweb/rest/braintree/payments";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                String responseStr = apiConnection.doPostRequestForBody(jsonBody);
                String message = (String) JmJSONParser.parseToString(baseJsonParser, responseStr);
                observable = Observable.just(message);
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Deferred Google token request for a given account name. Like the Google login, it must be
     * subscribed off the main thread because GoogleAuthUtil.getToken blocks.
     */
    @Override
    public Observable<String> getGPlusAccessToken(final String accountName) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                doGetGPlusAccessToken(accountName, subscriber);
            }
        });
    }

    /**
     * Builds the "oauth2:" scope string with String.format and asks GoogleAuthUtil for a token
     * using the class's own context. The token is emitted as is.
     */
    final void doGetGPlusAccessToken(String accountName, Subscriber<? super String> subscriber) {
        if (isThereInternetConnection()) {
            try {
                final String SCOPES = "https://www.googleapis.com/auth/plus.login https://www.googleapis.com/auth/userinfo.profile https://www.googleapis.com/auth/userinfo.email";
                String token = String.format("oauth2:%s", SCOPES);
                token = GoogleAuthUtil.getToken(RestApiImpl.this.mContext, accountName, token);
                subscriber.onNext(token);
                subscriber.onCompleted();
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                subscriber.onError(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                subscriber.onError(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                subscriber.onError(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        }
    }

    /**
     * Public entry for fetching payment parameters for the /nab/pay endpoint.
     */
    @Override
    public Observable<NabTransactParametersResponseData> getNabTransactParameters(final String jsonBody,
            final BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<NabTransactParametersResponseData>>() {
                    @Override
                    public Observable<NabTransactParametersResponseData> call(String serverType) {
                        return doGetNabTransactParameters(jsonBody, (BaseJsonParser) baseJsonParser, serverType);
                    }
                });
    }

    /**
     * POSTs to <base>/mobileweb/rest/nab/pay and parses the reply into
     * NabTransactParametersResponseData, which is emitted when no non-zero error code is present.
     */
    final Observable<NabTransactParametersResponseData> doGetNabTransactParameters(
            String jsonBody,
            BaseJsonParser baseJsonParser,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/rest/nab/pay";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                String responseStr = apiConnection.doPostRequestForBody(jsonBody);
                NabTransactParametersResponseData message = (NabTransactParametersResponseData) JmJSONParser.parse(baseJsonParser, responseStr);
                // A non-zero error code, negative ones included, is raised as a plain Exception
                // carrying the server's message. Since Exception is not an IOException, it reaches
                // the last catch clause and is emitted as that object.
                if (message.getError() != null && message.getError().getCode() != 0) {
                    throw new Exception(message.getError().getMessage());
                }
                observable = Observable.just(message);
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Deferred geocoding of a free-text address. It does not read the stored server type, because
     * the request goes to the Google geocoding service.
     */
    @Override
    public Observable<LocationData> getLocationFromAddress(final String address, final BaseJsonParser baseJsonParser) {
        return Observable.create(new Observable.OnSubscribe<LocationData>() {
            @Override
            public void call(Subscriber<? super LocationData> subscriber) {
                doGetLocationFromAddress(address, baseJsonParser, subscriber);
            }
        });
    }

    /**
     * Builds the geocoding URL through atServer, sends it as a POST with an empty body and parses
     * the reply with the given parser into LocationData.
     */
    final void doGetLocationFromAddress(String address,
            BaseJsonParser baseJsonParser,
            Subscriber<? super LocationData> subscriber) {
        if (isThereInternetConnection()) {
            try {
                // Only spaces are encoded, as %20; other characters go in as they are. "12 Main
                // St" becomes "12%20Main%20St".
                String url = atServer("http://maps.google.com/maps/api/geocode/json?address=") +
                        address.replaceAll(" ", "%20") + "&sensor=false";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                String responseStr = apiConnection.doPostRequestForBody("");
                LocationData locationData =
                        (LocationData) JmJSONParser.parse(baseJsonParser, responseStr);
                subscriber.onNext(locationData);
                subscriber.onCompleted();
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                subscriber.onError(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                subscriber.onError(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                subscriber.onError(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        } else {
            subscriber.onError(new NoInternetException());
        }
    }

    /**
     * Deferred route lookup between two places. The parser argument is not passed on, because the
     * helper uses LocationDirectionParser.
     */
    @Override
    public Observable<List<String>> getDirection(final String src, final String dst, final BaseJsonParser baseJsonParser) {
        return Observable.create(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(Subscriber<? super List<String>> subscriber) {
                doGetDirection(src, dst, subscriber);
            }
        });
    }

    /**
     * Queries the Google Directions service from src to dst and emits the list of strings that
     * LocationDirectionParser extracts from the JSON reply.
     */
    final void doGetDirection(String src, String dst, Subscriber<? super List<String>> subscriber) {
        if (isThereInternetConnection()) {
            try {
                // Origin of route
                String str_origin = "origin=" + src;
                // Destination of route
                String str_dest = "destination=" + dst;
                // Sensor enabled
                String sensor = "sensor=false";
                // Building the parameters to the web service
                String parameters = str_origin + "&" + str_dest + "&" + sensor;
                // Output format
                String output = "json";
                // Building the url to the web service
                String url = atServer("https://maps.googleapis.com/maps/api/directions/") + output + "?" + parameters;
                // src and dst are inserted without encoding, so any character that is special in a
                // URL has to be encoded by the caller already.
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                // Sent as a POST with an empty body, like the geocoding call.
                String responseStr = apiConnection.doPostRequestForBody("");
                List<String> result = new LocationDirectionParser()
                        .parse(new JSONObject(responseStr));
                subscriber.onNext(result);
                subscriber.onCompleted();
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                subscriber.onError(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                subscriber.onError(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                subscriber.onError(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        } else {
            subscriber.onError(new NoInternetException());
        }
    }

    /**
     * Public entry for registering a push notification id with the backend.
     */
    @Override
    public Observable<String> registerPushNotification(final RequestRegisterPushNotification requestRegisterPushNotification) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String serverType) {
                        return doRegisterPushNotification(requestRegisterPushNotification, serverType);
                    }
                });
    }

    /**
     * POSTs the registration to <base>/mobileweb/rest/registerpushnotification. When the server
     * reports no error it emits the id that was in the request, not a value from the reply.
     */
    final Observable<String> doRegisterPushNotification(final RequestRegisterPushNotification pushNotification,
            final String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/rest/registerpushnotification";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseRegisterPushNotification responseRegisterPushNotification =
                        apiConnection.doPostRequestForBody(pushNotification, ResponseRegisterPushNotification.class);
                boolean requestSuccess = !responseRegisterPushNotification.hasError();
                if (requestSuccess) {
                    observable = Observable.just(pushNotification.getPushNotificationId());
                } else {
                    // A rejected registration emits null as the value rather than an error, so
                    // subscribers must check for null.
                    observable = Observable.just(null);
                }
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Synchronous, unlike the rest of the class. It asks Instance ID for a token for the sender id
     * with the "GCM" scope and no extras. The call blocks and must not run on the main thread. It
     * returns null when the call fails with IOException.
     */
    @Override
    public String getGCMToken(String senderId) {
        String registrationId = null;
        InstanceID instanceID = InstanceID.getInstance(mContext);
        try {
            registrationId = instanceID.getToken(senderId, "GCM", null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return registrationId;
    }

    /**
     * Public entry for submitting a quote built from the cart.
     */
    @Override
    public Observable<SubmitGalririoCartResponseData> submitQuote(final SubmitGalririoCartRequestData submitGalririoCartRequestData) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<SubmitGalririoCartResponseData>>() {
                    @Override
                    public Observable<SubmitGalririoCartResponseData> call(String serverType) {
                        return doSubmitQuote(submitGalririoCartRequestData, serverType);
                    }
                });
    }

    /**
     * POSTs the request to <base>/mobileweb/rest/quote/submit and emits the typed reply once it
     * passes the checks below.
     */
    final Observable<SubmitGalririoCartResponseData> doSubmitQuote(
            final SubmitGalririoCartRequestData submitGalririoCartRequestData, String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/rest/quote/submit";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                SubmitGalririoCartResponseData submitGalririoCartResponseData = apiConnection.doPostRequestForBody(submitGalririoCartRequestData, SubmitGalririoCartResponseData.class);
                // A null reply is a server error. A reply whose error carries a positive code
                // raises SubmitCartException with the server's message. Code 0 or below counts as
                // success.
                if (submitGalririoCartResponseData == null) {
                    throw new ServerErrorException();
                } else if (submitGalririoCartResponseData.getError() != null && submitGalririoCartResponseData.getError().getCode() > 0) {
                    throw new SubmitCartException(submitGalririoCartResponseData.getError().getMessage());
                }
                observable = Observable.just(submitGalririoCartResponseData);
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for changing a quote's status. The reply is typed as an order history.
     */
    @Override
    public Observable<GalririoOrderHistoryResponseData> changeQuoteOrderStatus(final ChangeQuoteStatusRequestData changeQuoteStatusRequestData) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<GalririoOrderHistoryResponseData>>() {
                    @Override
                    public Observable<GalririoOrderHistoryResponseData> call(String serverType) {
                        return doChangeQuoteOrderStatus(changeQuoteStatusRequestData, serverType);
                    }
                });
    }

    /**
     * POSTs the status change to <base>/mobileweb/rest/quote/changestatus. Only a null reply is
     * treated as an error; error content inside the reply goes to the caller.
     */
    final Observable<GalririoOrderHistoryResponseData> doChangeQuoteOrderStatus(
            ChangeQuoteStatusRequestData changeQuoteStatusRequestData, String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/rest/quote/changestatus";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                GalririoOrderHistoryResponseData galririoOrderHistoryResponseData =
                        apiConnection.doPostRequestForBody(changeQuoteStatusRequestData, GalririoOrderHistoryResponseData.class);
                if (galririoOrderHistoryResponseData == null) {
                    throw new ServerErrorException();
                }
                observable = Observable.just(galririoOrderHistoryResponseData);
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for changing an order's status. It takes the same request type as
     * changeQuoteOrderStatus but uses a different endpoint.
     */
    @Override
    public Observable<GalririoOrderHistoryResponseData> changeOrderStatus(final ChangeQuoteStatusRequestData changeQuoteStatusRequestData) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<GalririoOrderHistoryResponseData>>() {
                    @Override
                    public Observable<GalririoOrderHistoryResponseData> call(String serverType) {
                        return doChangeOrderStatus(changeQuoteStatusRequestData, serverType);
                    }
                });
    }

    /**
     * POSTs to <base>/mobileweb/rest/productordering/changestatus. The checks match
     * doChangeQuoteOrderStatus: only a null reply fails.
     */
    final Observable<GalririoOrderHistoryResponseData> doChangeOrderStatus(
            ChangeQuoteStatusRequestData changeQuoteStatusRequestData, String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/rest/productordering/changestatus";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                GalririoOrderHistoryResponseData galririoOrderHistoryResponseData =
                        apiConnection.doPostRequestForBody(changeQuoteStatusRequestData, GalririoOrderHistoryResponseData.class);
                if (galririoOrderHistoryResponseData == null) {
                    throw new ServerErrorException();
                }
                observable = Observable.just(galririoOrderHistoryResponseData);
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for fetching quotes. They are parsed into the same order-history type used for
     * orders.
     */
    @Override
    public Observable<GalririoOrderHistoryResponseData> getQuoteOrder(
            final String jsonBody,
            final BaseJsonParser<? extends GalriRioType> responseJsonParser) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<GalririoOrderHistoryResponseData>>() {
                    @Override
                    public Observable<GalririoOrderHistoryResponseData> call(String serverType) {
                        return doGetQuoteOrder(jsonBody, (BaseJsonParser) responseJsonParser, serverType);
                    }
                });
    }

    /**
     * POSTs the JSON body to <base>/mobileweb/rest/quote/get and emits the consumed reply cast to
     * GalririoOrderHistoryResponseData.
     */
    final Observable<GalririoOrderHistoryResponseData> doGetQuoteOrder(
            String jsonBody,
            BaseJsonParser responseJsonParser,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/rest/quote/get";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                String responseEntities = apiConnection.doPostRequestForBody(jsonBody);
                if (responseEntities == null) {
                    throw new ServerErrorException();
                }
                GalririoOrderHistoryResponseData quoteResponseEntity =
                        (GalririoOrderHistoryResponseData) JmJSONParser.consume(responseJsonParser, responseEntities);
                observable = Observable.just(quoteResponseEntity);
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for reading the customer's wish list.
     */
    @Override
    public Observable<ResponseGetMagentoWishList> getMagentoWishList(final RequestGetMagentoWishList requestEntity) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<ResponseGetMagentoWishList>>() {
                    @Override
                    public Observable<ResponseGetMagentoWishList> call(String serverType) {
                        return doGetMagentoWishList(requestEntity, serverType);
                    }
                });
    }

    /**
     * POSTs to <base>/mobileweb/ecomm/customer/wishlist/get. A reported error becomes
     * ServerErrorException with the server's message; otherwise the whole reply is emitted.
     */
    final Observable<ResponseGetMagentoWishList> doGetMagentoWishList(
            RequestGetMagentoWishList requestEntity,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/ecomm/customer/wishlist/get";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseGetMagentoWishList response = apiConnection.doPostRequestForBody(requestEntity, ResponseGetMagentoWishList.class);
                if (response.hasError()) {
                    observable = Observable.error(new ServerErrorException(response.getError().getMessage()));
                } else {
                    observable = Observable.just(response);
                }
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for adding an item to the wish list.
     */
    @Override
    public Observable<ResponseAddWishListItem> addMagentoWishList(final RequestAddWishListItem requestEntity) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<ResponseAddWishListItem>>() {
                    @Override
                    public Observable<ResponseAddWishListItem> call(String serverType) {
                        return doAddMagentoWishList(requestEntity, serverType);
                    }
                });
    }

    /**
     * POSTs to <base>/mobileweb/ecomm/customer/wishlist/add and emits the typed reply unless
     * hasError reports a failure.
     */
    final Observable<ResponseAddWishListItem> doAddMagentoWishList(
            RequestAddWishListItem requestEntity,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/ecomm/customer/wishlist/add";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseAddWishListItem response = apiConnection.doPostRequestForBody(requestEntity, ResponseAddWishListItem.class);
                if (response.hasError()) {
                    observable = Observable.error(new ServerErrorException(response.getError().getMessage()));
                } else {
                    observable = Observable.just(response);
                }
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for removing a wish-list item. It emits true on success instead of the reply.
     */
    @Override
    public Observable<Boolean> removeMagentoWishListItem(final RequestRemoveMagentoWishListItem requestEntity) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String serverType) {
                        return doRemoveMagentoWishListItem(requestEntity, serverType);
                    }
                });
    }

    /**
     * POSTs to <base>/mobileweb/ecomm/customer/wishlist/remove. It emits true or an error; it
     * never emits false.
     */
    final Observable<Boolean> doRemoveMagentoWishListItem(
            RequestRemoveMagentoWishListItem requestEntity,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/ecomm/customer/wishlist/remove";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseRemoveMagentoWishListItem response = apiConnection.doPostRequestForBody(requestEntity, ResponseRemoveMagentoWishListItem.class);
                if (response.hasError()) {
                    observable = Observable.error(new ServerErrorException(response.getError().getMessage()));
                } else {
                    observable = Observable.just(true);
                }
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for updating a wish-list item.
     */
    @Override
    public Observable<Boolean> updateMagentoWishList(final RequestUpdateWishListItem requestEntity) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String serverType) {
                        return doUpdateMagentoWishList(requestEntity, serverType);
                    }
                });
    }

    /**
     * POSTs to <base>/mobileweb/ecomm/customer/wishlist/update. Like the remove call, it emits
     * true on success and a ServerErrorException with the server's message on a reported error.
     */
    final Observable<Boolean> doUpdateMagentoWishList(
            RequestUpdateWishListItem requestEntity,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/ecomm/customer/wishlist/update";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseUpdateWishListItem response = apiConnection.doPostRequestForBody(requestEntity, ResponseUpdateWishListItem.class);
                if (response.hasError()) {
                    observable = Observable.error(new ServerErrorException(response.getError().getMessage()));
                } else {
                    observable = Observable.just(true);
                }
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for moving one wish-list item into the cart, sent as raw JSON.
     */
    @Override
    public Observable<Boolean> addMagentoWishListItemToCart(final String jsonBody) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String serverType) {
                        return doAddMagentoWishListItemToCart(jsonBody, serverType);
                    }
                });
    }

    /**
     * POSTs the JSON body to <base>/mobileweb/ecomm/customer/wishlist/addtocart and decodes the
     * whole reply with Gson as an ErrorData.
     */
    final Observable<Boolean> doAddMagentoWishListItemToCart(
            String jsonBody,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/ecomm/customer/wishlist/addtocart";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                String responseEntities = apiConnection.doPostRequestForBody(jsonBody);
                if (responseEntities == null) {
                    throw new ServerErrorException();
                }
                ErrorData errorData = new Gson().fromJson(responseEntities, ErrorData.class);
                Boolean removeSuccess = false;
                // The result is true only when the reply decodes and its code is 0. Otherwise it
                // is false, including when Gson returns null for an empty body.
                if (errorData != null && errorData.getCode() == 0) {
                    removeSuccess = true;
                }
                observable = Observable.just(removeSuccess);
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for moving the whole wish list into the cart.
     */
    @Override
    public Observable<Boolean> addAllMagentoWishListItemToCart(final String jsonBody) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String serverType) {
                        return doAddAllMagentoWishListItemToCart(jsonBody, serverType);
                    }
                });
    }

    /**
     * POSTs to <base>/mobileweb/ecomm/customer/wishlist/alltocart. It uses the same ErrorData
     * decoding and code-0 test as the single-item call.
     */
    final Observable<Boolean> doAddAllMagentoWishListItemToCart(
            String jsonBody,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/ecomm/customer/wishlist/alltocart";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                String responseEntities = apiConnection.doPostRequestForBody(jsonBody);
                if (responseEntities == null) {
                    throw new ServerErrorException();
                }
                ErrorData errorData = new Gson().fromJson(responseEntities, ErrorData.class);
                Boolean removeSuccess = false;
                if (errorData != null && errorData.getCode() == 0) {
                    removeSuccess = true;
                }
                observable = Observable.just(removeSuccess);
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for changing the options of a wish-list item.
     */
    @Override
    public Observable<Boolean> updateMagentoWishListOption(final RequestUpdateWishListItemOptions requestEntity) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String serverType) {
                        return doUpdateMagentoWishListOption(requestEntity, serverType);
                    }
                });
    }

    /**
     * POSTs to <base>/mobileweb/ecomm/customer/wishlist/updateoptions and emits true unless the
     * reply reports an error.
     */
    final Observable<Boolean> doUpdateMagentoWishListOption(
            RequestUpdateWishListItemOptions requestEntity,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                Observable observable;
                String url = getApiBaseUrl(serverType) + "/mobileweb/ecomm/customer/wishlist/updateoptions";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseUpdateWishListItemOptions response = apiConnection.doPostRequestForBody(requestEntity, ResponseUpdateWishListItemOptions.class);
                if (response.hasError()) {
                    observable = Observable.error(new ServerErrorException(response.getError().getMessage()));
                } else {
                    observable = Observable.just(true);
                }
                return observable;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for a password reset sent as a typed request.
     */
    @Override
    public Observable<ResponseMagentoForgotPassword> magentoSubmitForgotPassword(final RequestMagentoForgotPassword request) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<ResponseMagentoForgotPassword>>() {
                    @Override
                    public Observable<ResponseMagentoForgotPassword> call(String serverType) {
                        return doMagentoSubmitForgotPassword(request, serverType);
                    }
                });
    }

    /**
     * POSTs to <base>/mobileweb/rest/account/forgotpassword, the same path doForgotPassword uses.
     * The typed reply is emitted whatever it contains, including null or an error block.
     */
    final Observable<ResponseMagentoForgotPassword> doMagentoSubmitForgotPassword(
            RequestMagentoForgotPassword requestMagentoForgotPassword,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                String url = getApiBaseUrl(serverType) + "/mobileweb/rest/account/forgotpassword";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseMagentoForgotPassword responseEntities = apiConnection
                        .doPostRequestForBody(requestMagentoForgotPassword, ResponseMagentoForgotPassword.class);
                return Observable.just(responseEntities);
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for the automatic login link. It waits for the stored server type only to
     * choose the base URL.
     */
    @Override
    public Observable<String> getAutoLoginUrl(final String appKey, final String deviceKey, final String url) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String serverType) {
                        return doGetAutoLoginUrl(appKey, deviceKey, url, serverType);
                    }
                });
    }

    /**
     * Makes no request and needs no connection; it only assembles a URL string. cartUrl is
     * appended without encoding. With appKey A, deviceKey D and cartUrl X the result is
     * <base>/mobileweb/autologin/A/D/?url=X.
     */
    final Observable<String> doGetAutoLoginUrl(String appKey,
            String deviceKey,
            String cartUrl,
            String serverType) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getApiBaseUrl(serverType));
        stringBuilder.append("/mobileweb/autologin/");
        stringBuilder.append(appKey);
        stringBuilder.append("/");
        stringBuilder.append(deviceKey);
        stringBuilder.append("/?url=");
        stringBuilder.append(cartUrl);
        return Observable.just(stringBuilder.toString());
    }

    /**
     * Public entry for reading the current cart. The ticket is optional.
     */
    @Override
    public Observable<ResponseCart> getCart(final String appKey, final String deviceKey, final String ticket) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<ResponseCart>>() {
                    @Override
                    public Observable<ResponseCart> call(String serverType) {
                        return doGetCart(ticket, appKey, deviceKey, serverType);
                    }
                });
    }

    /**
     * Sends a GET for the cart with appKey and deviceKey as query parameters, decodes the reply
     * with Gson into ResponseCart and emits it unless hasError reports a failure.
     */
    final Observable<ResponseCart> doGetCart(String ticket, String appKey, String deviceKey, String serverType) {
        if (isThereInternetConnection()) {
            try {
                String url = getApiBaseUrl(serverType);
                // TextUtils.isEmpty is true for both null and "". The ticket parameter is added
                // only when a non-empty ticket is present, giving
                // …/cart?appKey=A&deviceKey=D&ticket=T.
                if (TextUtils.isEmpty(ticket)) {
                    url += "/mobileweb/ecomm/v2/carts/cart"
                            + "?appKey=" + appKey
                            + "&deviceKey=" + deviceKey;
                } else {
                    url += "/mobileweb/ecomm/v2/carts/cart"
                            + "?appKey=" + appKey
                            + "&deviceKey=" + deviceKey
                            + "&ticket=" + ticket;
                }
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                String responseText = apiConnection.doGetRequestForBody();
                ResponseCart responseCart = new Gson().fromJson(responseText, ResponseCart.class);
                if (responseCart.hasError()) {
                    return Observable.error(new ServerErrorException(responseCart.getError().getMessage()));
                }
                return Observable.just(responseCart);
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for the number of items in the cart. The ticket is optional, as in getCart.
     */
    @Override
    public Observable<ResponseCartItemCount> getCartCount(
            final String appKey,
            final String deviceKey,
            final String ticket) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<ResponseCartItemCount>>() {
                    @Override
                    public Observable<ResponseCartItemCount> call(String serverType) {
                        return doGetCartCount(ticket, appKey, deviceKey, serverType);
                    }
                });
    }

    /**
     * Sends a GET to …/carts/cart/count with the same query rules as doGetCart and decodes the
     * reply into ResponseCartItemCount.
     */
    final Observable<ResponseCartItemCount> doGetCartCount(String ticket, String appKey, String deviceKey, String serverType) {
        if (isThereInternetConnection()) {
            try {
                String url = getApiBaseUrl(serverType);
                // The ticket parameter is appended only when the ticket is non-null and non-empty.
                // The values are inserted without encoding.
                if (TextUtils.isEmpty(ticket)) {
                    url += "/mobileweb/ecomm/v2/carts/cart/count"
                            + "?appKey=" + appKey
                            + "&deviceKey=" + deviceKey;
                } else {
                    url += "/mobileweb/ecomm/v2/carts/cart/count"
                            + "?appKey=" + appKey
                            + "&deviceKey=" + deviceKey
                            + "&ticket=" + ticket;
                }
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                String response = apiConnection.doGetRequestForBody();
                ResponseCartItemCount cartItemCount = new Gson().fromJson(response, ResponseCartItemCount.class);
                if (cartItemCount.hasError()) {
                    return Observable.error(new ServerErrorException(cartItemCount.getError().getMessage()));
                }
                return Observable.just(cartItemCount);
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for creating a cart with its first item.
     */
    @Override
    public Observable<ResponseCart> addItemIntoNewCart(final RequestAddProductToCart requestAddProductToCart) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<ResponseCart>>() {
                    @Override
                    public Observable<ResponseCart> call(String serverType) {
                        return doAddItemIntoNewCart(requestAddProductToCart, serverType);
                    }
                });
    }

    /**
     * POSTs the item to <base>/mobileweb/ecomm/v2/carts/cart. The reply, which holds the new cart,
     * is emitted unless it reports an error.
     */
    final Observable<ResponseCart> doAddItemIntoNewCart(RequestAddProductToCart requestAddProductToCart, String serverType) {
        if (isThereInternetConnection()) {
            try {
                String url = getApiBaseUrl(serverType);
                url += "/mobileweb/ecomm/v2/carts/cart";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseCart responseCart = apiConnection.doPostRequestForBody(requestAddProductToCart, ResponseCart.class);
                if (responseCart.hasError()) {
                    return Observable.error(new ServerErrorException(responseCart.getError().getMessage()));
                }
                return Observable.just(responseCart);
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for adding an item to a cart that already exists.
     */
    @Override
    public Observable<ResponseCart> addItemIntoExistingCart(final RequestAddProductToCart requestAddProductToCart, final int cartId) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<ResponseCart>>() {
                    @Override
                    public Observable<ResponseCart> call(String serverType) {
                        return doAddItemIntoExistingCart(cartId, requestAddProductToCart, serverType);
                    }
                });
    }

    /**
     * Sends the item with PUT to the cart's items collection. For cartId 5 the URL is
     * <base>/mobileweb/ecomm/v2/carts/cart/5/items. The updated cart is emitted.
     */
    final Observable<ResponseCart> doAddItemIntoExistingCart(int cartId, RequestAddProductToCart requestAddProductToCart, String serverType) {
        if (isThereInternetConnection()) {
            try {
                String url = getApiBaseUrl(serverType);
                url += "/mobileweb/ecomm/v2/carts/cart/";
                url += cartId;
                url += "/items";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseCart responseCart = apiConnection.doPutRequestForBody(requestAddProductToCart, ResponseCart.class);
                if (responseCart.hasError()) {
                    return Observable.error(new ServerErrorException(responseCart.getError().getMessage()));
                }
                return Observable.just(responseCart);
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for replacing one item in an existing cart.
     */
    @Override
    public Observable<ResponseCart> updateExistingCart(
            final RequestAddProductToCart requestAddProductToCart,
            final int cartId,
            final int itemId) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<ResponseCart>>() {
                    @Override
                    public Observable<ResponseCart> call(String serverType) {
                        return doUpdateExistingCart(cartId, itemId, requestAddProductToCart, serverType);
                    }
                });
    }

    /**
     * Sends a PUT to the single item. For cartId 5 and itemId 9 the URL is
     * …/carts/cart/5/items/item/9. A reported error becomes ServerErrorException.
     */
    final Observable<ResponseCart> doUpdateExistingCart(
            int cartId,
            int itemId,
            RequestAddProductToCart requestAddProductToCart,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                String url = getApiBaseUrl(serverType);
                url += "/mobileweb/ecomm/v2/carts/cart/";
                url += cartId;
                url += "/items/item/";
                url += itemId;
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseCart responseCart = apiConnection.doPutRequestForBody(requestAddProductToCart, ResponseCart.class);
                if (responseCart.hasError()) {
                    return Observable.error(new ServerErrorException(responseCart.getError().getMessage()));
                }
                return Observable.just(responseCart);
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for emptying a cart.
     */
    @Override
    public Observable<ResponseCart> clearAllItemInCart(final RequestBase2 requestBase, final int cartId) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<ResponseCart>>() {
                    @Override
                    public Observable<ResponseCart> call(String serverType) {
                        return doClearAllItemInCart(cartId, requestBase, serverType);
                    }
                });
    }

    /**
     * Sends a DELETE with a request body to the cart's items collection,
     * …/carts/cart/{cartId}/items, and emits the cart returned afterwards.
     */
    final Observable<ResponseCart> doClearAllItemInCart(int cartId,
            RequestBase2 requestBase2,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                String url = getApiBaseUrl(serverType);
                url += "/mobileweb/ecomm/v2/carts/cart/";
                url += cartId;
                url += "/items";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseCart responseCart = apiConnection.doDeleteRequestForBody(requestBase2, ResponseCart.class);
                if (responseCart.hasError()) {
                    return Observable.error(new ServerErrorException(responseCart.getError().getMessage()));
                }
                return Observable.just(responseCart);
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for removing one item from a cart.
     */
    @Override
    public Observable<ResponseCart> clearSingleCartItemInCart(final RequestBase2 requestBase2, final int cartId, final int itemId) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<ResponseCart>>() {
                    @Override
                    public Observable<ResponseCart> call(String serverType) {
                        return doClearSingleCartItemInCart(cartId, itemId, requestBase2, serverType);
                    }
                });
    }

    /**
     * Sends a DELETE with a body to …/carts/cart/{cartId}/items/item/{itemId} and emits the cart
     * returned after the removal.
     */
    final Observable<ResponseCart> doClearSingleCartItemInCart(int cartId,
            int itemId,
            RequestBase2 requestBase2,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                String url = getApiBaseUrl(serverType);
                url += "/mobileweb/ecomm/v2/carts/cart/";
                url += cartId;
                url += "/items/item/";
                url += itemId;
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseCart responseCart = apiConnection.doDeleteRequestForBody(requestBase2, ResponseCart.class);
                if (responseCart.hasError()) {
                    return Observable.error(new ServerErrorException(responseCart.getError().getMessage()));
                }
                return Observable.just(responseCart);
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for changing the quantity of one cart item.
     */
    @Override
    public Observable<ResponseCart> updateQuantityOfItemInCart(final RequestUpdateProductQty requestUpdateProductQty,
            final int cartId,
            final int itemId) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<ResponseCart>>() {
                    @Override
                    public Observable<ResponseCart> call(String serverType) {
                        return doUpdateQuantityOfItemInCart(cartId, itemId, requestUpdateProductQty, serverType);
                    }
                });
    }

    /**
     * Sends the new quantity with PUT to the item's qty resource. For cartId 5 and itemId 9 the
     * URL is …/carts/cart/5/items/item/9/qty.
     */
    final Observable<ResponseCart> doUpdateQuantityOfItemInCart(int cartId,
            int itemId,
            RequestUpdateProductQty requestUpdateProductQty,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                String url = getApiBaseUrl(serverType);
                url += "/mobileweb/ecomm/v2/carts/cart/";
                url += cartId;
                url += "/items/item/";
                url += itemId;
                url += "/qty";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseCart responseCart = apiConnection.doPutRequestForBody(requestUpdateProductQty, ResponseCart.class);
                if (responseCart.hasError()) {
                    return Observable.error(new ServerErrorException(responseCart.getError().getMessage()));
                }
                return Observable.just(responseCart);
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for applying a coupon to a cart.
     */
    @Override
    public Observable<ResponseCart> addPromotionCodeToCart(final RequestApplyCouponForCart requestApplyCouponForCart, final int cartId) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<ResponseCart>>() {
                    @Override
                    public Observable<ResponseCart> call(String serverType) {
                        return doAddPromotionCodeToCart(cartId, requestApplyCouponForCart, serverType);
                    }
                });
    }

    /**
     * Sends the coupon with PUT to …/carts/cart/{cartId}/coupon. A code the server rejects comes
     * back as a reported error and becomes ServerErrorException.
     */
    final Observable<ResponseCart> doAddPromotionCodeToCart(int cartId,
            RequestApplyCouponForCart requestApplyCouponForCart,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                String url = getApiBaseUrl(serverType);
                url += "/mobileweb/ecomm/v2/carts/cart/";
                url += cartId;
                url += "/coupon";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseCart responseCart = apiConnection.doPutRequestForBody(requestApplyCouponForCart, ResponseCart.class);
                if (responseCart.hasError()) {
                    return Observable.error(new ServerErrorException(responseCart.getError().getMessage()));
                }
                return Observable.just(responseCart);
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for removing a coupon. The code is carried in the URL, not in the body.
     */
    @Override
    public Observable<ResponseCart> removePromotionCodeToCart(final RequestBase2 requestBase2, final int cartId, final String promotionCode) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<ResponseCart>>() {
                    @Override
                    public Observable<ResponseCart> call(String serverType) {
                        return doRemovePromotionCodeToCart(cartId, promotionCode, requestBase2, serverType);
                    }
                });
    }

    /**
     * Sends a DELETE to …/carts/cart/{cartId}/coupon/{promotionCode}. The code is appended without
     * encoding, so a code containing "/" or "?" changes the path.
     */
    final Observable<ResponseCart> doRemovePromotionCodeToCart(int cartId,
            String promotionCode,
            RequestBase2 requestBase,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                String url = getApiBaseUrl(serverType);
                url += "/mobileweb/ecomm/v2/carts/cart/";
                url += cartId;
                url += "/coupon/";
                url += promotionCode;
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseCart responseCart = apiConnection.doDeleteRequestForBody(requestBase, ResponseCart.class);
                if (responseCart.hasError()) {
                    return Observable.error(new ServerErrorException(responseCart.getError().getMessage()));
                }
                return Observable.just(responseCart);
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for setting the cart's addresses.
     */
    @Override
    public Observable<ResponseCart> setAddressForCart(final RequestSetAddressForCart requestSetAddressForCart, final int cartId) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<ResponseCart>>() {
                    @Override
                    public Observable<ResponseCart> call(String serverType) {
                        return doSetAddressForCart(cartId, requestSetAddressForCart, serverType);
                    }
                });
    }

    /**
     * Sends the addresses with PUT to …/carts/cart/{cartId}/addresses and emits the updated cart.
     */
    final Observable<ResponseCart> doSetAddressForCart(
            int cartId,
            RequestSetAddressForCart requestSetAddressForCart,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                String url = getApiBaseUrl(serverType);
                url += "/mobileweb/ecomm/v2/carts/cart/";
                url += cartId;
                url += "/addresses";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseCart responseCart = apiConnection.doPutRequestForBody(requestSetAddressForCart, ResponseCart.class);
                if (responseCart.hasError()) {
                    return Observable.error(new ServerErrorException(responseCart.getError().getMessage()));
                }
                return Observable.just(responseCart);
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for choosing the cart's shipping method.
     */
    @Override
    public Observable<ResponseCart> setShippingMethodForCart(final RequestSetShippingMethodForCart requestSetShippingMethodForCart, final int cartId) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<ResponseCart>>() {
                    @Override
                    public Observable<ResponseCart> call(String serverType) {
                        return doSetShippingMethodForCart(cartId, requestSetShippingMethodForCart, serverType);
                    }
                });
    }

    /**
     * Sends the shipping choice with PUT to …/carts/cart/{cartId}/shipping and emits the updated
     * cart, or a ServerErrorException when the reply reports an error.
     */
    final Observable<ResponseCart> doSetShippingMethodForCart(
            int cartId,
            RequestSetShippingMethodForCart requestSetShippingMethodForCart,
            String serverType) {
        if (isThereInternetConnection()) {
            try {
                String url = getApiBaseUrl(serverType);
                url += "/mobileweb/ecomm/v2/carts/cart/";
                url += cartId;
                url += "/shipping";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseCart responseCart = apiConnection.doPutRequestForBody(requestSetShippingMethodForCart, ResponseCart.class);
                if (responseCart.hasError()) {
                    return Observable.error(new ServerErrorException(responseCart.getError().getMessage()));
                }
                return Observable.just(responseCart);
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /**
     * Public entry for search suggestions.
     */
    @Override
    public Observable<ResponseGetSearchSuggestion> getSearchSuggestion(final RequestGetSearchSuggestion requestGetSearchSuggestion) {
        return mFileDataSource
                .get("server_type")
                .flatMap(new Func1<String, Observable<ResponseGetSearchSuggestion>>() {
                    @Override
                    public Observable<ResponseGetSearchSuggestion> call(String serverType) {
                        return doGetSearchSuggestion(requestGetSearchSuggestion, serverType);
                    }
                });
    }

    /**
     * POSTs the request to <base>/mobileweb/ecomm/searchsuggestion and emits the typed reply
     * unless hasError reports a failure.
     */
    final Observable<ResponseGetSearchSuggestion> doGetSearchSuggestion(RequestGetSearchSuggestion requestGetSearchSuggestion, String serverType) {
        if (isThereInternetConnection()) {
            try {
                String url = getApiBaseUrl(serverType);
                url += "/mobileweb/ecomm/searchsuggestion";
                ApiConnection apiConnection = ApiConnection.createConnection(url);
                ResponseGetSearchSuggestion responseGetSearchSuggestion = apiConnection.doPostRequestForBody(requestGetSearchSuggestion, ResponseGetSearchSuggestion.class);
                if (responseGetSearchSuggestion.hasError()) {
                    return Observable.error(new ServerErrorException(responseGetSearchSuggestion.getError().getMessage()));
                }
                return Observable.just(responseGetSearchSuggestion);
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                return Observable.error(new NetworkTimeOutException());
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new ServerErrorException());
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        } else {
            return Observable.error(new NoInternetException());
        }
    }

    /********************************* Private methods *******************************************/

    private String getCasServiceUrl(int serverType) {
        // Chooses the CAS service address for a server type: 3 and 2 each map to their own host,
        // and every other value, such as 1 or 0, falls back to the third. The chosen string is
        // passed through atServer. Both login overloads request their service ticket for this
        // address.
        String targetUrl;
        if (serverType == 3) {
            targetUrl = "http://dev.cas-service.example";
        } else if (serverType == 2) {
            targetUrl = "http://uat.cas-service.example";
        } else {
            targetUrl = "http://integration.cas-service.example";
        }
        return atServer(targetUrl);
    }

    /**
     * Extracts the service ticket by removing the request URL plus a slash from the Location
     * header. For URL U and header U + "/ABC" the result is "ABC". A null header gives an empty
     * string. replace removes every occurrence, and a header that does not contain U + "/" is
     * returned unchanged.
     */
    private String getServiceTicket(String location, String url) {
        String serviceTicket = "";
        if (location != null) {
            serviceTicket = location.replace(url + "/", "");
        }
        return serviceTicket;
    }
}
