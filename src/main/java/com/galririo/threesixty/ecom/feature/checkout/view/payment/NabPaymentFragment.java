/*
 * Takes card details, typed in or filled from a card.io scan, and checks that they are complete
 * and of a card type the server allows. It then posts them from a WebView as a URL-encoded form,
 * together with the NAB transaction parameters the host supplied. The WebViewClient checks each
 * page load for a rescode query parameter. When one appears, the fragment toasts the outcome,
 * posts a PaymentSuccessEvent on approval and closes itself. The host must call
 * setNabTransactParametersModel before Pay is used, because postPayment reads that model directly.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.payments.PaymentSuccessEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.PaymentView;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.CheckoutComponent;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.checkout.NabParameterModel;
import com.galririo.threesixty.ecom.model.checkout.NabTransactParametersModel;
import com.galririo.threesixty.ecom.utils.StringUtil;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * NAB direct post payment: the card is entered (or scanned) here and posted, together with the
 * transaction parameters the server signed, to NAB's post URL; NAB answers on its result URL.
 */
public class NabPaymentFragment extends BaseFragment implements PaymentView {

    /**
     * Marks the card.io result so onActivityResult ignores other requests.
     */
    private static final int SCAN_CARD_REQUEST_CODE = 10;

    /**
     * NAB's approved response codes.
     */
    private static final List<String> APPROVED_CODES = Arrays.asList("00", "08", "11");

    /**
     * Filled by whichever Dagger component setUpDagger picks.
     */
    @Inject
    GalririoPaymentPresenter paymentPresenter;

    @Bind(R.id.boxCardForm)
    View boxCardForm;
    @Bind(R.id.edtCardNumber)
    EditText edtCardNumber;
    @Bind(R.id.edtExpiryMonth)
    EditText edtExpiryMonth;
    @Bind(R.id.edtExpiryYear)
    EditText edtExpiryYear;
    @Bind(R.id.edtCvv)
    EditText edtCvv;
    @Bind(R.id.webViewPayment)
    WebView paymentWebView;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * Server type names. A null or empty list means any recognised card type is accepted.
     */
    private List<String> mSupportCardType;
    private NabTransactParametersModel mNabTransactParametersModel;
    /**
     * Last four digits and card type, set by onClickPay and carried in the success event; it stays
     * empty until a payment has been posted.
     */
    private String mCardNo = "";

    /**
     * The URL is checked when a load starts rather than when it finishes, so the result is handled
     * as soon as NAB redirects, before the result page renders.
     */
    private WebViewClient nabClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            viewProcessing.show();
            checkResult(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            viewProcessing.hide();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nab_payment;
    }

    /**
     * Picks the component from the host activity type; any host other than ShoppingCartActivity
     * must provide CheckoutComponent.
     */
    @Override
    protected void setUpDagger() {
        if (getActivity() instanceof ShoppingCartActivity) {
            getComponent(ShoppingCartComponent.class).inject(this);
        } else {
            getComponent(CheckoutComponent.class).inject(this);
        }
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return paymentPresenter;
    }

    /**
     * The web view stays hidden, and the card form shown, until postPayment swaps them.
     */
    @Override
    protected void initUI() {
        paymentWebView.getSettings().setJavaScriptEnabled(true);
        paymentWebView.setWebViewClient(nabClient);
        paymentWebView.setVisibility(View.GONE);
        boxCardForm.setVisibility(View.VISIBLE);
    }

    /**
     * Attaches this fragment to the presenter so its view callbacks land here.
     */
    @Override
    protected void initDefaultData() {
        paymentPresenter.setView(this);
    }

    public void setSupportCardType(List<String> supportCardType) {
        mSupportCardType = supportCardType;
    }

    public void setNabTransactParametersModel(NabTransactParametersModel nabTransactParametersModel) {
        mNabTransactParametersModel = nabTransactParametersModel;
    }

    /**
     * card.io is asked for expiry and CVV but not postal code; its result comes back through
     * onActivityResult.
     */
    @OnClick(R.id.btnScanCard)
    public void onClickScanCard() {
        Intent scanIntent = new Intent(getActivity(), CardIOActivity.class);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
        startActivityForResult(scanIntent, SCAN_CARD_REQUEST_CODE);
    }

    @OnClick(R.id.btnPay)
    public void onClickPay() {
        // Spaces are removed from the number so grouped input such as "4111 1111 ..." is posted as
        // digits; the other fields are only trimmed.
        String cardNo = edtCardNumber.getText().toString().replace(" ", "");
        String month = edtExpiryMonth.getText().toString().trim();
        String year = edtExpiryYear.getText().toString().trim();
        String cvv = edtCvv.getText().toString().trim();

        // Any blank field shows an error, and nothing is posted.
        if (cardNo.isEmpty() || month.isEmpty() || year.isEmpty() || cvv.isEmpty()) {
            showError(getString(R.string.common_error_missing_field));
            return;
        }

        // A number whose prefix is not Visa, Amex or MasterCard, or whose type is missing from a
        // non-empty server list, stops here.
        int cardType = cardTypeOf(cardNo);
        if (!isSupportedCardType(cardType)) {
            showError(getString(R.string.checkout_message_card_not_supported));
            return;
        }

        // Kept as the last four digits and the card type, the form the order update expects.
        mCardNo = cardNo.substring(Math.max(0, cardNo.length() - 4)) + " " + cardType;
        // The month is passed through StringUtil.getTwoDigitMonth before posting; the year and CVV
        // go as typed.
        postPayment(cardNo, StringUtil.getTwoDigitMonth(month), year, cvv);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a scan result for this request fills the fields; the user still has to tap Pay.
        if (data != null && requestCode == SCAN_CARD_REQUEST_CODE
                && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
            // Spaces are removed, as in onClickPay.
            edtCardNumber.setText(scanResult.cardNumber.replace(" ", ""));
            edtExpiryMonth.setText(StringUtil.getTwoDigitMonth(String.valueOf(scanResult.expiryMonth)));
            edtExpiryYear.setText(String.valueOf(scanResult.expiryYear));
            edtCvv.setText(scanResult.cvv);
        }
    }

