package com.galririo.threesixty.ecom.feature.devlogin.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;

import java.util.List;

/**
 * Dev app registration view for view on app registration
 */
public interface  DevAppRegistrationView extends LoadDataView {

    /**
     * Callback when cannot find item
     */
    void onEmptyItemCase();

    /**
     * Render general setting
     *
     * @param businessSettingModel Business setting
     */
    void onRenderGeneralSetting(BusinessSettingModel businessSettingModel);

    /**
     * Register completed
     *
     * @param order_menuItem Menu item
     */
    void registerCompleted(MenuItemModel order_menuItem);

    /**
     * Open dev app list screen
     */
    void openDevAppList();

    /**
     * Receives the event names to send to the tracker.
     */
    void instanceTracker(List<String> eventNames);

    /**
     * Asks the view to prompt the user to log in before the application can be used.
     */
    void showLoginToUseApplication();
}
