/*
 * Runs the web view for Magento account pages. checkAutoLogin either loads the URL directly or
 * first asks the auto-login use case for a URL to load instead, depending on the stored
 * MagentoSettingModel. Once a page has loaded, handleWebResult makes the page log its HTML to the
 * console with a marker prefix. processConsoleMessage strips that prefix and, based on the
 * ActionWeb from setAction, looks for account meta tags to report success. setView, setAction and
 * setMagentoSettingModel must be called beforehand; a null action makes the enum switch throw a
 * NullPointerException.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.events.myaccount.login.ActionWeb;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.view.MagentoWebView;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MagentoWebPresenterImp extends BasePresenter implements MagentoWebPresenter {
    private final String TAG = MagentoWebPresenterImp.class.getSimpleName();
    private final BaseUseCase mGetAutoLoginUrlUseCase;
    private final BaseUseCase mGetUserUseCase;
    private MagentoWebView mView;
    /**
     * While this is null, checkAutoLogin returns false and every URL loads directly.
     */
    private MagentoSettingModel mMagetoSettingModel;
    /**
     * The last URL requested; the subscribers fall back to it when the auto-login lookup fails.
     */
    private String mUrl;
    private ActionWeb mAction;

    public MagentoWebPresenterImp(BaseUseCase getAutoLoginUrlUseCase,
                                  BaseUseCase getUserUseCase) {
        this.mGetAutoLoginUrlUseCase = getAutoLoginUrlUseCase;
        this.mGetUserUseCase = getUserUseCase;
    }

    @Override
    public void getAutoLoginUrl(String url) {
        this.mGetAutoLoginUrlUseCase.setParameter(url);
        this.mGetAutoLoginUrlUseCase.execute(new GetAutoLoginUrlSubscriber());
    }

    @Override
    public void setMagentoSettingModel(MagentoSettingModel magentoSettingModel) {
        this.mMagetoSettingModel = magentoSettingModel;
    }

    @Override
    public void setAction(ActionWeb action) {
        this.mAction = action;
    }

    @Override
    public void checkAutoLogin(String url, boolean noSupportAutoLogin) {
        // The URL is stored before branching so that GetAutoLoginUrlSubscriber.onError can reload
        // it later.
        this.mUrl = url;
        if (noSupportAutoLogin) {
            mView.loadUrl(url);
        } else {
            if (checkAutoLogin(mUrl)) {
                getAutoLoginUrl(mUrl);
            } else {
                mView.loadUrl(mUrl);
            }
        }
    }

    @Override
    public void processConsoleMessage(ConsoleMessage consoleMessage) {
        // Cuts off the five-character "MAGIC" prefix added in handleWebResult. Every console
        // message is processed this way, and one shorter than five characters throws
        // StringIndexOutOfBoundsException.
        String msg = consoleMessage.message().substring(5);

        this.processData(msg);
    }

    @Override
    public void handleWebResult(WebView view, String url) {
        // Evaluating this JavaScript logs the page's root HTML through the console, where
        // processConsoleMessage receives it.
        view.loadUrl("javascript:console.log('MAGIC'+document.getElementsByTagName('html')[0].innerHTML);");
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        this.mGetAutoLoginUrlUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull MagentoWebView view) {
        this.mView = view;
    }

    private void processData(String htmlData) {
        // Only these three actions are handled; any other ActionWeb value ignores the page.
        switch (mAction) {
            case ADD_ADDRESS_ACTION:
                this.processAddAddressAction(htmlData);
                break;
            case REGISTER_ACCOUNT_ACTION:
                this.processRegisterAccountAction(htmlData);
                break;
            case EDIT_PROFILE_ACTION:
                this.processEditProfileAction(htmlData);
                break;
        }
    }

    private void processAddAddressAction(String htmlData) {
        // The tag must match exactly, with these attribute names, this order and double quotes.
        // For example, content="42" on the Account-Id tag yields "42".
        String accountId = findPattern("<meta name=\"JM-Account-Id\" content=\"([^\"]+)+\">", htmlData);
        String accountEmail = findPattern("<meta name=\"JM-Account-Email\" content=\"([^\"]+)+\">", htmlData);

        // findPattern returns "" when there is no match, so a page missing either tag triggers no
        // success callback.
        if (!(accountId == null || accountId.isEmpty()) && !(accountEmail == null || accountEmail.isEmpty())) {
            mView.showAddAddressSuccess();
        }
    }

    private void processRegisterAccountAction(String htmlData) {
        String accountId = findPattern("<meta name=\"JM-Account-Id\" content=\"([^\"]+)+\">", htmlData);
        String accountEmail = findPattern("<meta name=\"JM-Account-Email\" content=\"([^\"]+)+\">", htmlData);

        if (!(accountId == null || accountId.isEmpty()) && !(accountEmail == null || accountEmail.isEmpty())) {
            mView.showCreateAccountSuccess();
        }
    }

    private void processEditProfileAction(String htmlData) {
        String accountId = findPattern("<meta name=\"JM-Account-Id\" content=\"([^\"]+)+\">", htmlData);
        String accountEmail = findPattern("<meta name=\"JM-Account-Email\" content=\"([^\"]+)+\">", htmlData);

        if (!(accountId == null || accountId.isEmpty()) && !(accountEmail == null || accountEmail.isEmpty())) {
            mView.showEditProfileSuccess();
        }
    }

    private String findPattern(String patternString, String dataString) {
        // The pattern is compiled again on every call, twice for each processed page.
        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(dataString);

        // Only the first match's captured content is returned.
        return matcher.find() ? matcher.group(1) : "";
    }

    /**
     * Matches when either string contains the other, comparing whichever is shorter against the
     * longer one. With base URL "abcd", both "abcdef" and "bc" match, and the result is then the
     * model's auto-login flag.
     */
    private boolean checkAutoLogin(String url) {
        if (mMagetoSettingModel != null) {
            String mBaseUrl = mMagetoSettingModel.getBaseUrl();
            if (url.length() >= mBaseUrl.length()) {
                if (url.startsWith(mBaseUrl) || url.contains(mBaseUrl)) {
                    return mMagetoSettingModel.isSupportAutoLogin();
                }
            } else {
                if (mBaseUrl.startsWith(url) || mBaseUrl.contains(url)) {
                    return mMagetoSettingModel.isSupportAutoLogin();
                }
            }
        }

        return false;
    }

    class GetAutoLoginUrlSubscriber extends DefaultSubscriber<String> {
        /**
         * When the lookup fails, the original URL is loaded so the page still opens without
         * auto-login.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.loadUrl(mUrl);
        }

        @Override
        public void onNext(String url) {
            super.onNext(url);
            Log.d(TAG, "url = " + url);
            mView.loadUrl(url);
        }
    }

    /**
     * On a user-fetch error it shows the error and loads the stored URL. On success it repeats the
     * same auto-login decision that checkAutoLogin makes.
     */
    private class CheckUserLoginSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable exception) {
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) exception));
            mView.loadUrl(mUrl);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            if (checkAutoLogin(mUrl)) {
                getAutoLoginUrl(mUrl);
            } else {
                mView.loadUrl(mUrl);
            }
        }
    }
}
