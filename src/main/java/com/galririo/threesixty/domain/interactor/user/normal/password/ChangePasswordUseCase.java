/*
 * Changes the logged-in user's password by loading the app, then the logged-in user, and passing
 * both with the current and new passwords to the user repository. Unlike a zip, the nested flatMap
 * starts the user lookup only after the app has emitted.
 */
package com.galririo.threesixty.domain.interactor.user.normal.password;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;

import rx.Observable;

public class ChangePasswordUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    private String mCurrentPassword;
    private String mNewPassword;

    public ChangePasswordUseCase(AppRepository appRepository,
                                 UserRepository userRepository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Expects a list whose first element is the current password and whose second is the new
        // one; fewer than two elements throws IndexOutOfBoundsException, and further elements are
        // ignored.
        List<String> passwords = (List<String>) object;
        mCurrentPassword = passwords.get(0);
        mNewPassword = passwords.get(1);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(jmApp -> mUserRepository.getLoggedInUser()
                        .flatMap(jmUser -> mUserRepository.changePassword(jmApp, jmUser, mCurrentPassword, mNewPassword)));
    }
}
