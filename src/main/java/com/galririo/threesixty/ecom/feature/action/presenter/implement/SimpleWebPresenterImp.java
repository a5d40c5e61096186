/*
 * Decides which address a web screen loads. When auto-login is unsupported, it loads the given URL
 * at once. Otherwise it fetches the current user. If a user exists and checkAutoLogin(String)
 * accepts the URL against the store settings, it asks the auto-login use case for an address and
 * loads that. Every error or non-match falls back to the original URL, which checkAutoLogin saves
 * in a field for the subscriber callbacks to read.
 */
package com.galririo.threesixty.ecom.feature.action.presenter.implement;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.action.presenter.SimpleWebPresenter;
import com.galririo.threesixty.ecom.feature.action.presenter.view.SimpleWebView;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;

public class SimpleWebPresenterImp extends BasePresenter implements SimpleWebPresenter {
    private final String TAG = SimpleWebPresenterImp.class.getSimpleName();

    private final BaseUseCase mGetAutoLoginUrlUseCase;
    private final BaseUseCase mGetUserUseCase;

    /**
     * Set by setView. checkAutoLogin and both subscribers use it without a null check, so setView
     * must be called first.
     */
    private SimpleWebView mView;

    /**
     * Both values are saved by checkAutoLogin and read later by the subscribers and by
     * checkAutoLogin(String). A newer call overwrites them.
     */
    private MagentoSettingModel mMagetoSettingModel;
    private String mUrl;

    public SimpleWebPresenterImp(BaseUseCase getAutoLoginUrlUseCase,
            BaseUseCase getUserUseCase) {
        mGetAutoLoginUrlUseCase = getAutoLoginUrlUseCase;
        mGetUserUseCase = getUserUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Unsubscribes both use cases when the presenter is torn down.
     */
    @Override
    public void destroy() {
        mGetAutoLoginUrlUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull SimpleWebView view) {
        this.mView = view;
    }

    @Override
    public void getAutoLoginUrl(String url) {
        mGetAutoLoginUrlUseCase.setParameter(url);
        mGetAutoLoginUrlUseCase.execute(new GetAutoLoginUrlSubscriber());
    }

    @Override
    public void checkAutoLogin(MagentoSettingModel magentoSettingModel,
            String url,
            boolean noSupportAutoLogin) {
        this.mMagetoSettingModel = magentoSettingModel;
        this.mUrl = url;

        // noSupportAutoLogin short-circuits: the URL loads at once, and the settings model and
        // user lookup are never used.
        if (noSupportAutoLogin) {
            mView.loadUrl(url);
        } else {
            mGetUserUseCase.execute(new CheckUserLoginSubscriber());
        }
    }

    /**
     * Returns false when no settings model was given. Otherwise the shorter string must be a
     * prefix of the longer one, scheme, host and port must agree, and the settings must report
     * auto-login support.
     */
    private boolean checkAutoLogin(String url) {
        boolean autoLogin = false;

        if (mMagetoSettingModel != null) {
            String baseUrl = mMagetoSettingModel.getBaseUrl();

            // Auto login only when the url and the store's base url share a prefix on the store's host
            if (url.length() >= baseUrl.length()) {
                // For example, a 30-character url against a 20-character base url takes this
                // branch and must start with the base. A 12-character url takes the else branch,
                // where the base must start with it.
                autoLogin =
                        url.startsWith(baseUrl) && isSameHost(url, baseUrl) && mMagetoSettingModel
                                .isSupportAutoLogin();
            } else {
                autoLogin =
                        baseUrl.startsWith(url) && isSameHost(url, baseUrl) && mMagetoSettingModel
                                .isSupportAutoLogin();
            }
        }

        return autoLogin;
    }

    /**
     * Host and scheme are compared ignoring case, and port is compared exactly. A URL without a
     * host or scheme, such as a bare path, never matches. Uri.getPort gives -1 when no port is
     * written, so a port written on only one side does not match.
     */
    private boolean isSameHost(String url, String baseUrl) {
        Uri uri = Uri.parse(url);
        Uri base = Uri.parse(baseUrl);
        String host = uri.getHost();
        String scheme = uri.getScheme();
        return host != null && host.equalsIgnoreCase(base.getHost())
                && scheme != null && scheme.equalsIgnoreCase(base.getScheme())
                && uri.getPort() == base.getPort();
    }

    /**
     * Loads whatever address the auto-login use case emits. On error it loads the URL saved by the
     * last checkAutoLogin instead.
     */
    class GetAutoLoginUrlSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.loadUrl(mUrl);
        }

        @Override
        public void onNext(String urlModel) {
            super.onNext(urlModel);

            Log.d(TAG, "url = " + urlModel);

            mView.loadUrl(urlModel);
        }
    }

    private class CheckUserLoginSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            // The error is shown, yet the saved URL still loads, so the page opens even when the
            // user lookup fails.
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
            mView.loadUrl(mUrl);
        }

        @Override
        public void onNext(UserBiz user) {
            // A null user gets the plain URL. With a user, an auto-login address is requested only
            // when checkAutoLogin(String) accepts the saved URL.
            if (user == null) {
                mView.loadUrl(mUrl);
            } else {
                if (checkAutoLogin(mUrl)) {
                    getAutoLoginUrl(mUrl);
                } else {
                    mView.loadUrl(mUrl);
                }
            }
        }
    }
}
