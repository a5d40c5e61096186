/*
 * Callbacks for a checkout result screen. They cover the completion dialog, the success view with
 * its order id, card scanning and a cart refresh. They also drive a web view through URL loads and
 * JavaScript evaluation, whose result returns through a ValueCallback.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import android.webkit.ValueCallback;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface CheckoutResultView extends LoadDataView {

    void displayShowCaseView();

    void showScanCard(boolean isShow);

    void showCompleteDialog(Boolean statusCart);

    void onFinishCheckout();

    void notifyShoppingCartChanged();

    void onShowSuccessView(String orderId, boolean isQuoteSubmitted);

    void loadWebView(String url);

    void evaluateJavascript(String script, ValueCallback<String> resultCallback);

}
