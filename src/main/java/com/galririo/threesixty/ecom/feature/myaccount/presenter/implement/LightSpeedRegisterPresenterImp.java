/*
 * Builds the account-registration page address from the business's Magento base URL and asks the
 * view to load it when register is called. setBusinessSetting must run first, since register does
 * nothing until an address has been built; the lifecycle methods hold no work.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.LightSpeedRegisterPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LightSpeedRegisterView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;

public class LightSpeedRegisterPresenterImp implements LightSpeedRegisterPresenter {
    LightSpeedRegisterView mView;
    String mRegisterUrl;
    BusinessSettingModel mBusinessSettingModel;

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void setView(@NonNull LightSpeedRegisterView view) {
        mView = view;
    }

    @Override
    public void register() {
        // mRegisterUrl stays null if setBusinessSetting was never called or the base URL was
        // empty, and register then does nothing.
        if (!TextUtils.isEmpty(mRegisterUrl)) {
            mView.loadUrl(mRegisterUrl);
        }
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        mBusinessSettingModel = businessSetting;
        // A null businessSetting throws NullPointerException here, before any field but
        // mBusinessSettingModel changes.
        MagentoSettingModel magentoSettingModel = mBusinessSettingModel.getMagentoSetting();
        String baseUrl = magentoSettingModel.getBaseUrl();

        if (!TextUtils.isEmpty(baseUrl)) {
            // Joins the parts with exactly one slash: base "site/" gives "site/account/register/",
            // and base "site" gives the same address through the else branch.
            if (baseUrl.lastIndexOf("/") == baseUrl.length() - 1) {
                mRegisterUrl = magentoSettingModel.getBaseUrl() + "account/register/";
            } else {
                mRegisterUrl = magentoSettingModel.getBaseUrl() + "/account/register/";
            }
        }
    }
}
