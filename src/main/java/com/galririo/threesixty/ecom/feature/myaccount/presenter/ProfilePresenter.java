package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ProfileView;
import com.galririo.threesixty.ecom.model.user.UserModel;

/**
 * Presenter contract for a ProfileView: loading the user and application type, and saving an
 * edited UserModel.
 */
public interface ProfilePresenter extends Presenter<ProfileView> {
    void editUser(UserModel userModel);

    void loadUser();

    void loadApplicationType();
}
