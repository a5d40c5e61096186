/*
 * Saves a branded app setting in three steps: it reads the stored app, saves the chosen server
 * type, and then saves the new AppBiz with a device key chosen by comparing app keys.
 * setParameters must run before buildUseCaseObservable, because the build reads mServerType and
 * mAppBiz and also changes the device key of mAppBiz. When the app key changes,
 * clearDataBeforeChangeAppKey wipes module, app, user, module-setting and cache data first, and
 * the app is saved only after that finishes.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.Log;
import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

public class SaveBrandedAppSettingUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final ModuleRepository mModuleRepository;
    private final CachingRepository mCachingRepository;

    /**
     * Both fields carry call state from setParameters into the build. mAppBiz holds the caller's
     * reference, so the device key set during the build is written onto the caller's object.
     */
    private int mServerType;
    private AppBiz mAppBiz;

    @Inject
    public SaveBrandedAppSettingUseCase(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        AppRepository appRepository,
                                        UserRepository userRepository,
                                        ModuleRepository moduleRepository,
                                        CachingRepository cachingRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mModuleRepository = moduleRepository;
        mCachingRepository = cachingRepository;
    }

    @Override
    public void setParameters(Object... params) {
        // Expects params[0] as an Integer and params[1] as an AppBiz. A null Integer throws
        // NullPointerException on unboxing, and fewer than two entries throw
        // ArrayIndexOutOfBoundsException.
        mServerType = (Integer) params[0];
        mAppBiz = (AppBiz) params[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appObservable = mAppRepository.getApp();

        Observable<Boolean> serverObservable = mUserRepository.saveServerType(mServerType);

        // Zip subscribes to both sources and pairs their items, so the server type save runs
        // alongside the app read. If either source completes without emitting, nothing downstream
        // is saved.
        Observable<HashMap<String, Object>> combineObservable = Observable.zip(appObservable,
                serverObservable, (jmApp, success) -> {
                    HashMap<String, Object> keyVal = new HashMap<>();
                    keyVal.put("app", jmApp);
                    keyVal.put("server", success);
                    return keyVal;
                });

        return combineObservable.flatMap(stringObjectHashMap -> {
            AppBiz appBiz = (AppBiz) stringObjectHashMap.get("app");

            if (appBiz == null) {
                // No app saved yet
                mAppBiz.setDeviceKey(null);

                return mAppRepository.saveApp(mAppBiz);
            } else {
                String oldAppKey = appBiz.getAppKey();
                String newAppKey = mAppBiz.getAppKey();
                // Keys compare ignoring case, so a stored "Abc" and a new "ABC" keep the old
                // device key. A null stored key, or a null new key, takes the clearing branch.
                if (oldAppKey != null && oldAppKey.equalsIgnoreCase(newAppKey)) {
                    // Same app key: keep the existing device key

                    mAppBiz.setDeviceKey(appBiz.getDeviceKey());

                    return mAppRepository.saveApp(mAppBiz);

                } else {
                    // Detected change with existing app key
                    return clearDataBeforeChangeAppKey().flatMap(a -> {
                        // IMPORTANT: Save jm app with null device key
                        mAppBiz.setDeviceKey(null);

                        return mAppRepository.saveApp(mAppBiz);
                    });

                }
            }
        });
    }

    /**
     * Clear app modules, app data, module settings, user data and cache before saving an app with a new app key
     */
    private Observable<Boolean> clearDataBeforeChangeAppKey() {
        Observable<Boolean> clearAppModule = mModuleRepository.clearAppModules();

        Observable<Boolean> clearAppRepo = mAppRepository.clearAppData();

        Observable<Boolean> clearUserData = mUserRepository.clearUserData();

        Observable<Boolean> clearCachingObservable = mCachingRepository.evictAll();

        Observable<Boolean> clearModuleCachingObservable = mModuleRepository.clearAllModulesSettings();

        // An error from any one clear operation ends the zip with that error, so the save that
        // follows never runs. Otherwise the five Boolean results are ignored and true is emitted.
        Observable<Boolean> clearResultObservable = Observable.zip(clearAppModule, clearAppRepo,
                clearModuleCachingObservable, clearUserData, clearCachingObservable,
                (clearModule, clearApp, clearModuleSetting, clearUser, clearCaching) -> {
                    Log.log("Save branded app", "clear data before save branded app with new app key");
                    return true;
                });

        // Logs and re-emits the combined true unchanged.
        return clearResultObservable.flatMap(clearDataSuccess -> {
            Log.log("Save branded app", "clear data => " + clearAppModule);
            return Observable.just(clearDataSuccess);
        });
    }
}
