/*
 * Returns the repository's getUserAddress2 stream as it is. Unlike GetAddressUseCase, it reads
 * getUserAddress2 rather than getUserAddresses, takes no parameter and adds no steps of its own.
 * The executors only go to BaseUseCase.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class GetDefaultAddressUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    public GetDefaultAddressUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
    }


    @Override
    public void setParameter(Object object) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mUserRepository.getUserAddress2();
    }
}
