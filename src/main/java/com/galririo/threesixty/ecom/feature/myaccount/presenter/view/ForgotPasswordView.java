/*
 * Callbacks for a forgot-password form: resets, empty and invalid email errors, progress, and
 * success or failure of a reset.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;

public interface ForgotPasswordView extends LoadDataView {
    void resetFields();

    void resetErrorFields();

    void showErrorEmptyField();

    void showErrorInvalidEmail();

    /**
     * Success carries the email string, and failure carries a message string.
     */
    void renderResetPasswordSuccess(String email);

    void renderResetPasswordFail(String message);

    void showProgressLoading(boolean show);

    void renderView(AuthModuleModel moduleModel);
}
