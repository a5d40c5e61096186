/*
 * Gathers the logged-in user, the app and the device info, then asks the user repository for the
 * quote order list using all three, and returns the repository's observable as the result. It
 * takes no parameter: setParameter ignores its argument, so each build depends only on the three
 * repositories passed to the constructor. The three sources are combined with zip into a
 * string-keyed map, which flatMap unpacks and casts back to their types before the request is
 * made.
 */
package com.galririo.threesixty.domain.interactor.user.normal.order.quote;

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

import rx.Observable;

public class GetQuoteOrderUseCase extends BaseUseCase{

    private final UserRepository userRepository;
    private final AppRepository appRepository;
    private final DeviceRepository deviceRepository;

    public GetQuoteOrderUseCase(UserRepository userRepository,
                                AppRepository appRepository,
                                DeviceRepository deviceRepository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
        this.appRepository = appRepository;
        this.deviceRepository = deviceRepository;
    }

    @Override
    public void setParameter(Object object) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = appRepository.getApp();
        Observable<UserBiz> jmUserObservable = userRepository.getLoggedInUser();
        Observable<DeviceInfoBiz> jmDeviceInfoObservable = deviceRepository.getDeviceInfo();

        // zip builds a map only once all three sources have emitted and stops when any one of them
        // completes, so a source that completes without emitting means no quote request is made.
        Observable<HashMap<String, Object>> combineObservable = Observable.zip(
                jmUserObservable,
                jmAppObservable,
                jmDeviceInfoObservable,
                (jmUser, jmApp, jmDeviceInfo) -> {
                    HashMap<String, Object> dataCombined = new HashMap<>();
                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);
                    dataCombined.put("jmDeviceInfo", jmDeviceInfo);
                    return dataCombined;
                }
        );

        return combineObservable.flatMap(dataCombined -> {
            // Each get must use the same key string as the matching put above; a mismatched key
            // returns null, which the cast passes through without error.
            AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
            UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");
            DeviceInfoBiz deviceInfoBiz = (DeviceInfoBiz) dataCombined.get("jmDeviceInfo");

            return userRepository.getQuoteOrderList(appBiz, userBiz, deviceInfoBiz);
        });
    }
}
