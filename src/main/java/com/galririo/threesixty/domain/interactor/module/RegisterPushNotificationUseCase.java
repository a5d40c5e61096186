/*
 * Registers this device for push notifications. The app, the logged-in user and the device info
 * are zipped together and packed into a map under the keys "app", "user" and "device". flatMap
 * then unpacks the map and calls registerPushNotification on the app repository, passing the push
 * app id given through setParameter.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class RegisterPushNotificationUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final DeviceRepository mDeviceRepository;

    /**
     * Passed to registerPushNotification; it is read inside flatMap, so the value present when the
     * zip emits is the one used.
     */
    private String mGCMAppId;

    public RegisterPushNotificationUseCase(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread,
                                           AppRepository appRepository,
                                           UserRepository userRepository,
                                           DeviceRepository deviceRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mDeviceRepository = deviceRepository;
    }

    @Override
    public void setParameter(Object object) {
        mGCMAppId = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        /*
        * Get the app
        * Get the logged in user
        * Get the device info
        * Register them for push notifications
        * */

        Observable<AppBiz> appObservable = mAppRepository.getApp();
        Observable<UserBiz> userObservable = mUserRepository.getLoggedInUser();
        Observable<DeviceInfoBiz> jmDeviceInfoObservable = mDeviceRepository.getDeviceInfo();

        // Allocated once per built observable and filled by the zip function, so every emission
        // writes into this same map.
        Map<String, Object> data = new HashMap<>();

        // Zip emits only after all three repositories have each produced a value; if any of them
        // completes without one, registration never runs.
        Observable<Map<String, Object>> observable = Observable.zip(
                appObservable,
                userObservable,
                jmDeviceInfoObservable,
                (jmApp, jmUser, jmDeviceInfo) -> {
                    data.put("app", jmApp);
                    data.put("user", jmUser);
                    data.put("device", jmDeviceInfo);

                    return data;
                });

        return observable.flatMap(stringObjectMap -> {
            // These keys and casts must match the puts above; a mismatched key yields null here.
            AppBiz appBiz = (AppBiz) stringObjectMap.get("app");
            UserBiz userBiz = (UserBiz) stringObjectMap.get("user");
            DeviceInfoBiz deviceInfoBiz = (DeviceInfoBiz) stringObjectMap.get("device");

            return mAppRepository.registerPushNotification(appBiz, userBiz, deviceInfoBiz, mGCMAppId);
        });
    }
}
