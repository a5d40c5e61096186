/*
 * Serves the remote side of the app data store: each supported operation builds a request from the
 * given entities and hands it to the injected RestApi, returning the Observable that RestApi
 * produces. The payment calls first turn their request object into a JSON string with a shared
 * Gson instance, then pass that string to RestApi together with a parser for the response.
 * Reading, saving, updating and clearing stored data, along with JSON parsing and currency lookup,
 * are not served here; those methods throw UnsupportedOperationException as soon as they are
 * called. The only state is the RestApi and Gson fields set in the constructor, so no call depends
 * on another having run first.
 */
package com.galririo.threesixty.data.repository.datasource.app;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.GCMEntity;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.app.AppMetaDataData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.guide.ShakeGuideData;
import com.galririo.threesixty.data.entity.payment.BrainTreePaymentRequestData;
import com.galririo.threesixty.data.entity.payment.GetBrainTreeTokenRequestData;
import com.galririo.threesixty.data.entity.payment.MerchantSignatureRequestData;
import com.galririo.threesixty.data.entity.payment.MerchantSignatureResponseData;
import com.galririo.threesixty.data.entity.payment.NabTransactParametersRequestData;
import com.galririo.threesixty.data.entity.payment.NabTransactParametersResponseData;
import com.galririo.threesixty.data.entity.server.RegisterAppResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.request.RequestGetAppList;
import com.galririo.threesixty.data.net.request.RequestRegisterApp;
import com.galririo.threesixty.data.net.request.RequestRegisterPushNotification;
import com.galririo.threesixty.data.net.request.RequestSyncApp;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;
import com.galririo.threesixty.data.parser.JmAppGroupParser;
import com.galririo.threesixty.data.parser.JmAppParser;
import com.galririo.threesixty.data.parser.MerchantSignatureParser;
import com.galririo.threesixty.data.parser.NabTransactParser;
import com.galririo.threesixty.data.parser.payment.BraintreePaymentParser;
import com.galririo.threesixty.data.parser.payment.BraintreeTokenParser;

import java.util.List;

import rx.Observable;

/**
 * Implements AppDataStore against the network only and keeps no per-call state between requests.
 */
public class AppDataCloudDataStore implements AppDataStore {

    private final RestApi mRestApi;
    /**
     * Created once in the constructor and reused by every payment method to build JSON request
     * bodies.
     */
    private final Gson mGson;

    /**
     * The RestApi is stored as given without a null check, so a null argument only fails once a
     * network method runs.
     */
    public AppDataCloudDataStore(RestApi restApi) {
        mRestApi = restApi;
        mGson = new Gson();
    }

    @Override
    public Observable<Boolean> saveAppEntity(AppEntityData appEntity) {
        // The exception is thrown at call time rather than returned through Observable.error, so
        // it reaches the caller directly instead of a subscriber; the same holds for every
        // unsupported method here.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<GalriRioType> getAppEntity() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<RegisterAppResponseData> parseAppDataJson(String json) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> updateAppEntity(RegisterAppResponseData responseEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> updateAppEntity(ResponseRegisterApp responseRegisterApp) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseRegisterApp> registerAppEntity(final RequestRegisterApp request) {
        // Passes the request through unchanged, so failures surface however RestApi reports them.
        return this.mRestApi.registerApp(request);
    }

    @Override
    public Observable<ResponseRegisterApp> syncAppEntity2(final AppEntityData appEntity) {
        Observable<ResponseRegisterApp> responseObservable = null;
        // Any exception while building the request, for example a NullPointerException when
        // appEntity is null, is caught and wrapped by Observable.error, so subscribers get onError
        // instead of the caller seeing a throw.
        try {
            // Only the app key and device key are sent; no other field of appEntity reaches the
            // server.
            RequestSyncApp requestSync = new RequestSyncApp(appEntity.getAppKey(), appEntity.getDeviceKey());
            responseObservable = mRestApi.syncApp(requestSync);
        } catch (Exception e) {
            responseObservable = Observable.error(e);
        }
        return responseObservable;
    }



