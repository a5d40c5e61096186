/*
 * Contract for the app data sources: local persistence of the app entity, metadata, push object
 * and shake-guide state, plus registration, payment, push registration and auto-login URL calls.
 * Most methods return RxJava 1 Observables, while getAppMetaDataSync and getCurrency return values
 * directly. The disk implementation throws UnsupportedOperationException for registration, sync,
 * entity-list, payment, push-registration and auto-login calls.
 */
package com.galririo.threesixty.data.repository.datasource.app;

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
import com.galririo.threesixty.data.net.request.RequestRegisterApp;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;

import java.util.List;

import rx.Observable;

public interface AppDataStore {

    Observable<Boolean> saveAppEntity(AppEntityData appEntityData);
    /**
     * Emits a GalriRioType, and callers cast it to AppEntityData.
     */
    Observable<GalriRioType> getAppEntity();

    Observable<RegisterAppResponseData> parseAppDataJson(String appDataJson);
    /**
     * Overloaded for the two response types; in the disk store both merge the response with the
     * stored entity and emit put's Boolean.
     */
    Observable<Boolean> updateAppEntity(RegisterAppResponseData responseEntity);

    Observable<Boolean> updateAppEntity(ResponseRegisterApp responseRegisterApp);

    Observable<ResponseRegisterApp> registerAppEntity(RequestRegisterApp requestRegisterApp);

    Observable<List<AppEntityData>> getAppEntityList(UserData userData);

    Observable<ResponseRegisterApp> syncAppEntity2(AppEntityData appEntityData);

    Observable<AppMetaDataData> getAppMetaData();
    /**
     * Blocking counterpart of getAppMetaData; it reads the same stored metadata.
     */
    AppMetaDataData getAppMetaDataSync();
    Observable<Boolean> saveAppMetaData(RegisterAppResponseData responseEntity);

    Observable<Boolean> saveAppMetaData(ResponseRegisterApp responseRegisterApp);

    /**
     * Returned directly, not through an Observable; the disk store gives null when no metadata is
     * stored.
     */
    String getCurrency();
    /**
     * In the disk store this evicts the entity, metadata and push object at call time and then
     * emits true.
     */
    Observable<Boolean> clearAppEntity();

    Observable<MerchantSignatureResponseData> retrievePaymentSignature(int what, MerchantSignatureRequestData request);

    Observable<String> retrieveBrainTreeToken(GetBrainTreeTokenRequestData brainTreeTokenRequest);

    Observable<String> brainTreePayment(BrainTreePaymentRequestData treePaymentRequestEntity);

    Observable<NabTransactParametersResponseData> getNabTransactParameters(NabTransactParametersRequestData transactParametersRequest);

    Observable<String> registerPushNotification(AppEntityData appEntityData, UserData userData, DeviceFingerprintData deviceFingerprintData, String registration);

    Observable<GCMEntity> getGCM();

    /**
     * In the disk store a serialization failure is reported as false rather than as an error.
     */
    Observable<Boolean> saveGCMKey(GCMEntity entity);

    Observable<ShakeGuideData> getShowShakeGuide();

    /**
     * Replaces the stored guide state as a whole from the two arguments.
     */
    Observable<Boolean> updateShowShakeGuide(int count, boolean done);
    
    Observable<String> getAutoLoginUrl(String appKey, String deviceKey, String url);
}
