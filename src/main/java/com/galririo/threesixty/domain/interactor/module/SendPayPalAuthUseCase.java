/*
 * Exchanges a PayPal authorization code for a string from the user repository, then passes that
 * string on to fetch the PayPal account details. Inputs arrive through setParameters rather than
 * setParameter and must be supplied before the observable is built.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;

import rx.Observable;

public class SendPayPalAuthUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository  mAppRepository;

    private String paypalClientId;
    private String paypalSecret;
    private String authCode;
    private UserBiz userBiz;
    private List<AddressBiz> addressBizs;

    public SendPayPalAuthUseCase(
            UserRepository userRepository,
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
    }

    /**
     * Single-argument input is ignored; this use case takes its inputs only through setParameters.
     */
    @Override
    public void setParameter(Object o) {
    }

    @Override
    public void setParameters(Object... objects) {
        // Expects at least three String arguments, ordered client id, secret, authorization code;
        // fewer raises ArrayIndexOutOfBoundsException and a non-String value fails the cast.
        this.paypalClientId = (String) objects[0];
        this.paypalSecret = (String) objects[1];
        this.authCode = (String) objects[2];
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Observable buildUseCaseObservable() {
        // Get PayPal auth info
        Observable<String> getPayPalAuthInfo = this.mUserRepository
                .sendPayPalAuthorization(paypalClientId, paypalSecret, authCode);

        // flatMap feeds each string from the authorization call into getPayPalAccountInfo, so the
        // account lookup waits for an authorization value, and an error from either step reaches
        // the subscriber.
        Observable<String[]> getPayPalAccountInfo = getPayPalAuthInfo.flatMap(
                s -> this.mUserRepository.getPayPalAccountInfo(s));

        return getPayPalAccountInfo;
    }
}
