/*
 * Presenter contract that drives a RegisterView. validate checks the form fields and returns
 * whether they pass, and register submits a user together with a list of addresses.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter;

import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.RegisterView;
import com.galririo.threesixty.ecom.model.user.UserModel;

import java.util.List;

public interface RegisterToCheckoutPresenter extends Presenter<RegisterView> {
	boolean validate(String firstName, String lastName, String email, String userName,
                     String password, String repeatPassword);

    void register(UserModel user, List<AddressBiz> addressBizList);
}
