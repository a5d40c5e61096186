package com.galririo.threesixty.ecom.feature.menu.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;

public interface SideMenuPresenter extends Presenter<SideMenuView> {

    void loadBusinessSetting();

    void loadModuleMenu();

    void getUser();

    MenuItemModel getFirstMenuItem();

    MenuItemModel getFirstHomeMenuItem();

    MenuItemModel findMenuItem(String moduleId);

    MenuItemModel findMenuItem(String actionModuleType, String actionForType);

    MenuItemModel findMenuCatalogItem();

    void reloadAppData();

    void getCountUnReadMessage();

    void setGeneralSetting(BusinessSettingModel businessSettingModel);
}
