/*
 * Requests the Twitter authorization URL from the user repository for a twitter4j Twitter
 * instance. setParameter stores the instance and buildUseCaseObservable later reads it, so
 * setParameter must run before the build.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.social;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

import twitter4j.Twitter;

public class TwitterAuthUrlRequestUseCase extends BaseUseCase {

    private UserRepository mUserRepository;
    private Twitter twitter;

    public TwitterAuthUrlRequestUseCase(UserRepository UserRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = UserRepository;
    }

    @Override
    public void setParameter(Object object){
        // A non-Twitter argument fails the cast with ClassCastException, while null is stored and
        // passed to getTwitterAuthUrl.
        twitter = (Twitter) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mUserRepository.getTwitterAuthUrl(twitter);
    }
}
