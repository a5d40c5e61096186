/*
 * Implements the app repository by asking the store factory, inside each method, for either the
 * local or the cloud app store, and by converting between domain objects and entities with the
 * injected mappers. The register, sync and bundled-JSON paths each end in three parallel local
 * writes whose results are folded into one Boolean. getApp and getGCM pass a missing stored entity
 * through as null instead of failing. Payment and token calls go straight to the cloud store and
 * return its mapped answer without changing local state.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.PaymentEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ShakeGuideMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.gcm.GCMEntityMapper;
import com.galririo.threesixty.data.entity.GCMEntity;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;
import com.galririo.threesixty.data.repository.datasource.app.AppDataStore;
import com.galririo.threesixty.data.repository.datasource.app.AppDataStoreFactory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataStore;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.model.module.GCMBiz;
import com.galririo.threesixty.domain.model.guide.ShakeGuideBiz;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.payment.MerchantSignatureRequestBiz;
import com.galririo.threesixty.domain.model.payment.MerchantSignatureResponseBiz;
import com.galririo.threesixty.domain.model.payment.NabTransactParameterResponseBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * {@link AppRepository} over the stored app (local store), the app server (cloud store) and the
 * stored modules: registering or loading an app's data saves the app, its metadata and its modules.
 */
@Singleton
public class AppDataRepository implements AppRepository {

    /**
     * Yields the local and the cloud app store; each method requests a store here instead of
     * keeping one in a field.
     */
    private final AppDataStoreFactory mAppDataStoreFactory;
    /**
     * Only its local module store is used here, to save the modules that come with app data.
     */
    private final ModuleDataSourceFactory mModuleDataSourceFactory;
    /**
     * Converts apps, device info, metadata and payment requests to entities and back; most methods
     * depend on it.
     */
    private final AppEntityDataMapper mAppEntityDataMapper;
    private final UserEntityDataMapper mUserEntityDataMapper;
    private final PaymentEntityDataMapper mPaymentEntityDataMapper;
    private final ShakeGuideMapper mShakeGuideMapper;
    private final GCMEntityMapper mGCMEntityMapper;

    @Inject
    public AppDataRepository(AppDataStoreFactory appDataStoreFactory,
                             ModuleDataSourceFactory moduleDataSourceFactory,
                             AppEntityDataMapper appEntityDataMapper,
                             UserEntityDataMapper userEntityDataMapper,
                             PaymentEntityDataMapper paymentEntityDataMapper,
                             ShakeGuideMapper shakeGuideMapper,
                             GCMEntityMapper gcmEntityMapper) {
        mAppDataStoreFactory = appDataStoreFactory;
        mModuleDataSourceFactory = moduleDataSourceFactory;
        mAppEntityDataMapper = appEntityDataMapper;
        mUserEntityDataMapper = userEntityDataMapper;
        mPaymentEntityDataMapper = paymentEntityDataMapper;
        mShakeGuideMapper = shakeGuideMapper;
        mGCMEntityMapper = gcmEntityMapper;
    }

    /**
     * Emits null when no app is stored.
     */
    @Override
    public Observable<AppBiz> getApp() {
        // A null entity short-circuits to null, so the mapper is never called when no app is
        // stored.
        return mAppDataStoreFactory.createLocalDataStore().getAppEntity()
                .map(entity -> entity == null ? null : mAppEntityDataMapper.transform((AppEntityData) entity));
    }

    /**
     * The developer's apps, as the server lists them for the signed-in CAS user.
     */
    @Override
    public Observable<Collection<AppBiz>> getAppsFor(UserBiz userBiz) {
        // The user is converted to an entity for the request, and each emitted entity collection
        // is mapped with a single transform call.
        return mAppDataStoreFactory.createCloudDataStore()
                .getAppEntityList(mUserEntityDataMapper.transform(userBiz))
                .map(mAppEntityDataMapper::transform);
    }

    @Override
    public Observable<Boolean> saveApp(AppBiz appBiz) {
        // Writes locally only; nothing is sent to the server.
        return mAppDataStoreFactory.createLocalDataStore()
                .saveAppEntity(mAppEntityDataMapper.transform(appBiz));
    }

