/*
 * Asks the user repository for a user token from a Google account. The user and an untyped client
 * object are stored by setParameters and are read when the observable is built.
 */
package com.galririo.threesixty.domain.interactor.user.cas;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class CasGetGooglePlusTokenUseCase extends BaseUseCase {

    private final UserRepository userRepository;
    private UserBiz userBiz;
    private Object googleClientApi;
    private String scopes;

    @Inject
    public CasGetGooglePlusTokenUseCase(UserRepository userRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    public void setParameter(Object o) {
    }

    @Override
    public void setParameters(Object... params) {
        // Element 0 must be a UserBiz. Element 1 is stored without a type check, so the repository
        // decides what object it accepts.
        this.userBiz = (UserBiz) params[0];
        this.googleClientApi = params[1];
    }

    @Override
    protected rx.Observable buildUseCaseObservable() {
        // Both fields stay null if setParameters was never called.
        return userRepository.devLoginWithGooglePlusGetUserToken(userBiz, googleClientApi);
    }
}
