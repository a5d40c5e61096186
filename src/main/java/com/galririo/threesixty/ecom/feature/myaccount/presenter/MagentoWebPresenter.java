/*
 * Presenter contract for a MagentoWebView. It takes the web action and Magento settings, checks or
 * builds auto-login URLs, handles each loaded URL in the WebView, and processes console messages
 * from the page.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.ActionWeb;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.view.MagentoWebView;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;

public interface MagentoWebPresenter extends Presenter<MagentoWebView> {

    /**
     * forceAutologin lets the caller ask for auto-login regardless of the presenter's own check.
     */
    void checkAutoLogin(String url, boolean forceAutologin);

    void setAction(ActionWeb action);

    void getAutoLoginUrl(String urlCheckout);

    void setMagentoSettingModel(MagentoSettingModel magentoSettingModel);

    void handleWebResult(WebView webView, String url);

    void processConsoleMessage(ConsoleMessage consoleMessage);

}
