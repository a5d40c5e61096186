/*
 * Works out whether the device still has to register for push notifications, emitting the push
 * module's GCM app id when it does and null when it does not. The push module and the stored GCM
 * record are fetched separately and combined with zipWith. One result comes from the first item of
 * each source, and nothing is emitted if either source completes empty.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.GCMBiz;
import com.galririo.threesixty.domain.model.module.pushnotification.PushNotificationBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

public class CheckPushNotificationUseCase extends BaseUseCase {

    private final ModuleRepository mModuleRepository;

    private final AppRepository mAppRepository;

    public CheckPushNotificationUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ModuleRepository moduleRepository,
            AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        mModuleRepository = moduleRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        //No-op
    }

    @Override
    protected Observable buildUseCaseObservable() {

        Observable<BaseModuleBiz> jmBaseModuleObservable =
                mModuleRepository.getModuleByType("PUSH_NOTIFICATION");

        Observable<GCMBiz> jmGCMObservable = mAppRepository.getGCM();

        // Example: a module app id "42" and a stored record with app id "42" and token "abc" give
        // null, while the same record with an empty token gives "42".
        return jmBaseModuleObservable.zipWith(jmGCMObservable,
                (pBaseModuleBiz, pJmgcmBiz) -> {

                    String appId = null;
                    if (pBaseModuleBiz != null) {
                        // Assumes the module stored under this type is a PushNotificationBiz; any
                        // other subtype fails the cast.
                        PushNotificationBiz notificationBiz =
                                (PushNotificationBiz) pBaseModuleBiz;

                        appId = notificationBiz.getGcmAppId();

                        // With no stored GCM record, the module's app id is returned unchanged, so
                        // registration is requested.
                        if (pJmgcmBiz != null) {
                            //Check token
                            String localAppId = pJmgcmBiz.getAppId();
                            String token = pJmgcmBiz.getGcmToken();
                            if (token != null && !token.isEmpty() &&
                                    localAppId != null && localAppId.equalsIgnoreCase(appId)) {
                                //Get the token for this app -> not required an app id
                                appId = null;
                            }
                        }
                    }

                    return appId;
                });
    }
}
