/*
 * Declares the actions a developer login view can call: Facebook, GPlus or email and password
 * login, an app level check, passing activity results through, and choosing the server.
 */
package com.galririo.threesixty.ecom.feature.devlogin.presenter;

import android.content.Intent;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevLoginView;
import com.galririo.threesixty.ecom.model.user.UserModel;

public interface DevLoginPresenter extends Presenter<DevLoginView> {
    void loginWithFacebook();

    void loginWithGPlus();

    void login(String email, String password);

    void checkAppLevel();

    void onActivityResult(final int requestCode, final int resultCode, final Intent data);

    void setServerSelected(UserModel.SERVER server);
}
