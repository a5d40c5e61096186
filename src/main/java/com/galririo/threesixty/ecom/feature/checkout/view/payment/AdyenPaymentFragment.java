/*
 * Runs the hosted card-payment step of checkout inside a WebView. On setup the fragment fills the
 * signature model with the price and currency set from outside, asks the presenter for the payment
 * URL, and loads whatever URL comes back through loadPaymentPageWithData. A WebViewClient watches
 * each navigation: a cancel or success marker in the URL ends the fragment, and success also posts
 * a PaymentSuccessEvent on EventBus carrying a card label. A "show_scan_card" EventBus message
 * launches the card scanner, whose result is typed into the page's form by injected JavaScript.
 * The scanned number is kept in cardNo so the later success event can use it.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;

import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.payments.PaymentSuccessEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.PaymentView;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.CheckoutComponent;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.MerchantSignatureResponseModel;
import com.galririo.threesixty.ecom.utils.StringUtil;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AdyenPaymentFragment extends BaseFragment implements PaymentView {

    /**
     * Only compared in onPageFinished, where the form page with a trailing "#" marks a return to
     * card-type selection.
     */
    private static final String POST_URL = "https://live.adyen.com/hpp/select.shtml";
    /**
     * Both markers are matched as substrings anywhere in a navigated URL, not as whole URLs.
     */
    private static final String SUCCESS_URL = "AUTHORISED";
    private static final String CANCEL_URL = "CANCELLED";

    @Inject
    GalririoPaymentPresenter paymentPresenter;

    @Bind(R.id.webViewPayment)
    WebView paymentWebView;

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    private MerchantSignatureResponseModel signatureResponse;
    private String totalPrice;
    private String mCurrency;
    /**
     * Stays empty until a scan fills it, and is rewritten into a short label when payment
     * succeeds.
     */
    String cardNo = "";
    /**
     * Gates the scan action and showcase so they appear once per visit to a details page, and is
     * reset when the selection page or result page loads again.
     */
    boolean displayOnce = true;

    /**
     * Hands the toolbar and back button back to the host activity before leaving after success; it
     * does nothing when the host is not ShoppingCartActivity.
     */
    final void backFromAdyenFragment() {
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).disableToolbarForAdyenFragment();
            ((ShoppingCartActivity) getActivity()).displayBackButton();
        }
    }

    final void showScanCard(boolean aIsShow) {
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).showAdyenScanAction(aIsShow);
        }
    }

    final void showShowCase() {
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).showShowCaseAtRightCorner();
        }
    }

    private WebViewClient adyenClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Cancel is tested first, so a URL containing both markers is treated as cancelled and
            // posts no success event.
            if (url.contains(CANCEL_URL)) {
                showToastMessage(getString(R.string.checkout_message_payment_cancelled));
                finishFragment();
            } else if (url.contains(SUCCESS_URL) || url.contains("/pspnotify/adyen/result")) {
                showToastMessage(getString(R.string.checkout_message_payment_success));
                final PaymentSuccessEvent successEvent = new PaymentSuccessEvent();
                // With a scanned 16-digit number, characters from index 12 give the last four
                // digits. For example, "4111111111111111" becomes "1111 2", and "5500000000001234"
                // has startBin 55 and becomes "1234 3".
                if (!cardNo.equals("")) {
                    int startBin = Integer.valueOf(cardNo.substring(0, 2));
                    if (cardNo.startsWith("4")) {
                        cardNo = cardNo.substring(12) + " 2"; //visa
                    } else if (startBin == 34 || startBin == 37) {
                        cardNo = cardNo.substring(12) + " 1"; //american
                    } else if (startBin >= 51 && startBin <= 55) {
                        cardNo = cardNo.substring(12) + " 3"; //master
                    }
                } else {
                    // Without a scan the event carries an empty card number.
                    cardNo = "";
                }
                successEvent.setCardNo(cardNo);

                // Posted before the fragment finishes, so subscribers receive it while this
                // fragment is still attached.
                EventBus.getDefault().post(successEvent);

                backFromAdyenFragment();
                finishFragment();
            }
            // Returning false in every branch lets the WebView load the URL itself, including
            // after finishFragment.
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Shows the spinner for every page start; onPageFinished hides it again.
            viewProcessing.show();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            viewProcessing.hide();
            // The selection page and the result page turn the scan action off and re-arm
            // displayOnce.
            if (url.equals(POST_URL + "#") || url.contains("/pspnotify/adyen/result")) {
                displayOnce = true;
                showScanCard(false);
            } else if (url.contains("_Details") || url.contains("details") || url.contains("about:blank")) {
                if (displayOnce) {
                    displayOnce = false;
                    showScanCard(true);
                    showShowCase();
                }
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            Log.d("URL", url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vertical_payment_view;
    }

    @Override
    protected void setUpDagger() {
        // The injection component is chosen by the host activity, so this fragment works both
        // inside the shopping cart flow and inside the checkout flow.
        if (this.getActivity() instanceof ShoppingCartActivity) {
            getComponent(ShoppingCartComponent.class).inject(this);
        } else {
            getComponent(CheckoutComponent.class).inject(this);
        }
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return paymentPresenter;
    }

    @Override
    protected void initUI() {
        paymentWebView.getSettings().setJavaScriptEnabled(true);
        paymentWebView.getSettings().setLoadWithOverviewMode(true);
        paymentWebView.getSettings().setUseWideViewPort(true);
        paymentWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        paymentWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).setToolbarForAdyenFragment(getString(R.string.checkout_label_pay_your_order));
        }
    }

    @Override
    protected void initDefaultData() {
        // Tells the base activity which view is showing, so back navigation can handle the payment
        // screen.
        getBaseActivity().setBackFromView(BackedViews.ADYEN_PROCESSING_PAYMENT);
        paymentPresenter.setView(this);
        paymentWebView.setWebViewClient(adyenClient);
        // Drops cached pages and back history so a new payment session starts from the freshly
        // requested URL.
        paymentWebView.clearCache(true);
        paymentWebView.clearHistory();
        paymentWebView.getSettings().setJavaScriptEnabled(true);
        paymentWebView.getSettings().setLoadWithOverviewMode(true);
        paymentWebView.getSettings().setUseWideViewPort(true);
        paymentWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        paymentWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // Cookies are enabled before the page loads, since the hosted payment pages run in this
        // WebView's session.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // prepareData reads signatureResponse, totalPrice and mCurrency. The three setters must
        // therefore be called before the fragment reaches this point, or the null
        // signatureResponse fails here.
        paymentPresenter.requestPaymentUrl(prepareData());
    }

    @Override
    public void loadPaymentPageWithData(String urlData) {
        // Called by the presenter with the URL it built from the prepared signature data.
        paymentWebView.loadUrl(urlData);
    }

    @Override
    public void updateSuccessUrl(String successUrl) {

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
        return getActivity();
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 10 matches the one used when onEvent starts the scanner, and a null result
        // Intent means the scan was abandoned.
        if (data != null && requestCode == 10) {
            CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
            populateCardDetails(scanResult);
        }
    }

    public void setSignatureResponse(MerchantSignatureResponseModel signatureResponse) {
        this.signatureResponse = signatureResponse;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setCurrency(String currency) {
        mCurrency = currency;
    }

    @Subscribe
    public void onEvent(String message) {
        // Only this exact message, compared without case, starts the scanner. Expiry and CVV are
        // required so every field the page form needs is filled.
        if (message.equalsIgnoreCase("show_scan_card")) {
            Intent scanIntent = new Intent(getActivity(), CardIOActivity.class);
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true);
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
            startActivityForResult(scanIntent, 10);
        }
    }

    private MerchantSignatureResponseModel prepareData() {
        // Mutates and returns the same model instance that was passed in through
        // setSignatureResponse.
        signatureResponse.setCurrency(mCurrency);
        signatureResponse.setTotalPrice(totalPrice);
        signatureResponse.setWhat(1);

        return signatureResponse;
    }

    private void populateCardDetails(CreditCard creditCard) {
        // Spaces are stripped so the stored number suits both the form field and the
        // digit-position checks in the success handler.
        cardNo = creditCard.cardNumber.replace(" ", "");
        String securityCode = creditCard.cvv;
        int month = creditCard.expiryMonth;
        int year = creditCard.expiryYear;
        String yearTwoDigits = String.valueOf(year);
        String epMonth = String.valueOf(month);
        epMonth = StringUtil.getTwoDigitMonth(epMonth);
        yearTwoDigits = StringUtil.getTwoDigitYear(yearTwoDigits);
        String cardHolder = "";

        // Fills the page's inputs by element id, so it only has effect while the details form with
        // these ids is loaded. The year field gets "20" prepended to the two-digit year, and the
        // holder name is set empty.
        String js = "javascript:document.getElementById('input-card-number').value = '" + cardNo + "';" +
                "document.getElementById('input-expiry-month').value = '" + epMonth + "';" +
                "document.getElementById('input-expiry-year').value = '20" + yearTwoDigits + "';" +
                "document.getElementById('input-card-holder-name').value = '" + cardHolder + "';" +
                "document.getElementById('input-card-cvc').value = '" + securityCode + "';";
        // evaluateJavascript exists from API 19. Older versions run the same script by loading it
        // as a javascript: URL.
        if (Build.VERSION.SDK_INT >= 19) {
            paymentWebView.evaluateJavascript(js, value -> {

            });
        } else {
            paymentWebView.loadUrl(js);
        }
    }
}
