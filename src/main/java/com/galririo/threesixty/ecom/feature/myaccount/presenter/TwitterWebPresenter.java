package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.TwitterWebView;

/**
 * Presenter contract for a TwitterWebView: configuring Twitter keys and fetching user info for a
 * token.
 */
public interface TwitterWebPresenter extends Presenter<TwitterWebView> {

    void getUserInfo(String tokenTwitter);

    void setUpTwitter(String apiKey, String apiKeySecret);
}
