/*
 * Declares the view callbacks for a login step before checkout: per-field error markers, a guest
 * form toggle, a failure message and closing the view.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface LoginToCheckoutView extends LoadDataView {

    void resetErrorFields();
    void showGuestLayout(boolean isShowForm);
    void dismissView();
    void showErrorMissingUserName();
    void showErrorInvalidUserName();
    void showErrorMissingPassword();
    void showLoginFailed(String errorMessage);
}
