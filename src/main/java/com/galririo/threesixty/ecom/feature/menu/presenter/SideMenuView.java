package com.galririo.threesixty.ecom.feature.menu.presenter;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MenuModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

public interface SideMenuView extends LoadDataView {

    void renderUser(UserModel userModel);

    void renderModuleMenu(MenuModel menuModel);

    void renderBusinessSetting(BusinessSettingModel businessSetting);

    void renderSynAppCompleted();

    void renderCountUnReadMessage(int count);
}
