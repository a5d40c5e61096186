/*
 * Callbacks for a registration form: progress, per-field and mismatch errors, failure, warnings,
 * success, rendering from AuthModuleModel, and closing or switching to login.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;

public interface RegisterView extends LoadDataView {
    void showProgressLoading(boolean show);

    void resetErrorAllFields();

    void showEmptyAllFieldsError();

    void showFirstNameError();

    void showLastNameError();

    void showEmailError();

    void showPasswordError();

    void showUserNameError();

    void showRepeatPasswordError();

    void showEmailInvalid();

    void showUserNameEmailInvalid();

    void showInvalidPasswordError();

    void showPasswordMissMatch();

    /**
     * Failure is reported either as a message string or as a Throwable through two overloads.
     */
    void showRegisterFailed(String messageError);

    void showRegisterFailed(Throwable throwable);

    void showWarningMessage(String message);

    void onRegisterSuccess();

    void renderView(AuthModuleModel moduleModel);

    /**
     * Passes both password strings along when switching to the login view.
     */
    void showLoginView(String password, String confirm);

    void dismissView();

}
