/*
 * Sign-up screen that checks the shared form with the presenter's normal validation and sends it
 * as a normal registration.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.user.UserModel;

/**
 * Sign-up for the app's own accounts, in the UI15 style of the login screen.
 */
public class GalriRioSignUpFragmentUI15 extends SignUpFragment {

    @Override
    protected void setUpDagger() {
        // Fills mRegisterPresenter, which validate and register both call.
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    protected boolean validate(String firstName, String lastName, String email,
                               String userName, String password, String repeatPassword) {
        // Returning true lets the base form build and send the UserModel.
        return mRegisterPresenter.validateNormal(firstName, lastName, email, userName, password, repeatPassword);
    }

    @Override
    protected void register(UserModel userModel) {
        // Reached only after validate has returned true.
        mRegisterPresenter.normalRegister(userModel);
    }
}
