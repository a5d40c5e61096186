/*
 * Shows a checkout payment page in a WebView and passes what happens there to
 * MagentoWebPaymentPresenter, which drives the page back through the CheckoutResultView methods.
 * initDefaultData sets up the WebView, gives the fragment arguments to the presenter, attaches
 * this view and only then starts the load. When each page starts, the client injects a script that
 * logs the page HTML with a MAGIC prefix; the chrome client forwards those lines to the presenter,
 * and each finished URL goes to the presenter as well. A string EventBus event starts card
 * scanning, and the scan result comes back through onActivityResult.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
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
import com.galririo.threesixty.ecom.events.checkout.PaymentSuccessEvent;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.leftmenu.BackPressedEvent;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoWebPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CheckoutResultView;
import com.galririo.threesixty.ecom.internal.di.components.CheckoutComponent;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import io.card.payment.CardIOActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class MagentoWebPaymentFragment extends BaseFragment implements CheckoutResultView {

    private static final String TAG = MagentoWebPaymentFragment.class.getSimpleName();

    /**
     * Null until setUpDagger injects it through CheckoutComponent, and initDefaultData depends on
     * it.
     */
    @Inject
    MagentoWebPaymentPresenter magentoWebPaymentPresenter;

    @Bind(R.id.magento_web_payment)
    WebView mWebView;

    @Bind(R.id.viewProcessing)
    ProcessingView mProcessingView;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_web_payment;
    }

    @Override
    protected void setUpDagger() {
        getComponent(CheckoutComponent.class).inject(this);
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
        ((BaseActivity)getActivity()).setBackFromView(BackedViews.MAGENTO_PROCESSING_PAYMENT);
        setTitleBar(getString(R.string.checkout_message_process_payment));
    }

    @Override
    protected void initDefaultData() {
        // Starts with the spinner hidden; MyWebClient shows it again when a page begins to load.
        hideLoading();
        webViewSetting();
        magentoWebPaymentPresenter.processBundleData(getArguments());
        // The view is attached before startLoad, so any view calls the presenter makes while
        // starting reach this fragment.
        magentoWebPaymentPresenter.setView(this);
        magentoWebPaymentPresenter.startLoad();
    }

    @Override
    public void onShowSuccessView(String incrementId, boolean isGuestMode) {
        EventBus.getDefault().post(new PaymentSuccessEvent(incrementId, isGuestMode, 1));
    }

    @Override
    public void displayShowCaseView() {

    }

    @Override
    public void loadWebView(String url) {
        mWebView.loadUrl(url);
    }

    @Override
    public void evaluateJavascript(String empty, ValueCallback<String> valueCallback) {
        mWebView.evaluateJavascript(empty, valueCallback);
    }

    @Override
    public void showScanCard(boolean isScan) {
        if (isScan) {
            // Posted as plain strings, so subscribers have to match the exact text.
            EventBus.getDefault().post("show_scan_icon");
        } else {
            EventBus.getDefault().post("hide_scan_icon");
        }
    }

    @Override
    public void showCompleteDialog(Boolean isGuest) {

    }

    @Override
    public void notifyShoppingCartChanged() {

    }

    @Override
    public void onFinishCheckout() {
    }

    @Override
    public void showLoading() {
        mProcessingView.show();
    }

    @Override
    public void hideLoading() {
        mProcessingView.hide();
    }

    @Override
    public void showError(String message) {
        super.showToastMessage(message);
    }

    /**
     * Returns the host activity, which is null while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // 10 is the request code that onEvent(String) passes to startActivityForResult, so only
        // card-scan results reach the presenter.
        if (requestCode == 10) {
            magentoWebPaymentPresenter.processCardResultData(intent);
        }
    }

    public void onBackClicked() {
        magentoWebPaymentPresenter.showConfirmDialog();
    }

    /**
     * A no-argument Handler uses the looper of the thread that creates the fragment, so the
     * delayed hide below runs on that thread.
     */
    Handler handler = new Handler();
    public class MyWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //returning true will mean that it will never load the URL
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showLoading();
            // Drops any pending hide from an earlier page so only the latest timer counts; the
            // spinner is forced off 10000 ms (10 s) after a page starts, even if the page never
            // finishes.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(() -> mProcessingView.hide(), 10000);
            super.onPageStarted(view, url, favicon);
            // dump the page HTML to the console, prefixed so the chrome client can pick it up
            view.loadUrl("javascript:console.log('MAGIC'+document.getElementsByTagName('html')[0].innerHTML);");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideLoading();
            // Links load inside this WebView, so the presenter receives every page that finishes,
            // together with its URL.
            magentoWebPaymentPresenter.handleWebResult(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Clears the spinner on a load error instead of waiting for the 10 s timer.
            hideLoading();
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            // Sends the form data again without asking, so reloading a page reached by a POST
            // repeats the submission.
            resend.sendToTarget();
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // The parameter here shadows the fragment's Handler field. Cancelling stops the load
            // on a certificate error, and the dialog only informs the user.
            handler.cancel();
            hideLoading();
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // The dialog is not cancelable, so its single button is the only way to close it.
            builder.setCancelable(false);
            builder.setMessage(R.string.prompt_error_ssl_cert_invalid);
            builder.setNegativeButton(R.string.prompt_error_ssl_cert_cancel, (dialog, which) -> dialog.dismiss());
            final AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Every console message is logged, including the full HTML dumps.
            Log.d(TAG, "Magento consol message: " + consoleMessage.message());
            // Only lines with the MAGIC prefix, which are the HTML dumps injected in
            // onPageStarted, go to the presenter. Returning true marks them as handled, and all
            // other lines get default handling.
            if (consoleMessage.message().startsWith("MAGIC")) {
                magentoWebPaymentPresenter.processConsoleMessage(consoleMessage);
                return true;
            }
            return false;
        }
    }

    @Subscribe
    public void onEvent(String event) {
        // The match ignores case, and any other string falls through both branches.
        if (event.equalsIgnoreCase("show_scan_card")) {
            Intent scanIntent = new Intent(getActivity(), CardIOActivity.class);
            // Asks card.io for the expiry date and CVV but not the postal code; request code 10
            // links the result to onActivityResult.
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true);
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
            startActivityForResult(scanIntent, 10);
        } else if (event.equalsIgnoreCase("finish_check_out_activity")) {
            // Posted before finish(), so it goes out while the host activity is still open.
            EventBus.getDefault().post("goto_shopping_cart");
            getActivity().finish();
        }
    }

    @Subscribe
    public void onEvent(CheckoutEvent event) {
        // Only CLEAR_SHOPPING_CART is handled; other CheckoutEvent values do nothing here.
        switch (event) {
            case CLEAR_SHOPPING_CART: {
                clearShoppingCart();
                break;
            }
        }
    }

    @Subscribe
    public void onEvent(BackPressedEvent event) {
        // Hides the scan icon on every back press, whatever the presenter decides next.
        EventBus.getDefault().post("hide_scan_icon");
    }

    private void webViewSetting() {
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebClient());
        // Clears the cache and history before loading, so pages from an earlier session are
        // neither served from cache nor reachable through back navigation.
        mWebView.clearCache(true);
        mWebView.clearHistory();
        // JavaScript has to be enabled for both the injected console.log dump and the
        // evaluateJavascript calls.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Lets page scripts open windows without a user gesture.
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setSupportZoom(true);
    }

    private void clearShoppingCart() {
        magentoWebPaymentPresenter.clearShoppingCart();
    }
}
