/*
 * Logs a user in and stores the result locally. setParameter takes the UserBiz from a map. The
 * build step then loads the app record, calls loginUserEntity with it, saves the returned user as
 * the logged-in user, saves the returned addresses, and finally emits the login response's
 * SuccessBiz. Each step starts only after the previous one emits, so an error at any step stops
 * the later saves.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.user.UserAndAddressResponseBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class LoginUserUseCase extends BaseUseCase {
    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    /**
     * Set by setParameter and read when the observable runs, so it is still null if setParameter
     * was not called first.
     */
    private UserBiz userBiz;

    @Inject
    public LoginUserUseCase(AppRepository appRepository,
                            UserRepository userRepository,
                            ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        Map<Integer, Object> inputData = (Map<Integer, Object>) object;
        // Only key 0 is read; other entries are ignored, and a missing key leaves userBiz null.
        userBiz = (UserBiz) inputData.get(0);
    }

    @Override
    protected Observable<SuccessBiz> buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();

        return jmAppObservable.flatMap(jmApp -> {
            Observable<UserAndAddressResponseBiz> loginResponseObs = mUserRepository.loginUserEntity(jmApp, userBiz);

            return loginResponseObs.flatMap(loginResponse -> {
                return mUserRepository.saveLoggedInUser(loginResponse.getUserBiz())
                        .flatMap(saved -> {
                            return mUserRepository.saveUserAddresses(loginResponse.getAddressBizs())
                                    .flatMap(savedAddress -> {
                                        return Observable.just(loginResponse.getSuccessBiz());
                                    });
                        });
            });
        });
    }
}
