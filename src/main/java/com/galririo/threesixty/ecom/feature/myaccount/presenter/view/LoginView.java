/*
 * Callbacks for a login screen: validation errors, failure with a Throwable, success, warnings,
 * rendering from business settings, and routes to sign-up and forgot-password screens.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.melridex.common.JmConstants;

public interface LoginView extends LoadDataView {
    void resetErrorFields();

    void showErrorMissingUserName();

    void showErrorInvalidUserName();

    void showErrorMissingPassword();

    void showErrorFailLoggingIn(Throwable t);

    void startingActivityForResult();

    void onLoginSuccess();

    void showWarningMessage(String message);

    /**
     * Delivers a token and token secret pair as plain strings.
     */
    void renderLoginWithTwitter(String token, String tokenSecret);

    void renderView(BusinessSettingModel businessSettingModel);

    void dismissView();

    void showMagentoSignUp();

    /**
     * The JmConstants.AppType argument tells the view which app type the forgot-password screen is
     * for.
     */
    void showForgotPassword(JmConstants.AppType supportApp);

    void showGalriRioSignUp();

    void showLightSpeedSignUp();

    void showMagentoWebSignUp();
}
