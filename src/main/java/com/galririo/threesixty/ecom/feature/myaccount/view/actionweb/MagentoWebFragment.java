/*
 * Shows a page in an embedded WebView and passes its load results and page HTML to
 * MagentoWebPresenter. The fragment registers itself as that presenter's view, so loadUrl and the
 * success callbacks are how the presenter drives it. initDefaultData reads the arguments,
 * configures the WebView with cookies cleared and JavaScript on, gives the presenter the setting
 * model and the action, and asks it to check auto-login for the url. When each page starts, a
 * script logs the document's HTML to the console with a "MAGIC" prefix; the chrome client sends
 * those messages to the presenter. When a page finishes, the back and next buttons are updated and
 * handleWebResult is called. The success callbacks close the host activity 1500 ms later.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.domain.Log;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.ActionWeb;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.view.MagentoWebView;
import com.galririo.threesixty.ecom.internal.di.components.ActionsComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.webview.AppWebClient;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import javax.inject.Inject;

public class MagentoWebFragment extends BaseFragment implements MagentoWebView {

    @Inject
    MagentoWebPresenter mPresenter;

    @Bind(R.id.btnNext)
    ImageView btnNext;

    @Bind(R.id.btnBack)
    ImageView btnBack;

    @Bind(R.id.wvContent)
    WebView wvContent;

    @Bind(R.id.viewProcessing)
    SmoothProgressBar viewProcessing;

    private String url;
    private boolean noSupportAutoLogin;
    ActionWeb action;

    /**
     * Stays null when the activity has no business setting or that setting holds none; the
     * presenter then receives null.
     */
    MagentoSettingModel mMagentoSettingModel;

    /**
     * The argument keys written here must match the ones getData reads.
     */
    public static MagentoWebFragment newInstance(String url, boolean noSupportAutoLogin, ActionWeb action) {
        Bundle bundle = new Bundle();
        bundle.putString("com.melridex.ecom.url.key", url);
        bundle.putBoolean("com.melridex.ecom.no_support_auto_login", noSupportAutoLogin);
        bundle.putSerializable("web_action", action);

        MagentoWebFragment fragment = new MagentoWebFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_internal_webview;
    }

    @Override
    protected void setUpDagger() {
        // Injection must come before setView, because mPresenter is null until inject fills it.
        getComponent(ActionsComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initDefaultData() {

        // The cast requires the host activity to extend BaseActivity.
        BusinessSettingModel businessSettingModel = ((BaseActivity) getActivity()).getBusinessSetting();
        if (businessSettingModel != null && businessSettingModel.getMagentoSetting() != null) {
            mMagentoSettingModel = businessSettingModel.getMagentoSetting();
        }

        // Get Data
        getData();

        // Config webView settings
        webViewSetting();

        // This runs after getData and webViewSetting, so action and url are set and the WebView is
        // configured before the presenter gets them and checks auto-login.
        mPresenter.setMagentoSettingModel(mMagentoSettingModel);

        mPresenter.setAction(action);

        mPresenter.checkAutoLogin(url, noSupportAutoLogin);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public Context getContext() {
        // Returns the host activity, so this is null once the fragment is detached.
        return getActivity();
    }

    @OnClick(R.id.btnLaunch)
    public void onOpenWebView() {

        if (!url.startsWith("http")) {
            url = "http://" + url;
        }

        // If no app can handle ACTION_VIEW, the exception is caught and only its stack trace is
        // printed.
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnBack)
    public void onBackButtonClick() {
        // The null check covers clicks that arrive after unbind has cleared the field.
        if (wvContent != null && wvContent.canGoBack()) {
            wvContent.goBack();
        }
    }

    @OnClick(R.id.btnNext)
    public void onNextButtonClick() {
        if (wvContent != null && wvContent.canGoForward()) {
            wvContent.goForward();
        }
    }

    @Override
    public void loadUrl(String mainUrl) {
        // Uses the same prefix rule as onOpenWebView but leaves the url field unchanged.
        String fullUrl = mainUrl;
        if (!mainUrl.startsWith("http")) {
            fullUrl = "http://" + mainUrl;
        }

        wvContent.loadUrl(fullUrl);
    }

    @Override
    public void showCreateAccountSuccess() {
        MessageBar.showSimpleMessage(getActivity(),
                null,
                getString(R.string.my_account_created_success_message));
        postFinishActivity();
    }

    @Override
    public void showEditProfileSuccess() {
        MessageBar.showSimpleMessage(getActivity(),
                null,
                getString(R.string.my_account_profile_message_profile_update_success));
        postFinishActivity();
    }

    @Override
    public void showAddAddressSuccess() {
        // No message is shown for an added address; the activity only closes after the delay.
        postFinishActivity();
    }

    private void postFinishActivity() {
        // The Handler uses the calling thread's looper. The instanceof check skips closing when
        // the fragment is no longer attached (getActivity is null) or is hosted by another
        // activity.
        new Handler().postDelayed(() -> {
            if (getActivity() instanceof MagentoWebActivity) {
                ((MagentoWebActivity) getActivity()).onFinishActivity();
            }
        }, 1500);
    }

    private void webViewSetting() {

        // Removes every cookie in the app-wide CookieManager, not only this WebView's, so pages
        // start with no stored cookies.
        clearCookie();

        // Hardware layer on KitKat and newer, software layer below
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            wvContent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            wvContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Load links inside the current WebView
        wvContent.setWebViewClient(
                new AppWebClient(getActivity(), new AppWebClient.Callback() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        Log.log("LOADURL", url);
                        // Returning false lets the WebView load the link itself.
                        return false;
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        // Logs the html element's inner HTML with a "MAGIC" prefix;
                        // onConsoleMessage uses that prefix to pick these messages out.
                        view.loadUrl("javascript:console.log('MAGIC'+document.getElementsByTagName('html')[0].innerHTML);");
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        updateNextBackButtonsStatus();
                        // Runs on every finished page, after the button states are refreshed.
                        mPresenter.handleWebResult(view, url);
                    }
                }));

        wvContent.setWebChromeClient(new MyWebChromeClient());

        wvContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript must be on for the console script injected in onPageStarted to run.
        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.getSettings().setLoadWithOverviewMode(true);
        wvContent.getSettings().setUseWideViewPort(true);
        wvContent.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        wvContent.setScrollbarFadingEnabled(false);
        wvContent.getSettings().setBuiltInZoomControls(true);
        wvContent.getSettings().setSupportZoom(true);
    }

    private void clearCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and up removal is asynchronous and the result comes back through the
            // callback; older versions use the synchronous call.
            cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean aBoolean) {
                    android.util.Log.d(getClass().getName(), "Cookie removed: " + aBoolean);
                }
            });
        } else {
            cookieManager.removeAllCookie();
        }
    }

    private void getData() {
        // Get url from bundle
        url = getArguments().getString("com.melridex.ecom.url.key");
        // A missing flag reads as false.
        noSupportAutoLogin = getArguments().getBoolean("com.melridex.ecom.no_support_auto_login");
        action = (ActionWeb) getArguments().getSerializable("web_action");
    }

    private void updateNextBackButtonsStatus() {
        if (wvContent != null) {
            boolean hasForward = wvContent.canGoForward();
            // Each button is enabled only when the WebView's history allows a move in that
            // direction.
            btnNext.setEnabled(hasForward);
            boolean hasBackward = wvContent.canGoBack();
            btnBack.setEnabled(hasBackward);
        }
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // The bar is hidden only at exactly 100; any lower progress shows it again.
            if (newProgress == 100) {
                viewProcessing.setVisibility(View.GONE);
            } else {
                viewProcessing.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

            boolean result = false;
            // Only "MAGIC"-prefixed messages go to the presenter and return true, marking them
            // handled; other messages return false and get the default handling.
            if (consoleMessage.message().startsWith("MAGIC")) {
                mPresenter.processConsoleMessage(consoleMessage);
                result = true;
            }

            return result;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            // The page title is passed to setTitleBar.
            setTitleBar(title);
        }
    }
}
