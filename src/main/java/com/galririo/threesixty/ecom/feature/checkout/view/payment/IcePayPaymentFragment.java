/*
 * Shows an IcePay payment page inside a WebView and passes on its outcome. The host must hand in a
 * MerchantSignatureResponseModel through setSignatureResponse before initDefaultData runs.
 * initDefaultData sets up the WebView, then asks GalririoPaymentPresenter for a success URL and a
 * payment URL. The presenter answers through the PaymentView callbacks: updateSuccessUrl stores
 * the URL that IcePayWebViewClient compares against, and loadPaymentPageWithData opens the page,
 * after which the client drives navigation.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.PaymentView;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.CheckoutComponent;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.MerchantSignatureResponseModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import javax.inject.Inject;

public class IcePayPaymentFragment extends BaseFragment implements PaymentView {

    @Bind(R.id.webViewPayment)
    WebView paymentWebView;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Inject
    GalririoPaymentPresenter paymentPresenter;

    private MerchantSignatureResponseModel signatureResponse;

    /**
     * Stays empty until the presenter calls updateSuccessUrl, and while it is empty the web client
     * skips its success check. Like the status strings, it is package-private because
     * IcePayWebViewClient reads it directly.
     */
    String SUCCESSURL = "";

    String OPEN_STATUS = "Status=OPEN";

    private String ERROR_STATUS = "Status=ERR";

    /**
     * Evaluates to "Status=ERR&StatusCode=Cancelled", the marker the web client treats as a
     * cancellation.
     */
    String CANCEL_STATUS = ERROR_STATUS + "&StatusCode=Cancelled";

    /**
     * Created with this during construction. The client only stores the reference and reads the
     * fragment's fields later, as pages load.
     */
    private WebViewClient icepay = new IcePayWebViewClient(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vertical_payment_view;
    }

    @Override
    protected void setUpDagger() {
        // Injection uses the component the host provides: ShoppingCartComponent inside
        // ShoppingCartActivity, and CheckoutComponent in any other activity.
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

    @Override
    protected void initUI() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initDefaultData() {
        // The view is attached before any request so the presenter's callbacks have a target.
        paymentPresenter.setView(this);

        paymentWebView.getSettings().setJavaScriptEnabled(true);
        paymentWebView.getSettings().setLoadWithOverviewMode(false);
        paymentWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        paymentWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        paymentWebView.setWebViewClient(icepay);
        paymentWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Starts the page at 250 percent zoom.
        paymentWebView.setInitialScale(250);

        // The same model is passed to both requests, with setWhat(2) applied before either.
        signatureResponse.setWhat(2);
        paymentPresenter.requestSuccessPaymentUrl(signatureResponse);

        paymentPresenter.requestPaymentUrl(signatureResponse);
    }

    @Override
    public void loadPaymentPageWithData(String url) {
        paymentWebView.loadUrl(url);
    }

    @Override
    public void updateSuccessUrl(String url) {
        SUCCESSURL = url;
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

    public void setSignatureResponse(MerchantSignatureResponseModel signatureResponse) {
        this.signatureResponse = signatureResponse;
    }

    final void loadUrl(String url) {
        if (paymentWebView != null) {
            paymentWebView.loadUrl(url);
        }
    }
}
