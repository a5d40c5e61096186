/*
 * Callbacks for a change-password screen: field resets, progress, three specific validation
 * errors, and success or failure results.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface ChangePasswordView extends LoadDataView {
    void resetFields();

    void resetErrorFields();

    void showProgressLoading(boolean show);

    void showErrorPasswordMismatch();

    void showErrorInvalidNewPassword();

    void showErrorCurrentPasswordInCorrect();

    /**
     * The two overloads let a failure be reported either from a Throwable or from a String.
     */
    void renderChangePasswordFail(Throwable t);

    void renderChangePasswordFail(String defaultMsgResId);

    void renderChangePasswordSuccess();
}
