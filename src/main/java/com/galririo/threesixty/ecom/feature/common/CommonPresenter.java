/*
 * Declares the shared actions a CommonView screen drives: loading or reloading business settings,
 * push-notification setup, cache clearing, going back to the dev app list, shake-guide checks, and
 * login and account routing.
 */
package com.galririo.threesixty.ecom.feature.common;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public interface CommonPresenter extends Presenter<CommonView> {

    void setBusinessSetting(BusinessSettingModel businessSetting);

    void loadBusinessSetting();

    void reloadBusinessSetting();

    void checkPushNotificationModule();

    void clearProductCaching();

    void backToDevAppList();

    void checkAppRequiredLogin();

    void checkShakeGuide();

    void updateShakeGuide();

    void loadUser();

    void checkUserLogin();

    void openLogin();
}
