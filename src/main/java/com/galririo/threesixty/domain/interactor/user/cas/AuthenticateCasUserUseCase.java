/*
 * Logs in a user through the user repository. The caller first supplies the user and an optional
 * ticket string through setParameters, and buildUseCaseObservable then picks the repository
 * overload based on whether the ticket is present.
 */
package com.galririo.threesixty.domain.interactor.user.cas;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class AuthenticateCasUserUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private UserBiz mRequestUser;
    private String mTGTString;

    @Inject
    public AuthenticateCasUserUseCase(UserRepository userRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public void setParameters(Object... objects) {
        // The caller must pass at least two elements: a UserBiz and then a String. Fewer elements
        // throw ArrayIndexOutOfBoundsException, and other types throw ClassCastException.
        mRequestUser = (UserBiz) objects[0];
        mTGTString = (String) objects[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // A null or empty ticket, for example "", falls through to the overload that takes only
        // the user.
        if (mTGTString != null && !mTGTString.isEmpty()) {
            return mUserRepository.loginUserEntity(mRequestUser, mTGTString);
        } else {
            return mUserRepository.loginUserEntity(mRequestUser);
        }
    }
}
