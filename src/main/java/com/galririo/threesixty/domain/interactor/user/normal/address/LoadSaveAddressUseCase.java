/*
 * Loads the logged-in user's addresses and immediately stores them. The app and user are zipped
 * into a map, loadUserAddress runs with both values, and each loaded result is flat-mapped into
 * saveUserAddresses, so subscribers receive what the save call emits, not the addresses
 * themselves. The use case takes no parameters.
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

public class LoadSaveAddressUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    public LoadSaveAddressUseCase(AppRepository appRepository,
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
    public void setParameter(Object object) {}

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();

        // Emission waits for both the user and the app observables; if either one completes empty,
        // neither the load nor the save happens.
        Observable<HashMap<String, Object>> combineObservable = Observable.zip(
                jmUserObservable, jmAppObservable,
                (jmUser, jmApp) -> {
                    HashMap<String, Object> dataCombined = new HashMap<String, Object>();
                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);
                    return dataCombined;
                });

        return combineObservable
                .flatMap(dataCombined -> {
                    AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
                    UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");

                    // The save runs once per item emitted by the load. An error from the load ends
                    // the chain before any save is attempted.
                    return mUserRepository.loadUserAddress(appBiz, userBiz)
                                          .flatMap(jmAddresses -> mUserRepository.saveUserAddresses(
                            jmAddresses));
                });
    }
}
