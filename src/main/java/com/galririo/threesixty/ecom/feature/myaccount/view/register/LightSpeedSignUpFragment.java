/*
 * Shows a sign-up web page inside an embedded WebView, with back and next buttons and a progress
 * bar, and can also open the same address in an external app. The presenter is injected and linked
 * to this view in setUpDagger, then receives the business setting and a register call in
 * initDefaultData. The presenter delivers the page through loadUrl, which stores the address in
 * the url field shared with onOpenWebView. WebView callbacks keep the progress bar and the enabled
 * state of both buttons in step with loading and history.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LightSpeedRegisterPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LightSpeedRegisterView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.view.custom.webview.AppWebClient;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import javax.inject.Inject;

public class LightSpeedSignUpFragment extends BaseFragment
        implements LightSpeedRegisterView {
    @Inject
    LightSpeedRegisterPresenter mPresenter;

    @Bind(R.id.btnNext)
    ImageView btnNext;

    @Bind(R.id.btnBack)
    ImageView btnBack;

    @Bind(R.id.wvContent)
    WebView wvContent;

    @Bind(R.id.viewProcessing)
    SmoothProgressBar viewProcessing;

    /**
     * Assigned by loadUrl; onOpenWebView does nothing while it is still null.
     */
    String url;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_light_speed_sign_up;
    }

    /**
     * inject must run first; mPresenter is null until the component fills it.
     */
    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);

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
        // The toolbar is adjusted only when the host is a MagentoLoginActivity; other hosts keep
        // their own toolbar.
        if (getActivity() instanceof MagentoLoginActivity) {
            ((MagentoLoginActivity) getActivity()).setUpToolbarForInBackStackView();
        }

        setTitleBar(getString(R.string.my_account_new_account));

        // The cast is unconditional, so the host activity must be a BaseActivity or this throws
        // ClassCastException.
        BusinessSettingModel businessSettingModel =
                ((BaseActivity) getActivity()).getBusinessSetting();
        // The setting is passed on only when both it and its Magento part are non-null; otherwise
        // setBusinessSetting is not called at all.
        if (businessSettingModel != null && businessSettingModel.getMagentoSetting() != null) {
            mPresenter.setBusinessSetting(businessSettingModel);
        }

        // The WebView is configured before register, so any page loaded afterwards gets these
        // settings and the client callbacks.
        webViewSetting();

        mPresenter.register();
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

    /**
     * Returns the host activity, so the result is null while the fragment is not attached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @OnClick(R.id.btnLaunch)
    public void onOpenWebView() {
        if (this.url == null) {
            return;
        }
        if (!this.url.startsWith("http")) {
            this.url = "http://" + this.url;
        }
        // When no installed app can handle ACTION_VIEW, the exception is caught and only its stack
        // trace is printed; the user sees nothing.
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.url));
            startActivity(browserIntent);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    @OnClick(R.id.btnBack)
    public void onBackButtonClick() {
        // The null check covers clicks arriving after unbind has cleared the field.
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

    /**
     * url must be non-null, since startsWith is called on it directly; wvContent must already be
     * bound.
     */
    @Override
    public void loadUrl(String url) {

        // Same scheme rule as onOpenWebView; the result is also kept in the url field.
        if (!url.startsWith("http")) {
            url = "http://" + url;
        }
        this.url = url;

        wvContent.loadUrl(url);
    }

    private void webViewSetting() {
        // Cookies are cleared each time the WebView is set up, so the sign-up page starts without
        // a previous session.
        clearCookie();
        // Hardware layer from API 19, software layer below that.
        if (Build.VERSION.SDK_INT >= 19) {
            wvContent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            wvContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        wvContent.setWebViewClient(new AppWebClient(getActivity(), new AppWebClient.Callback() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load each link itself instead of handing it to
                // another app.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String targetUrl, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String targetUrl) {
                // Enable or disable both back and next button
                updateNextBackButtonsStatus();
            }
        }));
        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);

                // The bar is hidden only at exactly 100; any lower value, including 0 for a newly
                // started load, shows it.
                if (progress == 100) {
                    viewProcessing.setVisibility(View.GONE);
                } else {
                    viewProcessing.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        // LOAD_NO_CACHE makes every load fetch from the network.
        wvContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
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
        // From API 21 removal is asynchronous and the callback logs whether any cookies were
        // removed; older versions use the synchronous removeAllCookie.
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean aBoolean) {
                    Log.d(getClass().getName(), "Cookie removed: " + aBoolean);
                }
            });
        } else {
            cookieManager.removeAllCookie();
        }
    }

    private void updateNextBackButtonsStatus() {
        // Buttons reflect the WebView history after each finished page; nothing is done once
        // wvContent has been cleared.
        if (wvContent != null) {
            // Update status of next button
            boolean isEnableNextButton = wvContent.canGoForward();
            btnNext.setEnabled(isEnableNextButton);

            // Update status of back button
            boolean isEnableBackButton = wvContent.canGoBack();
            btnBack.setEnabled(isEnableBackButton);
        }
    }


}
