/*
 * Registers a normal user and reports success as a Boolean. setParameter stores a user and address
 * list taken from an integer-keyed map. The built observable fetches the app record, passes it
 * with the stored values to the repository's register call, and maps each response to true or
 * false. Unlike the Magento variant, the response body is not passed to the caller, only this
 * flag.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.UserAndAddressResponseBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class RegisterNormalUserUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    private UserBiz userBiz;
    private List<AddressBiz> addressBizs;

    public RegisterNormalUserUseCase(UserRepository userRepository,
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setParameter(Object object) {
        Map<Integer, Object> inputData = (Map<Integer, Object>) object;

        // Key 0 holds the user and key 1 the address list; a missing key gives null, which is
        // still sent to the repository.
        userBiz = (UserBiz) inputData.get(0);
        addressBizs = (List<AddressBiz>) inputData.get(1);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        // The app record is fetched first because the register call needs it alongside the user
        // and addresses.
        Observable<UserAndAddressResponseBiz> jmRegisterUserResponseObservable = jmAppObservable.flatMap(
                jmApp -> mUserRepository.registerUserEntity(jmApp, userBiz, addressBizs));

        // Registration succeeded when the response carries a user
        Observable<Boolean> saveUserObservable = jmRegisterUserResponseObservable.flatMap(
                jmRegisterUserResponse -> {
                    UserBiz registeredUser = jmRegisterUserResponse.getUserBiz();

                    if (registeredUser != null) {
                        // Each response maps to exactly one Boolean, so a response without a user
                        // arrives as a false value rather than as an error.
                        return Observable.just(true);
                    } else {
                        return Observable.just(false);
                    }
                });
        return saveUserObservable;
    }
}
