/*
 * Logs in with a third-party account through the user repository. The user and the network type
 * are stored beforehand and then passed to the repository when the observable is built.
 */
package com.galririo.threesixty.domain.interactor.user.cas;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class CasLoginWithSocialNetworkAccountUseCase extends BaseUseCase {

    private final UserRepository userRepository;
    private UserBiz userBiz;
    private Integer socialNetworkType;

    @Inject
    public CasLoginWithSocialNetworkAccountUseCase(UserRepository userRepository,
                                                   ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    public void setParameter(Object userBiz) {
        this.userBiz = (UserBiz) userBiz;
    }

    @Override
    public void setParameters(Object... params) {
        // Element 1 must be an Integer or null. An int argument is autoboxed when it is passed
        // through the varargs.
        this.userBiz = (UserBiz) params[0];
        this.socialNetworkType = (Integer) params[1];
    }

    @Override
    protected rx.Observable buildUseCaseObservable() {
        // The Integer is passed as it is, so a null type reaches the repository unchanged.
        return userRepository.devLoginWithThirdPartyAccount(userBiz, socialNetworkType);
    }
}
