/*
 * Registers a user through the Magento path of the user repository. The user and address list come
 * in through setParameter as an integer-keyed map and are stored in fields. Building the
 * observable then fetches the app record and hands it, with those two stored values, to the
 * repository's register call, whose emissions pass through unchanged.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class RegisterMagentoUserUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    private UserBiz userBiz;
    private List<AddressBiz> addressBizs;

    @Inject
    public RegisterMagentoUserUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setParameter(Object object) {
        // The map must hold the user under key 0 and the address list under key 1; a missing key
        // yields null, which is passed on to the repository.
        Map<Integer, Object> inputData = (Map<Integer, Object>) object;

        userBiz = (UserBiz) inputData.get(0);
        addressBizs = (List<AddressBiz>) inputData.get(1);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        // userBiz and addressBizs are read when the app record arrives, so they must be set before
        // the app observable emits.
        return jmAppObservable.flatMap(jmApp -> mUserRepository.magentoRegisterUserEntity(jmApp, userBiz, addressBizs));
    }
}
