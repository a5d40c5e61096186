/*
 * Declares a presenter for the developer app registration view with two actions: starting
 * registration and removing the shopping cart.
 */
package com.galririo.threesixty.ecom.feature.devlogin.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevAppRegistrationView;

public interface DevAppRegistrationPresenter extends Presenter<DevAppRegistrationView> {
    void startRegistration();

    void removeShoppingCart();
}
