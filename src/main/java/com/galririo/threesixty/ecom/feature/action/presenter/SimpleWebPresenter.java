/*
 * Presenter contract for a web screen: getAutoLoginUrl asks for an auto-login address for a URL,
 * and checkAutoLogin chooses between loading the URL as it is and checking the user first.
 */
package com.galririo.threesixty.ecom.feature.action.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.action.presenter.view.SimpleWebView;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;

public interface SimpleWebPresenter extends Presenter<SimpleWebView> {

    void getAutoLoginUrl(String url);

    void checkAutoLogin(MagentoSettingModel magentoSettingModel,
            String url,
            boolean noSupportAutoLogin);
}
