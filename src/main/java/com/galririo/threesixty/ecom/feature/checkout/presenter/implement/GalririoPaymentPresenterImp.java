/*
 * Turns a merchant-signature response into a hosted payment-page URL and hands it to the attached
 * PaymentView, or passes the view a completion URL. The response's getWhat code picks the
 * provider: 1 builds an Adyen query string, 2 builds an IcePay one. Both builders convert the
 * decimal total price into whole minor units. setView must run before either request method, since
 * both call the view directly.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.support.annotation.NonNull;

import com.crittercism.app.Crittercism;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.PaymentView;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.MerchantSignatureResponseModel;

import java.net.URLEncoder;

public class GalririoPaymentPresenterImp implements GalririoPaymentPresenter {

    /**
     * Set only by setView and read by both request methods and the Adyen builder's error path, so
     * it must be non-null before a request arrives.
     */
    private PaymentView mView;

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
    public void setView(@NonNull PaymentView view) {
        this.mView = view;
    }

    @Override
    public void requestPaymentUrl(MerchantSignatureResponseModel merchantSignatureResponseModel) {
        String paymentUrl = null;
        // Any getWhat value other than 1 or 2 matches no case, so paymentUrl stays null and the
        // view is asked to load null.
        switch(merchantSignatureResponseModel.getWhat()){
            case 1:
                paymentUrl = generateAydenPaymentUrl(merchantSignatureResponseModel);
                break;
            case 2:
                paymentUrl = generateIcePayPaymentUrl(merchantSignatureResponseModel);
                break;
        }

        mView.loadPaymentPageWithData(paymentUrl);

    }

    @Override
    public void requestSuccessPaymentUrl(MerchantSignatureResponseModel merchantSignatureResponseModel) {
        // Only IcePay responses (code 2) carry a completion URL the view needs; every other code
        // does nothing.
        switch(merchantSignatureResponseModel.getWhat()){
            case 2:
                mView.updateSuccessUrl(merchantSignatureResponseModel.getUrlCompleted());
                break;
            default:
                break;
        }
    }

    private String generateAydenPaymentUrl(MerchantSignatureResponseModel merchantSignatureResponseModel) {
        StringBuilder stringBuilder = new StringBuilder();
        String totalAmount;
        // Scales to minor units and rounds, e.g. "12.345" becomes 1234.5, which rounds to 1235 and
        // is held as the double 1235.0.
        double amount = Math.round(Double.parseDouble(merchantSignatureResponseModel.getTotalPrice()) * 100);
        totalAmount = String.valueOf(amount);
        // String.valueOf on the double gives "1235.0"; reparsing and taking intValue yields the
        // integer text "1235" the query needs.
        totalAmount = String.valueOf(Double.valueOf(totalAmount).intValue());

        try {
            stringBuilder.append("https://live.adyen.com/hpp/select.shtml");
            stringBuilder.append("?");
            stringBuilder.append("merchantReference=" + merchantSignatureResponseModel.getMerchantReference());
            stringBuilder.append("&");
            stringBuilder.append("paymentAmount=" + totalAmount);
            stringBuilder.append("&");
            stringBuilder.append("currencyCode=" + merchantSignatureResponseModel.getCurrency());
            stringBuilder.append("&");
            stringBuilder.append("shipBeforeDate=" + merchantSignatureResponseModel.getShipBeforeDate());
            stringBuilder.append("&");
            stringBuilder.append("skinCode=" + merchantSignatureResponseModel.getSkinCode());
            stringBuilder.append("&");
            stringBuilder.append("merchantAccount=" + merchantSignatureResponseModel.getMerchantAccount());
            stringBuilder.append("&");
            stringBuilder.append("sessionValidity=" + merchantSignatureResponseModel.getSessionValidity());
            stringBuilder.append("&");
            // The parameter is sent with an empty value.
            stringBuilder.append("allowedMethods=");
            stringBuilder.append("&");
            stringBuilder.append("countryCode=" + merchantSignatureResponseModel.getCountry());
            stringBuilder.append("&");
            stringBuilder.append("skipSelection=false");
            stringBuilder.append("&");
            // Only the signature is URL-encoded, as UTF-8; every other value is appended as it is.
            stringBuilder.append("merchantSig=" + URLEncoder.encode(merchantSignatureResponseModel.getMerchantSignature(), "UTF-8"));

        } catch(Exception ex) {
            // On any exception the error is logged to Crittercism and shown on the view, and the
            // text appended so far is still returned.
            Crittercism.logHandledException(ex);
            mView.showError(ex.getMessage());
        }

        return stringBuilder.toString();
    }

    private String generateIcePayPaymentUrl(MerchantSignatureResponseModel merchantSignatureModel) {
        String url = "https://pay.icepay.eu/basic/";
        StringBuilder stringBuilder = new StringBuilder(url);
        // Math.round returns a long here, so "12.345" gives "1235" directly with no decimal part.
        stringBuilder.append("?ic_amount=" + String.valueOf(Math.round(Double.parseDouble(merchantSignatureModel.getTotalPrice()) * 100)));
        stringBuilder.append("&ic_country=" + merchantSignatureModel.getCountry());
        stringBuilder.append("&ic_reference=" + merchantSignatureModel.getTransactionReference());
        stringBuilder.append("&ic_currency=" + merchantSignatureModel.getCurrency());
        stringBuilder.append("&ic_orderid=" + merchantSignatureModel.getOrderReference());
        // These single-argument encode calls use the platform's default charset.
        stringBuilder.append("&ic_urlcompleted=" + URLEncoder.encode(merchantSignatureModel.getUrlCompleted()));
        stringBuilder.append("&ic_urlerror=" + URLEncoder.encode(merchantSignatureModel.getUrlError()));
        stringBuilder.append("&ic_version=2");
        stringBuilder.append("&ic_merchantid=" + merchantSignatureModel.getMerchantAccount());
        stringBuilder.append("&chk=" + merchantSignatureModel.getChecksum());

        return stringBuilder.toString();

    }
}
