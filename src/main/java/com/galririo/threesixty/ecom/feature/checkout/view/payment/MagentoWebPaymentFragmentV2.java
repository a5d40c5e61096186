/*
 * Hosts a checkout payment page in a WebView and relays between the page, the presenter and the
 * rest of the app. initDefaultData configures the web view, gives the presenter its settings and
 * arguments, then starts loading; the presenter answers through the CheckoutResultView methods
 * here. When a page starts loading, the web client injects script that writes the page HTML to the
 * console behind a MAGIC prefix, and the chrome client passes those messages to the presenter,
 * which also gets each finished URL. Back presses, card scanning and checkout completion travel as
 * EventBus events and confirmation-dialog callbacks.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.leftmenu.BackPressedEvent;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.TrackTransactionEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoWebPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CheckoutResultView;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.MagentoConfirmationDialogV2;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.MagentoPaymentCompleteDialogV2;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import io.card.payment.CardIOActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MagentoWebPaymentFragmentV2 extends BaseFragment implements CheckoutResultView,
        MagentoConfirmationDialogV2.Callback {

    private static final String SNSBANK_ERROR = "nl-snsbank-ideal:";

    private static final String TAG = MagentoWebPaymentFragmentV2.class.getSimpleName();

    @Bind(R.id.magento_web_payment)
    WebView mWebView;

    @Bind(R.id.viewProcessing)
    SmoothProgressBar viewProcessing;

    /**
     * Set by the members injector during setUpDagger and null until then; every view callback and
     * both web clients below call into it.
     */
    @Inject
    MagentoWebPaymentPresenter magentoWebPaymentPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_web_payment;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return magentoWebPaymentPresenter;
    }

    @Override
    protected void initUI() {
        ((BaseActivity) getActivity()).setBackFromView(BackedViews.MAGENTO_PROCESSING_PAYMENT);
    }

    @Override
    protected void initDefaultData() {
        // The toolbar web action is shown and the progress bar hidden before any page exists, so
        // the screen starts with no loading indicator.
        showWebAction();
        hideLoading();

        // Clients and settings are applied before startLoad, so any page loaded afterwards already
        // has JavaScript enabled and the console relay attached.
        webViewSetting();

        magentoWebPaymentPresenter.setBusinessSetting(getBaseActivity().getBusinessSetting());
        magentoWebPaymentPresenter.processBundleData(getArguments());
        // setView comes after the two setters and before startLoad, so the presenter holds both
        // its inputs and this view once loading starts.
        magentoWebPaymentPresenter.setView(this);
        magentoWebPaymentPresenter.startLoad();
    }

    /**
     * Posts the tracking and online-cart-updated events first, then shows the thank-you dialog;
     * when the fragment has no fragment manager the events still go out but no dialog appears.
     */
    @Override
    public void onShowSuccessView(String orderNumber, boolean isCheckoutAsGuestMode) {
        EventBus.getDefault().post(new TrackTransactionEvent(orderNumber));

        OnlineCartEvent onlineCartEvent = new OnlineCartEvent(OnlineCartEvent.UPDATE_ONLINE_CART_SUCCESS);
        EventBus.getDefault().post(onlineCartEvent);

        ThankYouPageFragmentV2 thankYouPageFragmentV2 = ThankYouPageFragmentV2.newInstance(
                orderNumber, isCheckoutAsGuestMode);
        if (getFragmentManager() != null) {
            thankYouPageFragmentV2.show(getFragmentManager(), ThankYouPageFragmentV2.class.getName());
        }
    }

    @Override
    public void loadWebView(String url) {
        mWebView.loadUrl(url);
    }

    @Override
    public void evaluateJavascript(String jUrl, ValueCallback<String> resultCallback) {
        // Below API 19 the script is not run and resultCallback is never called, so callers get no
        // result on those devices.
        if (Build.VERSION.SDK_INT >= 19) {
            mWebView.evaluateJavascript(jUrl, resultCallback);
        }
    }

    @Override
    public void showScanCard(boolean isShow) {
        showScanAction(isShow);
    }

    @Override
    public void displayShowCaseView() {
        // Does nothing unless the host activity is a ShoppingCartActivity; showWebAction and
        // showScanAction below apply the same check.
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).showShowCaseScanCardView();
        }
    }

    @Override
    public void showCompleteDialog(Boolean isCheckoutAsGuestMode) {
        // Unlike onShowSuccessView, no order number is passed here, so tracking gets an empty one
        // and the dialog is tagged with this fragment's class name.
        EventBus.getDefault().post(new TrackTransactionEvent(""));

        MagentoPaymentCompleteDialogV2 magentoPaymentCompleteDialog =
                MagentoPaymentCompleteDialogV2.newInstance(isCheckoutAsGuestMode);
        magentoPaymentCompleteDialog.show(getFragmentManager(), MagentoWebPaymentFragmentV2.class.getName());
    }

    @Override
    public void notifyShoppingCartChanged() {
        EventBus.getDefault().post(ShoppingCartEvent.SHOPPING_CART_DATA_CHANGED);
    }

    @Override
    public void onFinishCheckout() {
        // Removes this fragment and pops the back stack before posting FINISH_CHECKOUT_ACTIVITY;
        // getActivity() must be non-null, so this only works while the fragment is attached.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();
        EventBus.getDefault().post(CheckoutEvent.FINISH_CHECKOUT_ACTIVITY);
    }

    @Override
    public void showLoading() {
        viewProcessing.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        viewProcessing.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        super.showToastMessage(message);
    }

    /**
     * Returns the host activity, so the result is null while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 10 must match the request code used to start the card scanner in onEvent(String);
        // results for any other code are ignored here.
        if (requestCode == 10) {
            magentoWebPaymentPresenter.processCardResultData(data);
        }
    }

    /**
     * Unlike doBackPress, which builds the confirmation dialog itself, this leaves showing it to
     * the presenter.
     */
    public void onBackClicked() {
        magentoWebPaymentPresenter.showConfirmDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Receives every String posted on the default bus, including those this fragment posts itself;
     * matching ignores case, and any other text does nothing.
     */
    @Subscribe
    public void onEvent(String message) {
        if (message.equalsIgnoreCase("show_scan_card")) {
            Intent intent = new Intent(getActivity(), CardIOActivity.class);
            // The scanner requires expiry and CVV but not postal code, and its result comes back
            // to onActivityResult under request code 10.
            intent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
            intent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true);
            intent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);

            startActivityForResult(intent, 10);
        } else if (message.equalsIgnoreCase("finish_check_out_activity")) {
            // goto_shopping_cart is posted before the activity is finished.
            EventBus.getDefault().post("goto_shopping_cart");
            getActivity().finish();
        }
    }

    @Subscribe
    public void onEvent(CheckoutEvent event) {
        // Only CLEAR_SHOPPING_CART is acted on; onClickOrderCompleted posts it, so it loops back
        // here and the cart is cleared through the presenter.
        switch (event) {
            case CLEAR_SHOPPING_CART:
                clearShoppingCart();
                break;
        }
    }

    @Subscribe
    public void onEvent(BackPressedEvent event) {
        // Any back press event asks subscribers to hide the scan icon.
        EventBus.getDefault().post("hide_scan_icon");
    }

    private void webViewSetting() {
        // Cookies, cache including disk files, and history are all cleared, so each payment page
        // starts without data from an earlier session.
        clearCookie();
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebClient());
        mWebView.clearCache(true);
        mWebView.clearHistory();
        // JavaScript must be on for the script injected in onPageStarted and for
        // evaluateJavascript.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Overview mode together with a wide viewport scales the page to fit the screen width.
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setSupportZoom(true);
    }

    private void clearShoppingCart() {
        magentoWebPaymentPresenter.clearShoppingCart();
    }

    private void clearCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, removal is asynchronous and the callback logs whether any cookie
            // was removed; older versions use the synchronous call.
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

    @Override
    public void doBackPress() {
        // This fragment is the dialog's callback, so the user's choice arrives in
        // onClickOrderCompleted or onClickContinueShopping.
        MagentoConfirmationDialogV2 magentoConfirmationDialog =
                MagentoConfirmationDialogV2.newInstance(this);
        // With no business setting, or with online cart disabled, the dialog keeps its default
        // mode; otherwise mode 1 is set.
        if (getBaseActivity().getBusinessSetting() != null
                && getBaseActivity().getBusinessSetting().isOnlineCartEnabled()) {
            magentoConfirmationDialog.setMode(1);
        }
        magentoConfirmationDialog.show(getFragmentManager(), MagentoConfirmationDialogV2.class.getName());
    }

    @Override
    public boolean isOverrideBackPress() {
        return true;
    }

    @Override
    public void onClickOrderCompleted() {
        // Navigation is posted first, then CLEAR_SHOPPING_CART, which reaches
        // onEvent(CheckoutEvent) here and clears the cart through the presenter.
        EventBus.getDefault().post("goto_continue_shopping");
        EventBus.getDefault().post(CheckoutEvent.CLEAR_SHOPPING_CART);
    }

    @Override
    public void onClickContinueShopping() {
        // Only navigates; the cart is left as it is.
        EventBus.getDefault().post("goto_continue_shopping");
    }

    private void showWebAction() {
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).showWebAction();
        }
    }

    private void showScanAction(Boolean showScan) {
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).showScanAction(showScan);
        }
    }

    private void showIntentChooser(String url) {
        String title = "Chooser";
        // Wraps an ACTION_VIEW intent for the URL in a chooser titled "Chooser", so the user picks
        // which app opens it.
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(Uri.parse(url));
        Intent chooser = Intent.createChooser(sendIntent, title);
        startActivity(chooser);
    }

    public class MyWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load every link itself, so redirects during payment
            // stay in this view and reach the page callbacks below.
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showLoading();
            super.onPageStarted(view, url, favicon);
            // The script logs the page HTML behind the MAGIC prefix, and
            // MyWebChromeClient.onConsoleMessage picks it up by that prefix.
            view.loadUrl("javascript:console.log('MAGIC'+document.getElementsByTagName('html')[0].innerHTML);");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Loading is hidden first, then the presenter inspects the finished URL through
            // handleWebResult.
            hideLoading();

            magentoWebPaymentPresenter.handleWebResult(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // urls with a scheme the web view can't open are handed over to other apps
            super.onReceivedError(view, errorCode, description, failingUrl);
            hideLoading();

            if (errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME) { // -10
                // goBack leaves the failed page before the URL is offered to other apps.
                view.goBack();
                showIntentChooser(failingUrl);
            } else {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        // Always resend the form data without asking.
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            resend.sendToTarget();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The dialog cannot be dismissed and its single button cancels the load, so a page
            // with a certificate error is never shown.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setCancelable(false);
            builder.setMessage(R.string.prompt_error_ssl_cert_invalid);
            builder.setNegativeButton(R.string.prompt_error_ssl_cert_cancel,
                    (dialog, which) -> handler.cancel());

            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Shows the bar on each progress step below 100 and hides it at 100, alongside the
            // show and hide done in onPageStarted and onPageFinished.
            if (newProgress == 100) {
                viewProcessing.setVisibility(View.GONE);
            } else {
                viewProcessing.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Log.d(TAG, "Magento consol message: " + consoleMessage.message());
            boolean isParsed = false;

            // Only messages starting with MAGIC, as written by the script from onPageStarted, go
            // to the presenter and return true to mark them handled; all others return false.
            if (consoleMessage.message().startsWith("MAGIC")) {
                magentoWebPaymentPresenter.processConsoleMessage(consoleMessage);
                isParsed = true;
            }
            return isParsed;
        }
    }
}
