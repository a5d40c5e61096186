/*
 * Registers the app together with its device info. It pairs the app record with the device info,
 * then passes each pair to the app repository's registerApp2 call. No parameter is needed, since
 * both inputs come from repositories.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

public class RegisterAppUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final DeviceRepository mDeviceRepository;

    @Inject
    public RegisterAppUseCase(
            AppRepository appRepository,
            DeviceRepository deviceRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mDeviceRepository = deviceRepository;
    }

    @Override
    public void setParameter(Object parameter) {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appObservable = mAppRepository.getApp();
        Observable<DeviceInfoBiz> deviceInfoObservable = mDeviceRepository.getDeviceInfo();
        // zip pairs emissions by position and stops at the shorter source. If the app emits A1 and
        // A2 but the device emits only D1, only (A1, D1) is formed. If either source emits
        // nothing, no registration happens.
        Observable<HashMap<String, Object>> combineDataObservable =
                Observable.zip(appObservable, deviceInfoObservable, (jmApp, jmDeviceInfo) -> {
                    HashMap<String, Object> keyVal = new HashMap<>();
                    // The keys written here must match the ones read in the flatMap below, or
                    // those lookups return null.
                    keyVal.put("jmApp", jmApp);
                    keyVal.put("jmDevice", jmDeviceInfo);
                    return keyVal;
                });

        return combineDataObservable.flatMap(keyVal -> {
            AppBiz appBiz = (AppBiz) keyVal.get("jmApp");
            DeviceInfoBiz deviceInfoBiz = (DeviceInfoBiz) keyVal.get("jmDevice");
            // Each pair triggers its own registration call, and the results of all calls are
            // merged into the returned stream.
            return mAppRepository.registerApp2(appBiz, deviceInfoBiz);
        });
    }

}
