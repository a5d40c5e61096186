/*
 * Callbacks for a profile editor: resets, an edit result or failure, validation errors, showing a
 * UserModel, and navigation to addresses or account details.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.UserModel;

public interface ProfileView extends LoadDataView {

    void resetFields();

    /**
     * The result arrives as a boxed Boolean, while failures go to renderEditUserFailResponse with
     * the Throwable.
     */
    void renderEditUserResponse(Boolean aBoolean);

    void renderEditUserFailResponse(Throwable throwable);

    void showErrorMissingAllFields();

    void showErrorMissingEmail();

    void showErrorInvalidEmail();

    void showErrorMissingFirstname();

    void showErrorMissingLastname();

    void displayUser(UserModel userModel);

    /**
     * Receives gender as a raw int value.
     */
    void renderView(int gender);

    void showShippingBillingAddress();

    void showAccountDetails();
}
