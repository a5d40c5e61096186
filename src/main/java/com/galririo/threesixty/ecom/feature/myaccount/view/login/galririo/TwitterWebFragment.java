/*
 * Dialog fragment that runs a Twitter OAuth sign-in inside a WebView and reports the outcome on
 * the event bus. newInstance packs the app key and secret into arguments. initData reads them and
 * asks the injected TwitterWebPresenter to set up the client, so it relies on setUpDagger having
 * injected mPresenter and registered this fragment as its view. renderAuthUrl loads the
 * authorization page, and MyWebClient watches the pages for the OAuth verifier, which it passes to
 * getUserInfo. onLoginSuccess posts a LoginEvent and dismisses, while onLoginError allows another
 * attempt.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TwitterWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.TwitterWebView;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import javax.inject.Inject;

import twitter4j.Twitter;

public class TwitterWebFragment extends BaseDialogFragment implements TwitterWebView{

    @Inject
    TwitterWebPresenter mPresenter;

    @Bind(R.id.webview)
    WebView webView;

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * OAUTH_VERIFIER is matched as plain text against finished page URLs; the other three are
     * argument keys shared by newInstance and initData.
     */
    private static final String OAUTH_VERIFIER = "oauth_verifier";
    private static final String APP_KEY = "APP_KEY";
    private static final String APP_SECRET = "APP_SECRET";
    private static final String LOGIN_TO_USE_APP = "LOGIN_TO_USE_APP";

    /**
     * Set once onPageFinished has sent a verifier, so a later page carrying one does not request
     * the user again; onLoginError clears it.
     */
    private boolean isAuthorized = false;

    /**
     * Picks which LoginEvent onLoginSuccess posts; it stays false unless the three-argument
     * newInstance set it.
     */
    private boolean mLoginToUseApp = false;

    /**
     * Android recreates fragments through a public no-argument constructor, so inputs travel in
     * the arguments Bundle instead.
     */
    public TwitterWebFragment(){}

    public static TwitterWebFragment newInstance(String url, Twitter objTwitter){
        TwitterWebFragment modalDialog = new TwitterWebFragment();

        Bundle bundle = new Bundle();
        bundle.putString("this.is.twitter.url", url);
        bundle.putSerializable("this.is.twitter.object", objTwitter);

        modalDialog.setArguments(bundle);

        return modalDialog;
    }

    public static TwitterWebFragment newInstance(String appKey, String appSecret){
        TwitterWebFragment modalDialog = new TwitterWebFragment();

        Bundle bundle = new Bundle();
        bundle.putString(APP_KEY, appKey);
        bundle.putSerializable(APP_SECRET, appSecret);

        modalDialog.setArguments(bundle);

        return modalDialog;
    }

    /**
     * The boolean is stored with putSerializable but read back with getBoolean, which works
     * because it is boxed as a Boolean.
     */
    public static TwitterWebFragment newInstance(String appKey, String appSecret, boolean LoginToUseApp){
        TwitterWebFragment modalDialog = new TwitterWebFragment();

        Bundle bundle = new Bundle();
        bundle.putString(APP_KEY, appKey);
        bundle.putSerializable(APP_SECRET, appSecret);
        bundle.putSerializable(LOGIN_TO_USE_APP, LoginToUseApp);

        modalDialog.setArguments(bundle);

        return modalDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_twitter_webview;
    }

    /**
     * Each listed host activity injects through MyAccountComponent. setView must come after
     * injection because mPresenter is null until then.
     */
    @Override
    protected void setUpDagger() {
        if (getActivity() instanceof MyAccountActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        }else if (getActivity() instanceof MagentoLoginActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        }else if(getActivity() instanceof GalriRioLoginActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        }
        mPresenter.setView(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();

        if(bundle != null){
            String appKey = bundle.getString(APP_KEY);
            String appSecret = bundle.getString(APP_SECRET);
            // Defaults to false when the key is absent, as it is after the two-argument
            // newInstance.
            mLoginToUseApp = bundle.getBoolean(LOGIN_TO_USE_APP, false);

            // With no arguments at all, setUpTwitter is never called; when the keys are missing,
            // appKey and appSecret are passed as null.
            mPresenter.setUpTwitter(appKey, appSecret);
        }
    }

    @Override
    public void showLoading() {
        viewProcessing.show2();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void renderAuthUrl(String url){
        // The client is installed before loadUrl so that the callback redirect reaches
        // MyWebClient.
        webView.setWebViewClient(new MyWebClient());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // LOAD_NO_CACHE makes each sign-in fetch the authorization page fresh rather than reuse a
        // stored copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        if(url != null && !url.startsWith("http")){
            url = "http://" + url;
        }
        webView.loadUrl(url);
    }

    @Override
    public void onLoginSuccess() {
        if(mLoginToUseApp){
            mEventBus.post(LoginEvent.USER_LOGIN_TO_USE_APP_SUCCESS);
        }else{
            mEventBus.post(LoginEvent.LOGIN_SUCCESS);
        }
        // Dismissing after the post closes the dialog whichever event was sent.
        dismiss();
    }

    @Override
    public void onLoginError(){
        // Clearing the flag lets the next page carrying a verifier call getUserInfo again.
        isAuthorized = false;
    }

    /**
     * Declared as an inner class so it can reach mPresenter, getResources and isAuthorized of the
     * enclosing fragment.
     */
    public class MyWebClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean bol = false;
            // Above API level 10 the callback URL is caught here; on older levels the default
            // handling applies and only onPageFinished picks up the verifier.
            if(Build.VERSION.SDK_INT > 10) {
                // Intercept the callback URL and fetch the user with its OAuth verifier
                if (url.contains(getResources().getString(R.string.my_account_login_twitter_callback_url))) {
                    Uri uri = Uri.parse(url);
                    String mOAuthverifier = uri.getQueryParameter(
                            getResources().getString(R.string.my_account_login_twitter_oauth_verifier));

                    Log.e(this.getClass().getName(), "sign in success");
                    mPresenter.getUserInfo(mOAuthverifier);
                    // Returning true stops the WebView from loading the callback URL itself, while
                    // other URLs return false and load normally. This path does not set
                    // isAuthorized.
                    bol = true;
                } else {
                    bol = false;
                }
            }
            else {
                bol = super.shouldOverrideUrlLoading(view, url);
            }


            return bol;
        }



        /**
         * onPageStarted, onLoadResource and onReceivedError only pass through to WebViewClient.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Matches any finished URL that contains the text oauth_verifier. The isAuthorized
            // check lets only the first such page through until onLoginError resets it.
            if(url.contains(OAUTH_VERIFIER) && !isAuthorized) {
                isAuthorized = true;

                Uri uri = Uri.parse(url);
                String mOAuthverifier = uri.getQueryParameter(getResources().getString(R.string.my_account_login_twitter_oauth_verifier));

                mPresenter.getUserInfo(mOAuthverifier);

            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

    }
}
