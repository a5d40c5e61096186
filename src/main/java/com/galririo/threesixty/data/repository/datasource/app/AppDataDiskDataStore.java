/*
 * Persists the app's local state through a FileDataSource under fixed keys: the app entity under
 * "local_app_key", its metadata under "local_app__meta_data_key", the push object under
 * "GCM_OBJECT", and the shake-guide state as a preference entry. Entity and metadata writes evict
 * any existing entry before putting the new value, and most reads and writes return RxJava 1
 * Observables. Both updateAppEntity overloads build an entity from a server response, zip it with
 * the stored entity read through getAppEntity, and write the merged result back; if that read
 * emits no item, the zip emits none and nothing is written. Gson handles entities, metadata and
 * guide state, LoganSquare handles the push object, and the network-side operations throw
 * UnsupportedOperationException.
 */
package com.galririo.threesixty.data.repository.datasource.app;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.galririo.threesixty.data.entity.server.AppDataServerData;
import com.galririo.threesixty.data.entity.server.DataItemServerData;
import com.galririo.threesixty.data.entity.server.RegisterAppResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.request.RequestRegisterApp;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class AppDataDiskDataStore implements AppDataStore {

    /**
     * Preference name and key pair passed to the two-string get and put overloads of the file
     * source; used only by the shake-guide methods.
     */
    private static final String GUIDE_PREFERENCE_NAME = "guide_preference";
    private static final String GUIDE_SHAKING_PHONE = "guide_shaking_phone";

    private final FileDataSource mFileDataSource;

    private final Context mContext;
    /**
     * Shared by parseAppDataJson, both saveAppMetaData overloads and the shake-guide methods; the
     * file source does its own serialization for entity reads and writes.
     */
    private final Gson mGson;

    public AppDataDiskDataStore(Context context, FileDataSource fileDataSource) {
        this.mFileDataSource = fileDataSource;
        this.mContext = context;
        mGson = new Gson();
    }

    @Override
    public Observable<Boolean> saveAppEntity(AppEntityData appEntityData) {
        // The same literal key is used by getAppEntity, both updateAppEntity overloads and
        // clearAppEntity, so all of them must change together.
        String key = "local_app_key";
        Type type = new TypeToken<AppEntityData>() {
        }.getType();
        // The existence check means a first save skips eviction and goes straight to put.
        if (mFileDataSource.isFileExist(key)) {
            mFileDataSource.evictFile(key);
        }
        // The TypeToken tells the file source to serialize the value as AppEntityData; put's
        // Boolean is passed back to the caller.
        return mFileDataSource.put(key, appEntityData, type);
    }

    @Override
    public Observable<GalriRioType> getAppEntity() {
        String key = "local_app_key";
        Type type = new TypeToken<AppEntityData>() {
        }.getType();

        // Emits GalriRioType rather than AppEntityData, so the updateAppEntity merges and other
        // callers cast the item.
        return mFileDataSource.get(key, type);
    }

    @Override
    public Observable<RegisterAppResponseData> parseAppDataJson(final String appDataJson) {
        // Parsing is deferred to subscription and repeated for each subscriber. Any Gson failure,
        // such as malformed JSON, is reported through onError. Gson returns null for a null or
        // empty string, so that null is emitted as the item.
        Observable<RegisterAppResponseData> observable = Observable.create(new Observable.OnSubscribe<RegisterAppResponseData>() {
            @Override
            public void call(Subscriber<? super RegisterAppResponseData> subscriber) {
                try {
                    Type type = new TypeToken<RegisterAppResponseData>() {
                    }.getType();
                    RegisterAppResponseData registerAppResponseData = mGson.fromJson(appDataJson, type);

                    // onCompleted follows onNext only on success; after an exception only onError
                    // is sent.
                    subscriber.onNext(registerAppResponseData);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });
        return observable;
    }

    @Override
    public Observable<Boolean> updateAppEntity(RegisterAppResponseData responseEntity) {
        // Starts from just the type and keys of the response; icon and name are copied from the
        // stored entity during the zip.
        AppEntityData appEntityDataUpdate = new AppEntityData();
        appEntityDataUpdate.setApplicationType(responseEntity.getAppData().getApplicationType());

        // A null or empty device key is left unset so that the merge below takes the stored one.
        // For example, a response deviceKey of "" leaves the field unset, and the stored key is
        // kept.
        if (responseEntity.getDeviceKey() != null && !responseEntity.getDeviceKey().isEmpty()) {
            appEntityDataUpdate.setDeviceKey(responseEntity.getDeviceKey());
        }

        if (responseEntity.getAppData().getAppKey() != null && !responseEntity.getAppData().getAppKey().isEmpty()) {
            appEntityDataUpdate.setAppKey(responseEntity.getAppData().getAppKey());
        }

        Observable<AppEntityData> registeredAppEntityObservable = Observable.just(appEntityDataUpdate);
        // Nothing is read from disk until the returned Observable is subscribed.
        Observable<GalriRioType> existingAppEntityObservable = this.getAppEntity();
        // Keep icon and name from the stored entity and fill in keys missing from the response
        Observable<AppEntityData> updateEntityObservable = existingAppEntityObservable.zipWith(
                registeredAppEntityObservable,
                (existingEntity, updateAppEntity) -> {
                    // Assumes the stored value is an AppEntityData, matching the TypeToken used
                    // when it was written.
                    AppEntityData existingAppEntityData = (AppEntityData) existingEntity;

                    updateAppEntity.setAppIcon(existingAppEntityData.getAppIcon());
                    updateAppEntity.setAppName(existingAppEntityData.getAppName());

                    if (updateAppEntity.getAppKey() == null || updateAppEntity.getAppKey().isEmpty()) {
                        updateAppEntity.setAppKey(existingAppEntityData.getAppKey());
                    }

                    if (updateAppEntity.getDeviceKey() == null || updateAppEntity.getDeviceKey().isEmpty()) {
                        updateAppEntity.setDeviceKey(existingAppEntityData.getDeviceKey());
                    }

                    return updateAppEntity;
                });

        // Writes the merged entity back under the same key and emits put's Boolean as the result
        // of the update.
        return updateEntityObservable.flatMap(updateAppEntity -> {
            Type appEntityType = new TypeToken<AppEntityData>() {
            }.getType();
            // Evicts before putting, the same order saveAppEntity uses.
            if (mFileDataSource.isFileExist("local_app_key")) {
                mFileDataSource.evictFile("local_app_key");
            }
            return mFileDataSource.put("local_app_key", updateAppEntity, appEntityType);

        });
    }

    /**
     * Same merge-and-write flow as the other overload, but it reads the keys and application type
     * from the network response type.
     */
    @Override
    public Observable<Boolean> updateAppEntity(ResponseRegisterApp responseRegisterApp) {
        AppEntityData appEntityDataUpdate = new AppEntityData();
        appEntityDataUpdate.setApplicationType(responseRegisterApp.getAppData().getApplicationType());

        if (responseRegisterApp.getDeviceKey() != null && !responseRegisterApp.getDeviceKey().isEmpty()) {
            appEntityDataUpdate.setDeviceKey(responseRegisterApp.getDeviceKey());
        }

        if (responseRegisterApp.getAppData().getAppKey() != null && !responseRegisterApp.getAppData().getAppKey().isEmpty()) {
            appEntityDataUpdate.setAppKey(responseRegisterApp.getAppData().getAppKey());
        }

        Observable<AppEntityData> registeredAppEntityObservable = Observable.just(appEntityDataUpdate);
        Observable<GalriRioType> existingAppEntityObservable = this.getAppEntity();

        Observable<AppEntityData> updateEntityObservable = existingAppEntityObservable.zipWith(
                registeredAppEntityObservable,
                (existingEntity, updateAppEntity) -> {
                    AppEntityData existingAppEntityData = (AppEntityData) existingEntity;
                    updateAppEntity.setAppIcon(existingAppEntityData.getAppIcon());
                    updateAppEntity.setAppName(existingAppEntityData.getAppName());

                    if (updateAppEntity.getAppKey() == null || updateAppEntity.getAppKey().isEmpty()) {
                        updateAppEntity.setAppKey(existingAppEntityData.getAppKey());
                    }

                    if (updateAppEntity.getDeviceKey() == null || updateAppEntity.getDeviceKey().isEmpty()) {
                        updateAppEntity.setDeviceKey(existingAppEntityData.getDeviceKey());
                    }

                    return updateAppEntity;
                });

        return updateEntityObservable.flatMap(updateAppEntity -> {
            Type appEntityType = new TypeToken<AppEntityData>() {
            }.getType();
            if (mFileDataSource.isFileExist("local_app_key")) {
                mFileDataSource.evictFile("local_app_key");
            }
            return mFileDataSource.put("local_app_key", updateAppEntity, appEntityType);
        });
    }

    @Override
    public Observable<ResponseRegisterApp> registerAppEntity(RequestRegisterApp requestRegisterApp) {
        // Thrown at call time, not delivered through an Observable's onError, so a caller sees the
        // exception before subscribing.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseRegisterApp> syncAppEntity2(AppEntityData appEntityData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<AppMetaDataData> getAppMetaData() {
        Type type = new TypeToken<AppMetaDataData>() {
        }.getType();
        // The key has a double underscore; every metadata method uses this exact literal. The
        // flatMap only narrows each stored item to AppMetaDataData.
        Observable<AppMetaDataData> appMetaDataObservable =
                mFileDataSource.get("local_app__meta_data_key", type)
                        .flatMap(galriRioType -> {
                            AppMetaDataData appMetaDataData = (AppMetaDataData) galriRioType;
                            return Observable.just(appMetaDataData);
                        });
        return appMetaDataObservable;
    }

    @Override
    public AppMetaDataData getAppMetaDataSync() {
        Type type = new TypeToken<AppMetaDataData>() {
        }.getType();
        // Blocking read with no Observable; its result is whatever getValue yields for this key
        // and type.
        AppMetaDataData appMetaDataData = mFileDataSource.getValue("local_app__meta_data_key", type);
        return appMetaDataData;
    }

    @Override
    public Observable<Boolean> saveAppMetaData(RegisterAppResponseData responseEntity) {
        // Requires the response's appData and its metadata item to be non-null; the other overload
        // checks these instead.
        AppDataServerData appDataServerData = responseEntity.getAppData();
        DataItemServerData dataItemEntity = appDataServerData.getAppMetadata();

        String appMetaDataString = dataItemEntity.getData();

        Type type = new TypeToken<AppMetaDataData>() {
        }.getType();
        // Metadata arrives as a JSON string inside the server's data item. It is parsed eagerly at
        // call time and before the eviction, so a parse error throws here and leaves the stored
        // metadata in place.
        AppMetaDataData appMetaDataData = mGson.fromJson(appMetaDataString, type);

        if (mFileDataSource.isFileExist("local_app__meta_data_key")) {
            mFileDataSource.evictFile("local_app__meta_data_key");
        }

        return mFileDataSource.put("local_app__meta_data_key", appMetaDataData, type);
    }

    @Override
    public Observable<Boolean> saveAppMetaData(ResponseRegisterApp responseRegisterApp) {
        AppDataServerData appDataServerData = responseRegisterApp.getAppData();

        Observable<Boolean> observable;

        // When appData, its metadata item or the data string is null, nothing is written and true
        // is emitted, so any previously stored metadata stays as it was.
        if (appDataServerData != null && appDataServerData.getAppMetadata() != null) {
            DataItemServerData dataItemEntity = appDataServerData.getAppMetadata();

            String appMetaDataString = dataItemEntity.getData();
            if (appMetaDataString != null) {
                Type type = new TypeToken<AppMetaDataData>() {
                }.getType();

                // Parsed before the eviction, as in the other overload, so a failed parse leaves
                // the old metadata on disk.
                AppMetaDataData appMetaDataData = mGson.fromJson(appMetaDataString, type);

                if (mFileDataSource.isFileExist("local_app__meta_data_key")) {
                    mFileDataSource.evictFile("local_app__meta_data_key");
                }

                observable = mFileDataSource.put("local_app__meta_data_key", appMetaDataData, type);
            } else {
                observable = Observable.just(true);
            }
        } else {
            observable = Observable.just(true);
        }

        return observable;
    }

    @Override
    public Observable<List<AppEntityData>> getAppEntityList(UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public String getCurrency() {
        Type type = new TypeToken<AppMetaDataData>() {
        }.getType();
        AppMetaDataData appMetaDataData = mFileDataSource.getValue("local_app__meta_data_key", type);
        // Returns null when no metadata comes back from the read, so callers must handle a null
        // currency.
        return appMetaDataData == null ? null : appMetaDataData.getCurrency();
    }

    @Override
    public Observable<Boolean> clearAppEntity() {
        // Each eviction runs at call time, not on subscription, and true is emitted whatever was
        // removed. The shake-guide preference is not cleared here.
        if (mFileDataSource.isFileExist("local_app_key")) {
            mFileDataSource.evictFile("local_app_key");
        }

        if (mFileDataSource.isFileExist("local_app__meta_data_key")) {
            mFileDataSource.evictFile("local_app__meta_data_key");
        }

        if (mFileDataSource.isFileExist("GCM_OBJECT")) {
            mFileDataSource.evictFile("GCM_OBJECT");
        }

        return Observable.just(true);
    }

    @Override
    public Observable<MerchantSignatureResponseData> retrievePaymentSignature(int what, MerchantSignatureRequestData request) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String> retrieveBrainTreeToken(GetBrainTreeTokenRequestData brainTreeTokenRequest) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String> brainTreePayment(BrainTreePaymentRequestData treePaymentRequestEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<NabTransactParametersResponseData> getNabTransactParameters(NabTransactParametersRequestData
                                                                                          transactParametersRequestEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<String> registerPushNotification(AppEntityData appEntityData, UserData userData, DeviceFingerprintData deviceFingerprintData, String registration) {
        throw new UnsupportedOperationException("Operation is not available");
    }


    @Override
    public Observable<GCMEntity> getGCM() {
        // The push object is stored as a raw string through the one-argument get and put
        // overloads, not through the typed ones.
        Observable<String> stringObservable = mFileDataSource.get("GCM_OBJECT");
        return stringObservable.map(s -> {
            GCMEntity entity;
            try {
                // A null string becomes a null item, and an IOException from LoganSquare also
                // yields null rather than onError.
                entity = s == null ? null : LoganSquare.parse(s, GCMEntity.class);
            } catch (IOException e) {
                e.printStackTrace();
                entity = null;
            }
            return entity;
        });
    }

    @Override
    public Observable<Boolean> saveGCMKey(GCMEntity entity) {
        Observable<Boolean> observable;
        try {
            // Serialization runs at call time, and an IOException gives an Observable of false
            // instead of an error. Unlike the entity writes, nothing is evicted before the put.
            String data = LoganSquare.serialize(entity);
            observable = mFileDataSource.put("GCM_OBJECT", data);
        } catch (IOException e) {
            e.printStackTrace();
            observable = Observable.just(false);
        }

        return observable;
    }


    @Override
    public Observable<ShakeGuideData> getShowShakeGuide() {
        Observable<String> stringObservable = mFileDataSource.get(GUIDE_PREFERENCE_NAME, GUIDE_SHAKING_PHONE);
        return stringObservable.flatMap(s -> {
            // The raw Observable type lets Observable.just(null) be returned from a lambda that
            // otherwise yields ShakeGuideData.
            Observable observable;
            // A null or whitespace-only stored string emits a null item rather than an error.
            if (s == null || s.trim().isEmpty()) {
                observable = Observable.just(null);
            } else {
                ShakeGuideData entity = mGson.fromJson(s, ShakeGuideData.class);
                observable = Observable.just(entity);
            }

            return observable;
        });
    }

    @Override
    public Observable<Boolean> updateShowShakeGuide(int count, boolean done) {
        // The whole guide state is replaced with no read of the old value. For example, count 2
        // and done false are written as one Gson JSON string that getShowShakeGuide parses back.
        ShakeGuideData entity = new ShakeGuideData();
        entity.setCount(count);
        entity.setDone(done);
        String s = mGson.toJson(entity);
        Observable<Boolean> observable = mFileDataSource.put(GUIDE_PREFERENCE_NAME, GUIDE_SHAKING_PHONE, s);
        return observable;
    }

    @Override
    public Observable<String> getAutoLoginUrl(String appKey, String deviceKey, String url) {
        throw new UnsupportedOperationException("Operation is not available");
    }

}
