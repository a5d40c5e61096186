/*
 * Presenter contract for a web-based payment step bound to a CheckoutResultView. It covers loading
 * the page, handling console messages and result URLs, dialogs, clearing the cart, completing the
 * order and handling card result intents.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CheckoutResultView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public interface MagentoWebPaymentPresenter extends Presenter<CheckoutResultView> {
    void startLoad();

    void processConsoleMessage(ConsoleMessage consoleMessage);

    void handleWebResult(WebView webView, String url);

    void showConfirmDialog();

    void showPaymentCompleteDialog();

    void clearShoppingCart();

    void processBundleData(Bundle bundle);

    void setBusinessSetting(BusinessSettingModel businessSettingModel);

    /**
     * The only method in this contract that returns a value, answering whether the given URL
     * counts as a payment method URL.
     */
    boolean isPaymentMethodUrl(String url);

    void setOrderCompleted(String orderId);

    void processCardResultData(Intent data);
}
