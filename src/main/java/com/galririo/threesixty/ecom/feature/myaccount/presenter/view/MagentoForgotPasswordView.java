package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * Forgot-password view for the Magento backend; mirrors the GalriRio variant plus a warning message.
 */
public interface MagentoForgotPasswordView extends LoadDataView {
    void displayUnsupportedFeatureError();

    void onSuccessChangePassword();

    void showErrorEmptyField();

    void showErrorInvalidEmail();

    void showWarningMessage(String message);
}
