/*
 * Shows a URL inside a WebView, with back and forward buttons, a progress bar and a button that
 * opens the URL in an outside app. newInstance stores the URL, the module name and the auto-login
 * flag as arguments. initDefaultData reads them back, clears cookies and configures the web view.
 * It then passes the store setting, URL and flag to the injected presenter's checkAutoLogin. The
 * presenter gets this fragment as its view in setUpDagger, and loadUrl is the view method that
 * puts a page into the web view. Page callbacks keep the buttons, progress bar and title bar in
 * step with navigation.
 */
package com.galririo.threesixty.ecom.feature.action;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.galririo.threesixty.ecom.feature.action.presenter.SimpleWebPresenter;
import com.galririo.threesixty.ecom.feature.action.presenter.view.SimpleWebView;
import com.galririo.threesixty.ecom.internal.di.components.ActionsComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;
import com.galririo.threesixty.ecom.view.custom.webview.AppWebClient;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import javax.inject.Inject;

public class SimpleWebFragment extends BaseFragment implements SimpleWebView {

    /**
     * Any page URL containing this address is opened with ACTION_VIEW outside the web view instead
     * of loading inline.
     */
    public static final String URL_SALESIQ = "https://salesiq.zohopublic.com/example-shop/drawchat.ls";

    @Inject
    SimpleWebPresenter mPresenter;

    /**
     * Stays null unless the activity's business setting and its nested setting both exist;
     * checkAutoLogin receives it either way.
     */
    MagentoSettingModel mMagentoSettingModel;

    private String url;
    private String moduleName;
    private boolean noSupportAutoLogin;

    @Bind(R.id.btnNext)
    ImageView btnNext;

    @Bind(R.id.btnBack)
    ImageView btnBack;

    @Bind(R.id.wvContent)
    WebView wvContent;

    @Bind(R.id.viewProcessing)
    SmoothProgressBar viewProcessing;

    /**
     * Filled with the url and label in getData.
     */
    private Intent mIntent = new Intent();

    /**
     * The argument keys here must match the ones getData reads. Arguments survive fragment
     * recreation, unlike plain fields.
     */
    public static SimpleWebFragment newInstance(String url, String moduleName, boolean noSupportAutoLogin) {
        Bundle bundle = new Bundle();
        bundle.putString("com.melridex.ecom.url.key", url);
        bundle.putString("com.melridex.ecom.title_key", moduleName);
        bundle.putBoolean("com.melridex.ecom.no_support_auto_login", noSupportAutoLogin);

        SimpleWebFragment fragment = new SimpleWebFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_internal_webview;
    }

    @Override
    protected void setUpDagger() {
        // Requires the hosting activity to provide an ActionsComponent; SimpleWebActivity builds
        // it in injectInjector.
        ActionsComponent fragmentComp = getComponent(ActionsComponent.class);
        fragmentComp.inject(this);
        // The presenter receives this fragment as its SimpleWebView, so its calls reach loadUrl
        // and the empty loading and error methods below.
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
        BusinessSettingModel businessSettingModel = ((BaseActivity)getActivity()).getBusinessSetting();
        if (businessSettingModel != null && businessSettingModel.getMagentoSetting() != null) {
            mMagentoSettingModel = businessSettingModel.getMagentoSetting();
        }

        // getData must run first because it fills url and noSupportAutoLogin, which checkAutoLogin
        // receives. The web view is configured before the presenter is called, so the clients and
        // settings are already set for any page it loads.
        getData();
        webViewSetting();
        mPresenter.checkAutoLogin(mMagentoSettingModel, url, noSupportAutoLogin);
    }

    @Override
    public void showLoading() {
        //Do nothing
    }

    @Override
    public void hideLoading() {
        //Do nothing
    }

    @Override
    public void showError(String message) {
        //Do nothing
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }

    @OnClick(R.id.btnLaunch)
    public void onOpenWebView() {
        // Prefixes the stored url field itself, so the change carries over to later calls. The
        // outside app gets the argument URL, not the page the web view currently shows.
        if (!url.startsWith("http")) {
            url = "http://" + url;
        }

        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnBack)
    public void onBackButtonClick() {
        // wvContent is null after unbind, so clicks that arrive late are ignored.
        if (wvContent != null && wvContent.canGoBack())
            wvContent.goBack();
    }

    @OnClick(R.id.btnNext)
    public void onNextButtonClick() {
        if (wvContent != null && wvContent.canGoForward())
            wvContent.goForward();
    }

    @Override
    public void loadUrl(String url) {
        if (!url.startsWith("http")) {
            url = "http://" + url;
        }
        wvContent.loadUrl(url);
    }

    private void webViewSetting() {
        // CookieManager is app-wide, so each setup of this fragment removes cookies for every web
        // view in the app.
        clearCookie();

        // API 19 and up render the web view on a hardware layer, older versions on a software
        // layer.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            wvContent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            wvContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        wvContent.setWebViewClient(new AppWebClient(getActivity(), new AppWebClient.Callback() {
            // Twitter links and the live chat are opened outside the web view
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the web view from loading the link. A twitter-scheme link
                // is handed to another app and also finishes the host activity.
                if (url.startsWith("twitter")) {
                    Uri uri = Uri.parse(url);
                    getActivity().startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    getActivity().finish();
                    return true;
                } else if (url.contains(URL_SALESIQ)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else {
                    // Returning false lets the web view load the link itself.
                    return false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //Do nothing
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Each finished page can change the history, so the back and next buttons are
                // refreshed here.
                updateNextBackButtonsStatus();
            }
        }));

        wvContent.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // The bar shows for any progress below 100 and hides at 100.
                if (progress == 100) {
                    viewProcessing.setVisibility(View.GONE);
                } else {
                    viewProcessing.setVisibility(View.VISIBLE);
                }
            }

            public void onReceivedTitle(WebView view, String webTitle) {
                super.onReceivedTitle(view, webTitle);
                // The module name takes precedence over the page title. If both are empty, the
                // title bar keeps its previous text.
                if (!TextUtils.isEmpty(moduleName))
                    setTitleBar(moduleName);
                else if (!TextUtils.isEmpty(webTitle))
                    setTitleBar(webTitle);
            }
        });

        // Pages load without the cache and with JavaScript on. Overview mode with a wide viewport
        // fits wide pages to the screen, and pinch zoom is allowed.
        wvContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.getSettings().setLoadWithOverviewMode(true);
        wvContent.getSettings().setUseWideViewPort(true);
        wvContent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        wvContent.setScrollbarFadingEnabled(false);
        wvContent.getSettings().setBuiltInZoomControls(true);
        wvContent.getSettings().setSupportZoom(true);
    }

    private void clearCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        // API 21 and up remove cookies asynchronously and log the result in the callback; older
        // versions use the synchronous call.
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

    private void getData() {
        url = getArguments().getString("com.melridex.ecom.url.key");
        String label = getArguments().getString("com.melridex.ecom.label.key");
        moduleName = getArguments().getString("com.melridex.ecom.title_key");
        noSupportAutoLogin = getArguments().getBoolean("com.melridex.ecom.no_support_auto_login");

        mIntent.putExtra("com.melridex.ecom.url.key", url);
        mIntent.putExtra("com.melridex.ecom.label.key", label);
    }

    /**
     * Runs after each page finishes. Each button is enabled only when the web view has history in
     * that direction.
     */
    private void updateNextBackButtonsStatus() {
        if (wvContent != null) {
            boolean canNext = wvContent.canGoForward();
            btnNext.setEnabled(canNext);
            boolean canBack = wvContent.canGoBack();
            btnBack.setEnabled(canBack);
        }
    }
}
