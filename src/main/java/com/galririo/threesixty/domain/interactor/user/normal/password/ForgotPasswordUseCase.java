/*
 * Starts a forgotten-password request for an email address: the app is loaded first, then passed
 * with the email to the user repository. No logged-in user is looked up.
 */
package com.galririo.threesixty.domain.interactor.user.normal.password;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class ForgotPasswordUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    private String mEmail;

    public ForgotPasswordUseCase(AppRepository appRepository,
                                 UserRepository userRepository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Stored for the build below and read only when the app emits, so the value set last
        // before that point is the one sent; a non-String argument throws ClassCastException.
        this.mEmail = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        return mAppRepository.getApp()
                .flatMap(jmApp -> mUserRepository.forgotPassword(jmApp, mEmail));
    }
}
