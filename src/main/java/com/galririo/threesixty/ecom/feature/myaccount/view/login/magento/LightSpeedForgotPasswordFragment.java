/*
 * Shows a forgot-password page inside a WebView, with back and forward arrows, a progress bar, and
 * a button that opens the same address in an external browser. initDefaultData sets up the toolbar
 * and title and hands the business settings to the injected presenter. It then configures the
 * WebView and finally calls register on the presenter. The presenter drives the page through
 * loadUrl, which also stores the address used by the launch button. Page-finished callbacks
 * refresh which arrows are enabled, and progress callbacks toggle the progress bar.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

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
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LightSpeedForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LightSpeedForgotPasswordView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.view.custom.webview.AppWebClient;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import javax.inject.Inject;

public class LightSpeedForgotPasswordFragment extends BaseFragment implements LightSpeedForgotPasswordView {

    /**
     * Set only by loadUrl, after the scheme prefix is added; onOpenWebView reads it.
     */
    String url;

    @Bind(R.id.btnNext)
    ImageView btnNext;
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.wvContent)
    WebView wvContent;
    @Bind(R.id.viewProcessing)
    SmoothProgressBar viewProcessing;

    @Inject
    LightSpeedForgotPasswordPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_light_speed_forgot_password;
    }

    @Override
    protected void setUpDagger() {
        // Injection has to come first so mPresenter is non-null before setView hands it this
        // fragment as its view.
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
        if (getActivity() instanceof MagentoLoginActivity) {
            ((MagentoLoginActivity) getActivity()).setUpToolbarForInBackStackView();
        }
        setTitleBar(getString(R.string.forgot_password_text));
        // Casts the host to BaseActivity; the settings reach the presenter only when both the
        // model and its Magento setting are non-null.
        BusinessSettingModel businessSettingModel = ((BaseActivity) getActivity()).getBusinessSetting();
        if (businessSettingModel != null && businessSettingModel.getMagentoSetting() != null){
            mPresenter.setBusinessSetting(businessSettingModel);
        }
        // The WebView is configured before register, so a page loaded after that call already uses
        // these clients and settings.
        webViewSetting();
        mPresenter.register();
    }

    @OnClick(R.id.btnLaunch)
    public void onOpenWebView() {
        if (!url.startsWith("http")) {
            url = "http://" + url;
        }

        // When no installed app handles ACTION_VIEW, the exception is only printed and the tap has
        // no visible effect.
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url));
            startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnBack)
    public void onBackButtonClick() {
        // The null check covers the field being cleared by unbind; nothing happens when there is
        // no earlier page in the history.
        if (wvContent != null) {
            if (wvContent.canGoBack()) {
                wvContent.goBack();
            }
        }
    }

    @OnClick(R.id.btnNext)
    public void onNextButtonClick() {
        if (wvContent != null) {
            if (wvContent.canGoForward()) {
                wvContent.goForward();
            }
        }
    }

    /**
     * Same scheme prefixing as onOpenWebView; the prefixed address is also kept in the url field
     * for the launch button.
     */
    @Override
    public void loadUrl(String url){
        if (!url.startsWith("http")) {
            url = "http://" + url;
        }
        this.url = url;
        wvContent.loadUrl(url);
    }

    private void webViewSetting(){
        clearCookie();
        // From API 19 the WebView draws on a hardware layer; older versions fall back to a
        // software layer.
        if(Build.VERSION.SDK_INT >= 19) {
            wvContent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            wvContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        wvContent.setWebViewClient(new AppWebClient(getActivity(), new AppWebClient.Callback() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // History only changes once a navigation completes, so each finished page
                // re-evaluates which arrows can be used.
                updateNextBackButtonsStatus();
            }
        }));
        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // The bar stays visible for any progress below 100 and is hidden once a load
                // reports 100.
                if (newProgress == 100) {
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
        // Together with clearCookie, no-cache mode makes pages load fresh and without earlier
        // cookies.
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

        // From API 21 removeAllCookies runs asynchronously and reports the result through the
        // callback, which only logs it; older versions use the synchronous call.
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean aBoolean) {
                    Log.d(getClass().getName(), "Cookie removed: " + aBoolean);
                }
            });
        } else {
            // Deprecated in API 21
            cookieManager.removeAllCookie();
        }
    }

    /**
     * Each arrow is disabled when the WebView has no history in that direction.
     */
    private void updateNextBackButtonsStatus() {
        if (wvContent != null) {
            boolean canGoForward = wvContent.canGoForward();
            btnNext.setEnabled(canGoForward);

            boolean canGoBackward = wvContent.canGoBack();
            btnBack.setEnabled(canGoBackward);
        }
    }

    /**
     * The presenter's loading and error callbacks do nothing here; progress is shown by the
     * WebView's own progress bar.
     */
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
     * Returns the host activity, which is null while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }
}
