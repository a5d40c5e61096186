package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MyAccountView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * Presenter contract for a MyAccountView. It loads, reloads and logs out the user, and opens
 * login, orders, profile, addresses and the wish list. It also clears recent searches and takes
 * general settings.
 */
public interface MyAccountPresenter extends Presenter<MyAccountView> {
    void openLogin();

    void loadUser();

    void logoutUser();

    void openMyOrderList();

    void openEditProfile();

    void clearRecentSearch();

    void openAddressList();

    void reloadUser();

    void openWishList();

    void setGeneralSetting(BusinessSettingModel businessSettingModel);

}
