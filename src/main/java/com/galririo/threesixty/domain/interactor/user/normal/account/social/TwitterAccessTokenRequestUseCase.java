/*
 * Asks the user repository for a Twitter access token, given a twitter4j Twitter instance and an
 * OAuth verifier. The single-argument setParameter does nothing. Input comes through the varargs
 * setParameters instead, which stores both values in fields that buildUseCaseObservable reads.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.social;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

import twitter4j.Twitter;

public class TwitterAccessTokenRequestUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private Twitter twitter;
    private String oauthVerifier;

    public TwitterAccessTokenRequestUseCase(UserRepository userRepository,
                                            ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object object) {
        //not use
    }

    /**
     * Position 0 must be the Twitter instance and position 1 the verifier String. Fewer than two
     * arguments throw ArrayIndexOutOfBoundsException, and wrong types throw ClassCastException.
     */
    public void setParameters(Object... inputData){
        twitter = (Twitter) inputData[0];
        oauthVerifier = (String)inputData[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mUserRepository.getTwitterAccessToken(twitter, oauthVerifier);
    }
}