    /**
     * Called by the presenter to load a page into the payment web view.
     */
    @Override
    public void loadPaymentPageWithData(String url) {
        paymentWebView.loadUrl(url);
    }

    @Override
    public void updateSuccessUrl(String newUrl) {

    }

    @Override
    public void showLoading() {
        viewProcessing.show();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    /**
     * Errors appear in a MessageBar on the host activity under the common error label.
     */
    @Override
    public void showError(String message) {
        MessageBar.showErrorMessage(getActivity(), getString(R.string.common_label_error), message);
    }

    /**
     * Returns the host activity, which is null while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * The card type from the number's leading digits, as GenericCardType numbers them.
     */
    private int cardTypeOf(String cardNo) {
        // Examples: "4111…" is Visa, "37…" is Amex, "52…" is MasterCard, and "6011…" or a single
        // digit such as "5" is NOT_SUPPORT.
        if (cardNo.startsWith("4")) {
            return GenericCardType.VISA_CARD;
        }
        if (cardNo.length() >= 2) {
            int startBin = Integer.valueOf(cardNo.substring(0, 2));
            if (startBin == 34 || startBin == 37) {
                return GenericCardType.AMEX_CARD;
            } else if (startBin >= 51 && startBin <= 55) {
                return GenericCardType.MASTER_CARD;
            }
        }
        return GenericCardType.NOT_SUPPORT;
    }

    /**
     * With no list from the server every known card type is taken.
     */
    private boolean isSupportedCardType(int cardType) {
        // An unrecognised prefix is refused even when no server list is set.
        if (cardType == GenericCardType.NOT_SUPPORT) {
            return false;
        }
        if (mSupportCardType == null || mSupportCardType.isEmpty()) {
            return true;
        }
        // Each server type name is converted with GenericCardType.parseGalriRioType and compared
        // with the detected type.
        for (String supportType : mSupportCardType) {
            if (GenericCardType.parseGalriRioType(supportType) == cardType) {
                return true;
            }
        }
        return false;
    }

    /**
     * The server parameters go first, in their listed order, followed by the four card fields. For
     * example, a number "4111…" and CVV "123" end the body with
     * "&EPS_CARDNUMBER=4111…&…&EPS_CCV=123".
     */
    private void postPayment(String cardNo, String month, String year, String cvv) {
        StringBuilder body = new StringBuilder();
        try {
            // With no parameter list, only the card fields are sent.
            if (mNabTransactParametersModel.getParameters() != null) {
                for (NabParameterModel parameter : mNabTransactParametersModel.getParameters()) {
                    appendParameter(body, parameter.getKey(), parameter.getValue());
                }
            }
            appendParameter(body, "EPS_CARDNUMBER", cardNo);
            appendParameter(body, "EPS_EXPIRYMONTH", month);
            appendParameter(body, "EPS_EXPIRYYEAR", year);
            appendParameter(body, "EPS_CCV", cvv);
        } catch (UnsupportedEncodingException e) {
            showError(e.getMessage());
            return;
        }

        // Hides the form and shows the web view before posting, so NAB's pages replace the form on
        // screen.
        boxCardForm.setVisibility(View.GONE);
        paymentWebView.setVisibility(View.VISIBLE);
        paymentWebView.postUrl(mNabTransactParametersModel.getPostUrl(), body.toString().getBytes());
    }

    /**
     * Writes one key=value pair, with '&' in front of every pair except the first. Both parts are
     * URL-encoded as UTF-8, so a space becomes '+' and a null value becomes an empty value.
     */
    private void appendParameter(StringBuilder body, String key, String value)
            throws UnsupportedEncodingException {
        if (body.length() > 0) {
            body.append('&');
        }
        body.append(URLEncoder.encode(key, "UTF-8")).append('=')
                .append(URLEncoder.encode(value == null ? "" : value, "UTF-8"));
    }

    /**
     * NAB sends the browser to the result URL with its response code; an approved code pays the
     * order, any other closes this screen as cancelled.
     */
    final void checkResult(String url) {
        // Any URL without rescode, including NAB's own form pages, is ignored.
        Uri uri = Uri.parse(url);
        String resCode = uri.getQueryParameter("rescode");
        if (resCode == null) {
            return;
        }
        // Only "00", "08" and "11" count as approved; any other code, including an empty one, is
        // treated as cancelled.
        if (APPROVED_CODES.contains(resCode)) {
            showToastMessage(getString(R.string.checkout_message_payment_success));
            PaymentSuccessEvent successEvent = new PaymentSuccessEvent();
            successEvent.setCardNo(mCardNo);
            EventBus.getDefault().post(successEvent);
        } else {
            showToastMessage(getString(R.string.checkout_message_payment_cancelled));
        }
        // Runs for approved and cancelled codes alike, so the payment screen always closes once a
        // result arrives.
        finishFragment();
    }
}
