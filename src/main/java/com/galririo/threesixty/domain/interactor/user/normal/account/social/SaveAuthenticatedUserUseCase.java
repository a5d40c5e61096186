/*
 * Stores an already authenticated user as the logged-in user through the user repository. The user
 * comes in through setParameter and is kept in a field until buildUseCaseObservable passes it on,
 * so setParameter must be called first.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.social;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class SaveAuthenticatedUserUseCase extends BaseUseCase{

    private final UserRepository userRepository;

    private UserBiz mAuthenticatedUser;

    @Inject
    public SaveAuthenticatedUserUseCase(UserRepository userRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setParameter(Object baseType){
        // An argument that is not a UserBiz throws ClassCastException, while null is stored and
        // forwarded as is.
        this.mAuthenticatedUser = (UserBiz) baseType;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return userRepository.saveLoggedInUser(mAuthenticatedUser);
    }
}
