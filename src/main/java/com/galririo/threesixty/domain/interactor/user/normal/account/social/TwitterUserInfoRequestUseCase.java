/*
 * Fetches Twitter user info through the one-argument getTwitterUserInfo. It passes only the
 * Twitter instance, with no verifier, unlike the map-based use case beside it. The instance set by
 * setParameter is held in a field and read when buildUseCaseObservable runs.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.social;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

import twitter4j.Twitter;

public class TwitterUserInfoRequestUseCase extends BaseUseCase {

    private final UserRepository userRepository;
    private Twitter twitter;

    public TwitterUserInfoRequestUseCase(UserRepository userRepository,
                                         ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Any argument that is not a Twitter throws ClassCastException here, while null is stored
        // as is.
        twitter = (Twitter) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return userRepository.getTwitterUserInfo(twitter);
    }
}