    @Override
    public Observable<AppMetaDataData> getAppMetaData() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public AppMetaDataData getAppMetaDataSync() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveAppMetaData(RegisterAppResponseData responseEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveAppMetaData(ResponseRegisterApp responseRegisterApp) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<AppEntityData>> getAppEntityList(final UserData userEntity) {
        Observable<List<AppEntityData>> responseObservable = null;
        JmAppGroupParser itemParser =
                new JmAppGroupParser(new JmAppParser());
        try {
            // The request carries the user's access token and username; a null userEntity throws
            // here and becomes an error Observable in the catch below.
            RequestGetAppList request =
                    new RequestGetAppList(userEntity.getAccessToken(), userEntity.getUsername());
            responseObservable = this.mRestApi.getAppEntityList(request);
        } catch (Exception e) {
            responseObservable = Observable.error(e);
        }

        return responseObservable;
    }

    @Override
    public String getCurrency() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> clearAppEntity() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<MerchantSignatureResponseData> retrievePaymentSignature(int appId,
                                                                              MerchantSignatureRequestData payload) {
        // Serializing with the explicit class makes Gson use the declared type, so a subclass
        // passed as payload contributes only the fields of MerchantSignatureRequestData.
        String request = mGson.toJson(payload, MerchantSignatureRequestData.class);
        MerchantSignatureParser responseParser = new MerchantSignatureParser();
        // appId travels separately from the JSON body, and the parser turns the raw response into
        // MerchantSignatureResponseData.
        return mRestApi.retrievePaymentSignature(appId, request, responseParser);
    }

    @Override
    public Observable<String> retrieveBrainTreeToken(GetBrainTreeTokenRequestData brainTreeTokenRequest) {
        String request = this.mGson.toJson(brainTreeTokenRequest, GetBrainTreeTokenRequestData.class);
        BraintreeTokenParser responeParser = new BraintreeTokenParser();
        // The token arrives as a plain String produced by BraintreeTokenParser from the server
        // response.
        return this.mRestApi.retrieveBrainTreeToken(request, responeParser);
    }

    @Override
    public Observable<String> brainTreePayment(BrainTreePaymentRequestData treePaymentRequestEntity) {
        String request = this.mGson.toJson(treePaymentRequestEntity, BrainTreePaymentRequestData.class);
        // A new parser instance is created for each payment call.
        return this.mRestApi.brainTreePayment(request, new BraintreePaymentParser());
    }

    @Override
    public Observable<NabTransactParametersResponseData> getNabTransactParameters(
            NabTransactParametersRequestData transactParametersRequestEntity) {
        String request = this.mGson.toJson(transactParametersRequestEntity,
                NabTransactParametersRequestData.class);
        // Same pattern as the other payment calls: JSON body in, and NabTransactParser turns the
        // response into the parameters object.
        return this.mRestApi.getNabTransactParameters(request, new NabTransactParser());
    }

    @Override
    public Observable<String> registerPushNotification(final AppEntityData appEntity, UserData userData,
                                                       final DeviceFingerprintData fingerprintEntity, String senderId) {
        Observable response = null;

        try {
            // The token is fetched directly on the calling thread before any Observable exists, so
            // this work happens during the method call rather than on subscription, and its
            // failures are handled by the catch below.
            final String pushToken = mRestApi.getGCMToken(senderId);

            final RequestRegisterPushNotification request = new RequestRegisterPushNotification();
            request.setAppKey(appEntity.getAppKey());
            request.setDeviceKey(appEntity.getDeviceKey());
            request.setDeviceFingerPrint(fingerprintEntity);
            // Registration always reports push notifications as enabled with an empty error text,
            // and the token obtained above becomes the notification id.
            request.setDisablePushNotification(false);
            request.setPushNotificationError("");
            request.setPushNotificationId(pushToken);

            response = mRestApi.registerPushNotification(request);
        } catch (Exception ex) {
            // Any failure, whether getting the token or building the request, is printed and
            // replaced by an Observable that emits a single null, so subscribers see onNext(null)
            // rather than onError.
            ex.printStackTrace();
            response = Observable.just(null);
        }

        return response;
    }

    @Override
    public Observable<GCMEntity> getGCM() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveGCMKey(GCMEntity entity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ShakeGuideData> getShowShakeGuide() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> updateShowShakeGuide(int count, boolean done) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String> getAutoLoginUrl(String appKey, String deviceKey, String url) {
        // Forwards the app key, device key and url unchanged; the returned URL string comes
        // entirely from RestApi.
        return mRestApi.getAutoLoginUrl(appKey, deviceKey, url);
    }

}
