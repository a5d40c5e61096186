/*
 * Declares the same two operations as ForgotPasswordPresenter, requestPassword and loadAuthModule,
 * but bound to a GalriRioForgotPasswordView.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.GalriRioForgotPasswordView;

/**
 * Forgot-password presenter for the GalriRio flow.
 */
public interface GalriRioForgotPasswordPresenter extends Presenter<GalriRioForgotPasswordView>{

	void requestPassword(String email);

	void loadAuthModule();

}
