/*
 * Declares the same two operations as LightSpeedRegisterPresenter, register and
 * setBusinessSetting, for a LightSpeedForgotPasswordView.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LightSpeedForgotPasswordView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public interface LightSpeedForgotPasswordPresenter extends
        Presenter<LightSpeedForgotPasswordView> {

    void register();

    void setBusinessSetting(BusinessSettingModel generalSetting);

}
