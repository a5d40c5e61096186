package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

/**
 * Account hub; login and register each have Magento and GalriRio variants chosen by the presenter.
 */
public interface MyAccountView extends LoadDataView {

    void showMagentoLogin();

    void showGalririoLogin();

    void showGalriRioRegisterView();

    void showMagentoRegisterView();

    /**
     * Called after logout so the view can drop the rendered user.
     */
    void onLoggedOut();

    void renderUser(UserModel userModel);

    void renderBusinessSetting(BusinessSettingModel businessSettingModel);

    void showEditProfile();

    void showAddressList();

    void showOrderListView();

    void showWishList();

}
