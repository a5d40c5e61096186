/*
 * Sends a forgot-password request for an email address. It first fetches the app record from the
 * app repository, then passes that record and the stored email to the user repository, whose
 * SuccessBiz result becomes the use case's output. setParameter must supply the email before the
 * built observable runs.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class MagentoSubmitForgotPasswordUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    private String mEmail;

    public MagentoSubmitForgotPasswordUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Only a String argument is accepted; any other type throws ClassCastException, and null
        // is stored and passed on as is.
        mEmail = (String) object;
    }

    @Override
    protected Observable<SuccessBiz> buildUseCaseObservable() {
        Observable<AppBiz> appObservable = mAppRepository.getApp();
        // mEmail is read inside the lambda when the app record arrives, not when the observable is
        // built, so the latest email set by then is used.
        return appObservable.flatMap(
                appBiz -> mUserRepository.magentoSubmitForgotPassword(appBiz, mEmail));
    }
}
