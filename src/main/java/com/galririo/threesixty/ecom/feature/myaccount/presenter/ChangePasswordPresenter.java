/*
 * Presenter contract for a ChangePasswordView: loading the user and submitting current, new and
 * confirmation passwords.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ChangePasswordView;

public interface ChangePasswordPresenter extends Presenter<ChangePasswordView> {
    void changePassword(String currentPassword, String newPassword,
            String confirmPassword);

    void loadUser();
}
