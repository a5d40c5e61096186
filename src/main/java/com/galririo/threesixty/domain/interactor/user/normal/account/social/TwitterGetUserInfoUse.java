/*
 * Fetches Twitter user info from the user repository, using a Twitter instance and an OAuth
 * verifier that arrive together in one map. setParameter unpacks the map into fields, and
 * buildUseCaseObservable forwards them to the two-argument getTwitterUserInfo.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.social;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.Map;

import rx.Observable;

import twitter4j.Twitter;

public class TwitterGetUserInfoUse extends BaseUseCase {

    private final UserRepository mUserRepository;

    private Twitter mTwitter;
    private String mOauthVerifier;

    public TwitterGetUserInfoUse(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setParameter(Object object) {
        // Reads the string keys "twitter" and "oauth_verifier". An absent key leaves that field
        // null, while a value of the wrong type throws ClassCastException.
        Map<String, Object> data = (Map<String, Object>) object;
        mTwitter = (Twitter) data.get("twitter");
        mOauthVerifier = (String) data.get("oauth_verifier");
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mUserRepository.getTwitterUserInfo(mTwitter, mOauthVerifier);
    }
}
