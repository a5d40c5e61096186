/*
 * Presenter contract for a LoginView. It takes general settings, opens the forgot-password and
 * account-creation screens, logs in a UserModel, and signs in through Facebook, Twitter or PayPal.
 * It also accepts activity results and registers social-network users together with their
 * addresses.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import android.content.Intent;

import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LoginView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.paypal.android.sdk.payments.PayPalAuthorization;

import java.util.List;

public interface LoginPresenter extends Presenter<LoginView> {
    void setGeneralSetting(BusinessSettingModel generalSetting);

    void openForgotPassword();

    void openCreateLocalAccount();

    void userLoggingIn(UserModel userModel);

    void initFacebookSDK();

    void loginWithFacebook();

    void loginWithTwitter();

    void loginWithPaypal();

    /**
     * Takes the PayPalAuthorization object produced by the PayPal SDK.
     */
    void sendPayPalAuthorization(PayPalAuthorization authorization);

    /**
     * Addresses are passed as domain-layer AddressBiz objects, not app-layer address models.
     */
    void socialNetworkRegister(UserModel user, List<AddressBiz> addresses);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
