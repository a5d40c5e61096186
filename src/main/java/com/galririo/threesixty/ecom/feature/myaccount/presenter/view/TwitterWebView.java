/*
 * Callbacks for a web login screen: an auth URL to show, then success or error.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface TwitterWebView extends LoadDataView {
    void renderAuthUrl(String authUrl);
    void onLoginSuccess();
    void onLoginError();
}
