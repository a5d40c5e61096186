/*
 * Runs a Twitter sign-in over OAuth and then registers the signed-in user with the app's backend.
 * setUpTwitter builds a twitter4j client with the app's consumer key and secret and asks a use
 * case for the authorization URL, which the view loads. The view then calls getUserInfo with the
 * OAuth verifier; the same client fetches the user, and register sends that user with an empty
 * address list. The client is shared state in mTwitter, so setUpTwitter must run before
 * getUserInfo, and the view reports the outcome through onLoginSuccess or onLoginError.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;
import android.util.Log;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TwitterWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.TwitterWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import twitter4j.Twitter;
import twitter4j.TwitterFactory;

public class TwitterWebPresenterImp extends BasePresenter implements TwitterWebPresenter {

    private final BaseUseCase mTwitterAccessTokenRequestUseCase;
    private final BaseUseCase mRegisterUserUseCase;
    private final BaseUseCase mTwitterUserInfoRequestUseCase;
    private final BaseUseCase mTwitterGetUserInfoUseCase;
    private final BaseUseCase mSendTwitterAuthUseCase;
    /**
     * Created by setUpTwitter and reused by getUserInfo, so the verifier is exchanged on the
     * client that requested the authorization URL.
     */
    private Twitter mTwitter;

    private TwitterWebView mView;

    public TwitterWebPresenterImp(BaseUseCase useCase,
                                  BaseUseCase registerUserUseCase,
                                  BaseUseCase twitterUserInfoRequestUseCase,
                                  BaseUseCase twitterGetUserInfoUseCase,
                                  BaseUseCase sendTwitterAuthUseCase) {
        this.mTwitterAccessTokenRequestUseCase = useCase;
        this.mRegisterUserUseCase = registerUserUseCase;
        this.mTwitterUserInfoRequestUseCase = twitterUserInfoRequestUseCase;
        this.mTwitterGetUserInfoUseCase = twitterGetUserInfoUseCase;
        this.mSendTwitterAuthUseCase = sendTwitterAuthUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mTwitterAccessTokenRequestUseCase.unsubscribe();
        mRegisterUserUseCase.unsubscribe();
        mTwitterUserInfoRequestUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull TwitterWebView view) {
        this.mView = view;
    }


    @Override
    public void setUpTwitter(String appKey, String appSecret) {
        // Any earlier client is shut down before it is replaced, so repeated setups do not leave
        // old clients running.
        if (null != mTwitter) {
            mTwitter.shutdown();
        }

        mTwitter = new TwitterFactory().getInstance();
        mTwitter.setOAuthConsumer(appKey, appSecret);

        mView.showLoading();
        mSendTwitterAuthUseCase.setParameter(mTwitter);
        mSendTwitterAuthUseCase.execute(new GetTwitterAuthUrlSubscriber());
    }

    @Override
    public void getUserInfo(String oauth) {
        Map<String, Object> data = new HashMap<>();
        // The use case receives this map as its only parameter, so the keys "twitter" and
        // "oauth_verifier" are what it receives the client and verifier under.
        data.put("twitter", mTwitter);
        data.put("oauth_verifier", oauth);

        mTwitterGetUserInfoUseCase.setParameter(data);
        mTwitterGetUserInfoUseCase.execute(new GetTwitterUserInfoSubscriber());
    }

    private void register(UserBiz userBiz, List<AddressBiz> addressBizs) {
        mView.showLoading();

        // key 0: user, key 1: addresses
        Map<Integer, Object> data = new HashMap<>();
        data.put(0, userBiz);
        data.put(1, addressBizs);

        mRegisterUserUseCase.setParameter(data);
        mRegisterUserUseCase.execute(new RegisterSubscriber());
    }



    private class GetTwitterAuthUrlSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            mView.onLoginError();
            mView.showError("Fail to get Twitter Auth Url ");
            mView.hideLoading();
        }

        @Override
        public void onNext(String authUrl) {
            Log.d(getClass().getName(), "Twitter Auth url --> " + authUrl);

            // The query parameters are appended with a leading &, so authUrl is expected to carry
            // a query string already; screen_name is left empty.
            final String loadUrl = authUrl + "&force_login=true&screen_name=";
            mView.renderAuthUrl(loadUrl);
            mView.hideLoading();
        }
    }

    private class RegisterSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            mView.onLoginError();
            mView.showError("Failed to magentoRegister with server");
            mView.hideLoading();
        }

        @Override
        public void onNext(Boolean success) {
            mView.hideLoading();
            // The Boolean is unboxed here; false is treated as a failed login in the same way as
            // an error.
            if (success) {
                mView.onLoginSuccess();
            } else {
                mView.onLoginError();
                mView.showError("Failed to magentoRegister with server");
            }
        }
    }

    private class GetTwitterUserInfoSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            mView.onLoginError();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // The user is registered with an empty, non-null address list.
            register(userBiz, new ArrayList<AddressBiz>());
        }
    }
}