    /**
     * The app data shipped with a branded app: its keys update the stored app, and its metadata and
     * modules are saved.
     */
    @Override
    public Observable<Boolean> saveAppDataV2(String appDataJson) {
        // Both stores are obtained once and reused inside flatMap, so the parse and the three
        // writes all go to these same store objects.
        final AppDataStore localStore = mAppDataStoreFactory.createLocalDataStore();
        final ModuleDataStore moduleStore = mModuleDataSourceFactory.createLocalDataStore();
        // zip emits the AND of the three results once each write has emitted, so true means app,
        // metadata and modules were all saved; an error from any one of them ends the whole
        // Observable with that error.
        return localStore.parseAppDataJson(appDataJson)
                .flatMap(response -> Observable.zip(
                        localStore.updateAppEntity(response),
                        localStore.saveAppMetaData(response),
                        moduleStore.saveModuleData(response),
                        (app, metaData, modules) -> app && metaData && modules));
    }

    /**
     * Registers the app and this device with the server, then keeps the keys, metadata and
     * modules the server answers with.
     */
    @Override
    public Observable<Boolean> registerApp2(AppBiz appBiz, DeviceInfoBiz deviceInfoBiz) {
        // The local stores are obtained before the request so the flatMap lambda can capture them;
        // nothing is written locally until the server answers.
        final AppDataStore localStore = mAppDataStoreFactory.createLocalDataStore();
        final ModuleDataStore moduleStore = mModuleDataSourceFactory.createLocalDataStore();
        // transform2 merges the app and this device's info into one registration entity.
        Observable<ResponseRegisterApp> registerObservable = mAppDataStoreFactory.createCloudDataStore()
                .registerAppEntity(mAppEntityDataMapper.transform2(appBiz, deviceInfoBiz));
        return registerObservable.flatMap(response -> Observable.zip(
                localStore.updateAppEntity(response),
                localStore.saveAppMetaData(response),
                moduleStore.saveModuleData(response),
                (app, metaData, modules) -> app && metaData && modules));
    }

    /**
     * Fetches the app's current modules, metadata and keys from the server and stores them.
     */
    @Override
    public Observable<Boolean> syncApp2(AppBiz appBiz) {
        final AppDataStore localStore = mAppDataStoreFactory.createLocalDataStore();
        final ModuleDataStore moduleStore = mModuleDataSourceFactory.createLocalDataStore();
        // Uses the same three-way zip as registerApp2, fed by the server's sync answer instead of
        // a registration answer.
        return mAppDataStoreFactory.createCloudDataStore()
                .syncAppEntity2(mAppEntityDataMapper.transform(appBiz))
                .flatMap(response -> Observable.zip(
                        localStore.updateAppEntity(response),
                        localStore.saveAppMetaData(response),
                        moduleStore.saveModuleData(response),
                        (app, metaData, modules) -> app && metaData && modules));
    }

    @Override
    public Observable<Boolean> clearAppData() {
        // Clears only the stored app entity; the module store is not touched here.
        return mAppDataStoreFactory.createLocalDataStore().clearAppEntity();
    }

    @Override
    public Observable<AppMetaDataBiz> getAppMetaData() {
        return mAppDataStoreFactory.createLocalDataStore().getAppMetaData()
                .map(mAppEntityDataMapper::transform);
    }

    @Override
    public AppMetaDataBiz getAppMetaDataSync() {
        // Blocking variant: reads the metadata straight from the local store and maps it on the
        // calling thread.
        return mAppEntityDataMapper.transform(mAppDataStoreFactory.createLocalDataStore().getAppMetaDataSync());
    }

    @Override
    public String getAppCurrency() {
        // Read synchronously from the local store and returned as is, without a mapper.
        return mAppDataStoreFactory.createLocalDataStore().getCurrency();
    }

    @Override
    public Observable<Integer> getApplicationType() {
        // Builds on getApp, so with no stored app the emitted type is null rather than an error.
        return getApp().map(appBiz -> appBiz == null ? null : appBiz.getApplicationType());
    }

    @Override
    public Observable<MerchantSignatureResponseBiz> retrieveMerchantPaymentSignature(
            final int paymentMethodType, MerchantSignatureRequestBiz request) {
        // paymentMethodType goes both to the server call and to the response mapper, which is why
        // it is final and captured by the lambda.
        return mAppDataStoreFactory.createCloudDataStore()
                .retrievePaymentSignature(paymentMethodType, mAppEntityDataMapper.transform(request))
                .map(response -> mPaymentEntityDataMapper.transform(response, paymentMethodType));
    }

