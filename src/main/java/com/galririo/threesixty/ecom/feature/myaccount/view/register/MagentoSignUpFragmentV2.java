package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.user.UserModel;

import java.util.ArrayList;

/**
 * Sign-up for Magento accounts; the account is created without addresses, which the user adds
 * later from the address book.
 */
public class MagentoSignUpFragmentV2 extends SignUpFragment {

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    protected boolean validate(String firstName, String lastName, String email,
                               String userName, String password, String repeatPassword) {
        // The Magento rules; the app's own screen uses validateNormal instead.
        return mRegisterPresenter.validateMagento(firstName, lastName, email, userName, password, repeatPassword);
    }

    @Override
    protected void register(UserModel userModel) {
        // An empty list rather than null, so the presenter always gets a list, just with no
        // addresses.
        mRegisterPresenter.magentoRegister(userModel, new ArrayList<>());
    }
}
