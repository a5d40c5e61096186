/*
 * Screen callbacks that CommonPresenterImp drives: rendering or re-rendering business settings,
 * going back to the app list, choosing a login screen, showing the shake guide, and opening the
 * first module or My Account.
 */
package com.galririo.threesixty.ecom.feature.common;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public interface CommonView extends LoadDataView {

    void renderBusinessSetting(BusinessSettingModel businessSetting);

    void reloadRenderBusinessSetting(BusinessSettingModel businessSetting);

    void backToDevAppList();

    void showGalririoLogin();

    void showMagentoLogin();

    void showShakeGuide();

    void showLoginToUseApplication();

    void openTheFirstModule();

    void showMyAccount();
}
