/*
 * Emits whatever cart id the cart repository reports as stored locally, with no processing of its
 * own. It reads no parameters: the overridden setParameter only passes its argument on to the base
 * use case, and buildUseCaseObservable returns the repository's observable directly.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetLocalStoredCartIdUseCase extends BaseOnlineCartUseCase {

    /**
     * Marked for injection, unlike the delete use case's constructor, so the injector can build
     * this use case from the same five dependencies.
     */
    @Inject
    public GetLocalStoredCartIdUseCase(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       AppRepository appRepository,
                                       UserRepository userRepository,
                                       OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository,
                onlineCartRepository);
    }

    @Override
    public void setParameter(Object object) {
        super.setParameter(object);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mOnlineCartRepository.getLocalStoredCartId();
    }
}
