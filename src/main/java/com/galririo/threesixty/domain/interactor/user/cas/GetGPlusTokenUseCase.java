/*
 * Fetches an access token for the given account name from the user repository.
 */
package com.galririo.threesixty.domain.interactor.user.cas;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class GetGPlusTokenUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private String accountName;

    public GetGPlusTokenUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object object) {
        // The argument must be a String or null. A null name is passed on to the repository
        // unchanged.
        this.accountName = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mUserRepository.getGPlusAccessToken(accountName);
    }
}
