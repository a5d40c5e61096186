package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;

/**
 * Forgot-password view for the GalriRio backend; unsupported-feature error covers backends without
 * this flow.
 */
public interface GalriRioForgotPasswordView extends LoadDataView {
    void displayUnsupportedFeatureError();

    void onSuccessChangePassword();

    void showErrorEmptyField();

    void showErrorInvalidEmail();

    void renderView(AuthModuleModel moduleModel);
}
