/*
 * Loads the logged-in user's addresses. The app and user observables are zipped into a map, and
 * flatMap unpacks that map and hands both values to the user repository's address load. The use
 * case takes no parameters.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;

import rx.Observable;

public class LoadAddressUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    public LoadAddressUseCase(AppRepository appRepository,
                              UserRepository userRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = appRepository;
        this.mUserRepository = userRepository;
    }

    /**
     * Any argument, including null, is ignored.
     */
    @Override
    public void setParameter(Object object) {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();

        // zip emits only when both sources have produced an item, pairing them by position. If
        // either source completes without emitting, no map is produced and loadUserAddress is
        // never called.
        Observable<HashMap<String, Object>> combineObservable = Observable.zip(
                jmUserObservable, jmAppObservable,
                (jmUser, jmApp) -> {
                    HashMap<String, Object> dataCombined = new HashMap<String, Object>();
                    // These keys must match the get calls in the flatMap; a mismatch would yield
                    // null, which casts without error and is passed on as a null user or app.
                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);
                    return dataCombined;
                });

        return combineObservable
                .flatMap(dataCombined -> {
                    AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
                    UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");

                    return mUserRepository.loadUserAddress(appBiz, userBiz);
                });
    }
}
