/*
 * Runs a payment step inside the view's web view and reads the outcome back from the pages it
 * loads. processBundleData stores the chosen payment method and hosting URL, then starts a user
 * lookup that sets the guest flag. startLoad then uses checkoutType to choose between loading that
 * URL, loading a URL from a use case, or loading an auto-login checkout URL built from the
 * business settings. As pages load, handleWebResult toggles card scanning and injects a script
 * that logs the page HTML to the console; processConsoleMessage parses that output for a success
 * or failure payload, or for an order-id meta tag. Calls must go setView, then processBundleData
 * and, for web checkout, setBusinessSetting, before startLoad.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.crittercism.app.Crittercism;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.Log;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.events.payments.ShowConfirmDialogEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoWebPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CheckoutResultView;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragmentV2;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.utils.CreditCardType;
import com.galririo.threesixty.ecom.utils.MagentoUrlUtils;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.melridex.common.ProcessingState;

import io.card.payment.CardType;
import io.card.payment.CreditCard;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MagentoWebPaymentPresenterImp extends BasePresenter implements MagentoWebPaymentPresenter {
    private final BaseUseCase mClearShoppingCartUseCase;
    private final BaseUseCase mCreateWebPaymentUrlUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetAutoLoginUrlUseCase;
    private CheckoutResultView mCheckoutResultView;
    private BusinessSettingModel mBusinessSetting;

    /**
     * Allows the showcase view on the first card-entry page only; processBundleData rearms it.
     */
    private boolean showOnce = true;
    private String paymentMethodCode;
    private String paymentMethodTitle;
    private String paymentUrl;
    /**
     * Last URL passed to handleWebResult, which processConsoleMessage checks for success-page
     * paths. It starts empty, so those checks are false before any page loads.
     */
    private String currentWebUrl = "";
    /**
     * Read from the bundle. startLoad handles 0 to 3 and 99, and does nothing for other values.
     */
    private int checkoutType;
    private String orderId;
    /**
     * Set by the user lookup callbacks, and false until the lookup reports back.
     */
    private boolean isGuestCheckout;
    /**
     * Logs go under the fragment's class name, not this presenter's.
     */
    private String TAG = MagentoWebPaymentFragmentV2.class.getName();

    public MagentoWebPaymentPresenterImp(BaseUseCase clearShoppingCartUseCase,
                                         BaseUseCase createWebPaymentUrlUseCase,
                                         BaseUseCase getUserUseCase,
                                         BaseUseCase getAutoLoginUrlUseCase) {
        mClearShoppingCartUseCase = clearShoppingCartUseCase;
        mCreateWebPaymentUrlUseCase = createWebPaymentUrlUseCase;
        mGetUserUseCase = getUserUseCase;
        mGetAutoLoginUrlUseCase = getAutoLoginUrlUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void setView(@NonNull CheckoutResultView view) {
        mCheckoutResultView = view;
    }

    @Override
    public void setOrderCompleted(String orderId) {
        // The cart clear runs through its own use case; the view hears of the cart change
        // separately from the success view shown here.
        clearShoppingCart();
        this.orderId = orderId;
        mCheckoutResultView.onShowSuccessView(this.orderId, isGuestCheckout);
    }

    @Override
    public void clearShoppingCart() {
        mClearShoppingCartUseCase.execute(new RemoveShoppingCartSubscriber());
    }

    @Override
    public void processBundleData(Bundle bundleData) {
        // Rearms the showcase so a newly chosen method shows it again. With a null bundle, the
        // previous method fields are kept.
        showOnce = true;
        if (bundleData != null) {
            paymentMethodCode = bundleData.getString("code");
            paymentMethodTitle = bundleData.getString("title");
            paymentUrl = bundleData.getString("hostingUrl");
            // A hosting URL H and method code C give H?method=C.
            paymentUrl += "?method=" + bundleData.getString("code");
            checkoutType = bundleData.getInt("checkout_type");
        }

        // The guest check runs even without a bundle, so isGuestCheckout is refreshed on every
        // call.
        checkGuestUser();
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        mBusinessSetting = businessSetting;
    }

    @Override
    public void startLoad() {
        // A scheme is added only when the URL does not start with http, so both http and https
        // URLs pass through unchanged.
        if (!paymentUrl.startsWith("http")) {
            paymentUrl = "https://" + paymentUrl;
        }

        // Types 0 to 2 load the stored URL directly, 3 asks a use case for the URL, and 99 goes
        // through the auto-login web checkout. Any other value loads nothing.
        switch (checkoutType) {
            case 0:
            case 1:
            case 2:
                mCheckoutResultView.loadWebView(paymentUrl);
                break;

            case 3:
                mCreateWebPaymentUrlUseCase.execute(new CreateWebPaymentUrlSubscriber());
                break;

            case 99: // Web Checkout
                processToWebCheckout();
                break;
        }
    }

    @Override
    public void handleWebResult(WebView view, String url) {
        currentWebUrl = url;

        // Logs the page HTML behind a MAGIC prefix, which processConsoleMessage strips by dropping
        // five characters. This runs on every page, before the URL checks.
        view.loadUrl("javascript:console.log('MAGIC'+document.getElementsByTagName('html')[0].innerHTML);");
        // The agreement page hides card scanning even for card methods, because this branch is
        // checked first.
        if (url.contains("/magejam/payment/agreement/")) {
            mCheckoutResultView.showScanCard(false);

        } else if (isUsingCreditCard() || isUsingAdyenPaymentGateway()) {
            // Card-form methods, matched by code or by a title containing adyen, get the scan
            // button on every other page.
            mCheckoutResultView.showScanCard(true);
            if (showOnce) {
                showOnce = false;
                mCheckoutResultView.displayShowCaseView();
            }

        } else {
            // Paypal cancel or Omnikassa cancel
            if (!isCheckoutOnWeb() && (url.contains("paypal/express/cancel") ||
                    url.contains("/omnikassa/api/return/") || url.endsWith("checkout/cart"))) {
                // Cancel or cart-return pages end the flow with a cancelled message, but only when
                // the business settings do not mark web checkout as used.
                mCheckoutResultView.showError(mCheckoutResultView.getContext()
                        .getString(R.string.checkout_message_payment_cancelled));
                mCheckoutResultView.onFinishCheckout();
            }
        }
    }

    @Override
    public void processCardResultData(Intent intentData) {
        // Nothing happens unless the intent carries a scanned card.
        if (intentData != null && intentData.hasExtra("io.card.payment.scanResult")) {
            CreditCard scanResult = intentData.getParcelableExtra("io.card.payment.scanResult");
            // Remove spaces from the card number
            String cardNo = scanResult.cardNumber.replace(" ", "");
            String securityCode = scanResult.cvv;
            // The month is zero-padded, so 7 becomes 07, and the year is cut to two digits; both
            // scripts put 20 back in front of that year.
            String epMonth = getTwoDigitMonth(String.valueOf(scanResult.expiryMonth));
            String epYear = getTwoDigitYear(String.valueOf(scanResult.expiryYear));
            CardType cardType = scanResult.getCardType();
            String str = "";

            // The value the script returns is ignored.
            ValueCallback<String> resultCallback = new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            };

            if (isUsingCreditCard()) {
                // Fills the payment fields by name. setSelectedIndex selects the first option
                // whose text contains the given value. The card type is chosen by option index
                // from CreditCardType.parseIoCardType, and the CVV goes into defaultValue rather
                // than value.
                str = "javascript:document.getElementsByName('payment[cc_number]')[0].value = '" + cardNo +
                        "';" + "document.getElementsByName('payment[cc_owner]')[0].value = '';" +
                        "function setSelectedIndex(s, v) {\n" +
                        "for ( var i = 0; i < s.options.length; i++ ) {\n" +
                        "if ( s.options[i].text.indexOf(v) != -1 ) {\n" +
                        "s.options[i].selected = true;\n" +
                        "return;\n}\n}\n}\n" +
                        "setSelectedIndex(document.getElementsByName('payment[cc_exp_month]')[0],'" + epMonth + "');" +
                        "setSelectedIndex(document.getElementsByName('payment[cc_exp_year]')[0],'" + "20" + epYear + "');" +
                        "document.getElementsByName('payment[cc_type]')[0]" + ".options[" +
                        CreditCardType.parseIoCardType(cardType) + "]." +
                        "selected = true;" +
                        "document.getElementsByName('payment[cc_cid]')[0]" +
                        ".defaultValue = '" + securityCode + "';";
            } else if (isUsingAdyenPaymentGateway()) {
                // Fills this gateway's card fields by element id, clearing the holder name as the
                // other form does.
                str = "javascript:document.getElementById('input-card-number').value = '" + cardNo + "';" +
                        "document.getElementById('input-expiry-month').value = '" + epMonth + "';" +
                        "document.getElementById('input-expiry-year').value = '" + "20" + epYear + "';" +
                        "document.getElementById('input-card-holder-name').value = '';" +
                        "document.getElementById('input-card-cvc').value = '" + securityCode + "';";
            }

            // API level 19 and above run the script through evaluateJavascript
            if (ScreenHelper.version >= 19) {
                // If neither method matched, str is still empty and is passed on as it is.
                mCheckoutResultView.evaluateJavascript(str, resultCallback);
            } else {
                mCheckoutResultView.loadWebView(str);
            }
        }
    }

    @Override
    public void showConfirmDialog() {
        // The confirm dialog is requested through EventBus rather than the view, carrying the
        // guest flag.
        EventBus.getDefault().post(new ShowConfirmDialogEvent(isGuestCheckout));
    }

    @Override
    public void showPaymentCompleteDialog() {
        mCheckoutResultView.showCompleteDialog(isGuestCheckout);
    }

    @Override
    public boolean isPaymentMethodUrl(String url) {
        boolean isPaymentMethodUrl = false;
        // This is a substring match, so any URL that contains the full payment URL, including its
        // method parameter, counts.
        if (url.contains(paymentUrl)) {
            isPaymentMethodUrl = true;
        }
        return isPaymentMethodUrl;
    }

    @Override
    public void processConsoleMessage(ConsoleMessage consoleMessage) {
        // Drops the first five characters, which for the script from handleWebResult is the MAGIC
        // prefix.
        String msg = consoleMessage.message().substring(5);
        Log.log(TAG, "onConsoleMessage: " + msg);

        // Success and failure are found by a plain text search for the success field, with or
        // without a space after the colon. JSON is parsed only afterwards.
        if (msg.contains("\"success\": true") || msg.contains("\"success\":true")) {
            processCheckoutSuccess(msg);

        } else if (msg.contains("\"success\":false") || msg.contains("\"success\": false")) {
            processCheckoutFail(msg);

        } else {
            // Without a success field, only pages under these success paths are searched for an
            // order id; other console output is ignored.
            if (currentWebUrl.contains("/checkout/onepage/success") ||
                    currentWebUrl.contains("/magejam/onepage/success") ||
                    currentWebUrl.contains("/checkout/thankyou")) {
                processOnePageResponse(msg);
            }
        }
    }


    public String getTwoDigitYear(String fourdigits){
        // Drops the first two characters, so a four-digit year keeps its last two digits.
        return fourdigits.substring(2);
    }

    public String getTwoDigitMonth(String onedigit){
        // Pads a single digit with a leading zero; longer input is returned unchanged.
        if(onedigit.length() < 2){
            onedigit = "0"+onedigit;

        }
        return onedigit;
    }

    private boolean isUsingAdyenPaymentGateway() {
        return paymentMethodTitle != null &&
                paymentMethodTitle.toLowerCase().contains("adyen");
    }

    private void processOnePageResponse(String htmlData) {
        // Captures the content attribute of the last-real-order-id meta tag from the logged HTML.
        String orderId = findPattern("<meta name=\"last-real-order-id\" content=\"([^\"]+)+\">", htmlData);
        // findPattern returns an empty string when the tag is absent, so that case clears the cart
        // and shows the completion dialog with no order id.
        if (orderId != null && !orderId.isEmpty()) {
            setOrderCompleted(orderId);

        } else {
            clearShoppingCart();
            showPaymentCompleteDialog();
        }
    }

    private String findPattern(String patternString, String dataString) {
        // Starts empty, so a failed match yields an empty string rather than null. Only group 1 is
        // returned.
        String orderId = "";
        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(dataString);
        if (matcher.find()) {
            orderId = matcher.group(1);
        }

        return orderId;
    }

    private void processCheckoutSuccess(String data) {
        String stripped = stripHTML(data);
        String orderid = null;
        try {
            // The payload must parse as a JSON object once the head and body tags are removed.
            JSONObject tmp = new JSONObject(stripped);
            orderid = tmp.getString("order_id");
        } catch (JSONException e) {
            Crittercism.logHandledException(e);
            e.printStackTrace();
        }

        // This runs even if parsing failed, in which case the order id passed on is null.
        setOrderCompleted(orderid);
    }

    private void processCheckoutFail(String data) {
        String stripped = stripHTML(data);
        String errorMsg = null;
        Boolean isCancel = null;
        try {
            JSONObject tmp = new JSONObject(stripped);
            errorMsg = tmp.getString("errors");
            // If errors parses but canceled is missing, isCancel stays null and the error is still
            // shown. If errors is missing, nothing is shown.
            isCancel = tmp.getBoolean("canceled");
        } catch (JSONException e) {
            Crittercism.logHandledException(e);
            Log.log(TAG, "Fail to parse JSON  ->>" + e.getLocalizedMessage());
        }

        // An explicit canceled value of true suppresses the error message.
        if (isCancel == null || !isCancel) {
            if (errorMsg != null) {
                mCheckoutResultView.showError(errorMsg);
            }
        }
    }

    private String stripHTML(String data) {
        // Removes only these four literal tags, so a body that holds nothing but JSON text becomes
        // parseable.
        data = data.replace("<head>", "");
        data = data.replace("</head>", "");
        data = data.replace("<body>", "");
        data = data.replace("</body>", "");

        return data;
    }

    private boolean isUsingCreditCard() {
        boolean isUsingCreditCard = false;
        // Codes are compared ignoring case; only these two codes take the named card-field script.
        if (paymentMethodCode != null && (paymentMethodCode.equalsIgnoreCase("ccsave") ||
                paymentMethodCode.equalsIgnoreCase("ewayau_direct"))) {
            isUsingCreditCard = true;
        }

        return isUsingCreditCard;
    }

    private void checkGuestUser() {
        mGetUserUseCase.execute(new CheckGuestUserSubscriber());
    }

    private void processToWebCheckout() {
        // With no business setting or auth module, web checkout loads nothing.
        if (mBusinessSetting != null && mBusinessSetting.getAuthModuleModel() != null) {
            String checkoutUrl = mBusinessSetting.getAuthModuleModel().getCheckoutUrl();
            // When the auth module gives no checkout URL, one is derived through MagentoUrlUtils
            // from the base URL in getMagentoSetting.
            if (checkoutUrl == null || checkoutUrl.isEmpty()) {
                // Checkout url will be generated base on shop url.
                MagentoUrlUtils magentoUrlUtils = new MagentoUrlUtils();
                checkoutUrl = magentoUrlUtils.getCheckoutUrl(mBusinessSetting.getMagentoSetting().getBaseUrl());
            }
            // Scheme-less URLs get http here, whereas startLoad adds https.
            if (!checkoutUrl.startsWith("http")) {
                checkoutUrl = String.format("%s://%s", "http", checkoutUrl);
            }

            // The use case gets the checkout URL as its parameter before execute, and the
            // subscriber keeps that same URL as its fallback.
            mGetAutoLoginUrlUseCase.setParameter(checkoutUrl);
            mGetAutoLoginUrlUseCase.execute(new GetAutoLoginUrlSubscriber(checkoutUrl));
        }
    }

    private boolean isCheckoutOnWeb() {
        return mBusinessSetting != null && mBusinessSetting.getAuthModuleModel() != null &&
                mBusinessSetting.getAuthModuleModel().isWebCheckoutUsed();
    }

    // DefaultSubscribers
    private class CreateWebPaymentUrlSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onError(Throwable e) {
            // Processing is marked done on error too, but no URL is loaded.
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(String response) {
            updateProcessingStatus(ProcessingState.DONE);
            mCheckoutResultView.loadWebView(response);
        }
    }

    private class RemoveShoppingCartSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(Boolean response) {
            updateProcessingStatus(ProcessingState.DONE);
            // The view is told the cart changed only when the clear succeeds.
            mCheckoutResultView.notifyShoppingCartChanged();
        }
    }

    private class CheckGuestUserSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            isGuestCheckout = true;
        }

        @Override
        public void onNext(UserBiz userBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            // A non-null user means a signed-in checkout; a null user or a failed lookup means
            // guest.
            if (userBiz != null) {
                isGuestCheckout = false;
            } else {
                isGuestCheckout = true;
            }
        }
    }

    private class GetAutoLoginUrlSubscriber extends DefaultSubscriber<String> {

        private String mUrl;

        public GetAutoLoginUrlSubscriber(String mUrl) {
            this.mUrl = mUrl;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // If auto-login fails, the plain checkout URL is loaded instead.
            mCheckoutResultView.loadWebView(mUrl);
        }

        @Override
        public void onNext(String url) {
            super.onNext(url);
            Log.log(TAG, "url = " + url);
            // On success, the URL from the use case replaces the plain checkout URL.
            mCheckoutResultView.loadWebView(url);
        }
    }
}