    @Override
    public Observable<String> retrieveBrainTreeToken(String orderId, String appKey, String deviceKey) {
        // Both BrainTree calls build their request entity from plain strings through the app
        // mapper and emit the server's string answer unmapped.
        return mAppDataStoreFactory.createCloudDataStore().retrieveBrainTreeToken(
                mAppEntityDataMapper.createBrainTreeTokenRequest(orderId, appKey, deviceKey));
    }

    @Override
    public Observable<String> brainTreePayment(String orderId, String paymentMethodNonce,
                                               String appKey, String deviceKey) {
        return mAppDataStoreFactory.createCloudDataStore().brainTreePayment(
                mAppEntityDataMapper.createBrainTreePaymentRequest(orderId, paymentMethodNonce,
                        appKey, deviceKey));
    }

    @Override
    public Observable<NabTransactParameterResponseBiz> getNabTransactParameters(UserBiz userBiz,
                                                                                AppBiz appBiz,
                                                                                String orderId) {
        // The request is assembled from the user, the app and the order id, and the answer is
        // mapped by the payment mapper.
        return mAppDataStoreFactory.createCloudDataStore()
                .getNabTransactParameters(mAppEntityDataMapper.createNabTransactRequest(userBiz, appBiz, orderId))
                .map(mPaymentEntityDataMapper::transform);
    }

    /**
     * Registers this device's push token with the app server and stores it; false when no token
     * could be had.
     */
    @Override
    public Observable<Boolean> registerPushNotification(AppBiz appBiz, UserBiz userBiz,
                                                        DeviceInfoBiz deviceInfoBiz,
                                                        final String gcmAppId) {
        // Obtained before the request so the flatMap step can save the token locally.
        final AppDataStore localStore = mAppDataStoreFactory.createLocalDataStore();
        // A null userBiz is sent as a null user entity instead of being passed to the mapper.
        return mAppDataStoreFactory.createCloudDataStore()
                .registerPushNotification(mAppEntityDataMapper.transform(appBiz),
                        userBiz == null ? null : mUserEntityDataMapper.transform(userBiz),
                        mAppEntityDataMapper.transform(deviceInfoBiz), gcmAppId)
                .flatMap(token -> {
                    // With no token, false is emitted and nothing is written locally.
                    if (token == null) {
                        return Observable.just(false);
                    }
                    // The saved entity pairs the server's token with the gcmAppId the caller
                    // passed, and the result is whatever the save emits.
                    GCMEntity gcmEntity = new GCMEntity();
                    gcmEntity.setGcmToken(token);
                    gcmEntity.setAppId(gcmAppId);
                    return localStore.saveGCMKey(gcmEntity);
                });
    }

    @Override
    public Observable<GCMBiz> getGCM() {
        // Like getApp, an absent push entry emits null.
        return mAppDataStoreFactory.createLocalDataStore().getGCM()
                .map(entity -> entity == null ? null : mGCMEntityMapper.transform(entity));
    }

    @Override
    public Observable<ShakeGuideBiz> getShowShakeGuide() {
        return mAppDataStoreFactory.createLocalDataStore().getShowShakeGuide()
                .map(mShakeGuideMapper::transform2);
    }

    /**
     * Keeps the stored count and sets only whether the guide is done.
     */
    @Override
    public Observable<Boolean> updateShowShakeGuide(final boolean done) {
        final AppDataStore localStore = mAppDataStoreFactory.createLocalDataStore();
        // Reads before writing so the stored count survives, and with nothing stored the count
        // starts at 0. Example: a stored count of 3 with done true writes (3, true).
        return localStore.getShowShakeGuide()
                .flatMap(shakeGuide -> localStore.updateShowShakeGuide(
                        shakeGuide == null ? 0 : shakeGuide.getCount(), done));
    }

    @Override
    public Observable<Boolean> updateShowShakeGuide(int count, boolean done) {
        // Overwrites both count and done with the given values without reading the stored guide.
        return mAppDataStoreFactory.createLocalDataStore().updateShowShakeGuide(count, done);
    }

    @Override
    public Observable<String> getAutoLoginUrl(AppBiz appBiz, String url) {
        // appBiz must not be null, because its app key and device key are read directly and sent
        // with the url.
        return mAppDataStoreFactory.createCloudDataStore()
                .getAutoLoginUrl(appBiz.getAppKey(), appBiz.getDeviceKey(), url);
    }
}
