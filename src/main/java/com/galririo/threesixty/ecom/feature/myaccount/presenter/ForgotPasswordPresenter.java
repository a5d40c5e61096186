/*
 * Presenter contract for a ForgotPasswordView: requesting a reset by email and loading the auth
 * module.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ForgotPasswordView;

public interface ForgotPasswordPresenter extends Presenter<ForgotPasswordView>{

	void requestPassword(String email);

	void loadAuthModule();
}
