/*
 * Presenter contract for a LightSpeedRegisterView that takes business settings and performs
 * registration.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LightSpeedRegisterView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public interface LightSpeedRegisterPresenter extends Presenter<LightSpeedRegisterView> {

    void register();

    void setBusinessSetting(BusinessSettingModel generalSetting);
}
