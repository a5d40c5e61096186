/*
 * Declares the app-level data operations: reading, syncing, saving and registering the app, its
 * metadata and currency, payment-provider calls, push registration and the shake-guide state. All
 * but two methods return an rx Observable, so callers get results by subscribing.
 * getAppMetaDataSync and getAppCurrency instead return their value directly on the calling thread.
 */
package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.model.guide.ShakeGuideBiz;
import com.galririo.threesixty.domain.model.module.GCMBiz;
import com.galririo.threesixty.domain.model.payment.MerchantSignatureRequestBiz;
import com.galririo.threesixty.domain.model.payment.MerchantSignatureResponseBiz;
import com.galririo.threesixty.domain.model.payment.NabTransactParameterResponseBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;

import java.util.Collection;

import rx.Observable;

/**
 * Interface that represents a Repository for the app data.
 */
public interface AppRepository {

    Observable<AppBiz> getApp();

    /**
     * The apps the given CAS user can open.
     */
    Observable<Collection<AppBiz>> getAppsFor(UserBiz userBiz);

    /**
     * Fetches the app's current data from the server and stores it.
     */
    Observable<Boolean> syncApp2(AppBiz appBiz);

    Observable<Boolean> saveApp(AppBiz appBiz);

    Observable<Boolean> saveAppDataV2(String appDataJson);

    Observable<Boolean> registerApp2(AppBiz appBiz, DeviceInfoBiz deviceInfoBiz);

    Observable<Boolean> clearAppData();

    /**
     * Observable twin of getAppMetaDataSync; both yield an AppMetaDataBiz, one through
     * subscription and one as a plain return.
     */
    Observable<AppMetaDataBiz> getAppMetaData();

    /**
     * Returns directly, so the calling thread waits for whatever lookup the implementation
     * performs.
     */
    AppMetaDataBiz getAppMetaDataSync();

    /**
     * Currency code from the stored metadata, or null when none is stored.
     */
    String getAppCurrency();

    Observable<Integer> getApplicationType();

    /**
     * paymentMethodType is a plain int; which values are accepted is left to the implementation.
     */
    Observable<MerchantSignatureResponseBiz> retrieveMerchantPaymentSignature(
            int paymentMethodType, MerchantSignatureRequestBiz request);

    Observable<String> retrieveBrainTreeToken(String orderId, String appKey, String deviceKey);

    Observable<String> brainTreePayment(String orderId, String paymentMethodNonce, String appKey,
                                        String deviceKey);

    Observable<NabTransactParameterResponseBiz> getNabTransactParameters(UserBiz userBiz,
                                                                         AppBiz appBiz,
                                                                         String orderId);

    Observable<Boolean> registerPushNotification(AppBiz appBiz, UserBiz userBiz,
                                                 DeviceInfoBiz deviceInfoBiz, String gcmAppId);

    Observable<GCMBiz> getGCM();

    Observable<ShakeGuideBiz> getShowShakeGuide();

    /**
     * Two overloads exist: this one passes only the done flag, and the other also passes an int
     * count. Java picks by argument list, so updateShowShakeGuide(true) reaches this one and
     * updateShowShakeGuide(2, true) reaches the other.
     */
    Observable<Boolean> updateShowShakeGuide(boolean done);

    Observable<Boolean> updateShowShakeGuide(int count, boolean done);

    Observable<String> getAutoLoginUrl(AppBiz appBiz, String url);
}
